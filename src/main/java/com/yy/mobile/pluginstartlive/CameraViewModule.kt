package com.yy.mobile.pluginstartlive

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel

/**
 * Camera settings of the anchor screen; the mirror starts on, so the audience sees what the anchor
 * sees.
 */
class CameraViewModule : ViewModel() {

    val mirrorOpen = MutableLiveData<Boolean>().apply { value = true }

    fun onSwitchMirror() {
        mirrorOpen.value = mirrorOpen.value != true
    }
}
