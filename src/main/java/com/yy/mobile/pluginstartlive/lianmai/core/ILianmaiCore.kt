package com.yy.mobile.pluginstartlive.lianmai.core

import android.app.Activity

/**
 * Gives the video layout used while the anchor is in a lianmai.
 */
interface ILianmaiCore {
    fun getLianmaiScale(context: Activity): LianmaiVideoLayoutData
}
