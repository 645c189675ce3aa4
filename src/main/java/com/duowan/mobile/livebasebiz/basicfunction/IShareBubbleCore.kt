/*
 * Declares a getter and setter for a single Rect; the annotation names an implementing class and
 * plugin.
 */
package com.duowan.mobile.livebasebiz.basicfunction

import android.graphics.Rect

import com.yy.mobile.annotation.ImplementationInfo

@ImplementationInfo(implClassName = "ShareBubbleCoreImpl", pluginName = "entlive")
interface IShareBubbleCore {

    fun getBubbleRect(): Rect

    fun setBubbleRect(rect: Rect)
}
