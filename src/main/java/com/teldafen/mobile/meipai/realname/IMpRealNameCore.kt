/*
 * Core contract to show or hide the real-name dialog; hiding also accepts a null FragmentManager.
 */
package com.teldafen.mobile.meipai.realname

import android.support.v4.app.FragmentManager

import com.garvato.core.IBaseCore

interface IMpRealNameCore: IBaseCore {
    fun showRealNameDialog(fragmentManager: FragmentManager)
    fun hideRealNameDialog(fragmentManager: FragmentManager?)
}
