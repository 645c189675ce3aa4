/*
 * Lets an implementer supply the start-of-playback loading animation view, built from the given
 * Context.
 */
package com.duowan.mobile.basemedia.watchlive.template

import android.content.Context
import com.duowan.mobile.basemedia.watchlive.loading.IVideoLoadingView

interface IFactoryLoadingCtrlDiversity {

    /**
     * 创建加载动画View
     *
     * @note 用于抽象起播加载动画
     */
    fun factoryLoadingImpl(context: Context): IVideoLoadingView
}
