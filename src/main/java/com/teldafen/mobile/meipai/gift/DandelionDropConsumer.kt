/*
 * Handles a dandelion-drop event on the main thread: it picks how many dandelions to drop, then
 * runs the module's drop animation. For audience modules it may also show a hint toast about
 * collecting petals.
 */
package com.teldafen.mobile.meipai.gift

import com.teldafen.mobile.meipai.fansclub.event.DandelionDropEvent
import com.yy.mobile.util.log.MLog
import com.garvato.core.ICoreManagerBase
import com.garvato.core.mobilelive.IMobileLiveCore
import com.garvato.core.uicore.ITouchCore

import io.reactivex.functions.Consumer

import tv.athena.util.toast.ToastUtil

internal class DandelionDropConsumer(private val module: GiftAnimationTopModule) : Consumer<DandelionDropEvent> {

    override fun accept(dandelionDropEvent: DandelionDropEvent) {
        MLog.debug(GiftAnimationTopModule.TAG, "onDandelionDrop")
        val core = ICoreManagerBase.getCore(IMobileLiveCore::class.java)
        // The count depends on role: 2 when the logged-in user is the one broadcasting live,
        // otherwise 8.
        val count = if (core!!.isLoginUserMobileLive) {
            2
        } else {
            8
        }
        module.dandelionDropAnimation?.createDropDandelions(count)
        module.dandelionDropAnimation?.run()
        if (module.isAudience) {
            val touchCore = ICoreManagerBase.getCore(ITouchCore::class.java)
            // The hint is skipped while the screen is in its cleared state or the module is
            // paused.
            if (!touchCore!!.clearScreenSate && !module.isPaused) {
                ToastUtil.showToast("点击花瓣收集蒲公英即可获得炫酷空降进场特效机会")
            }
        }
    }
}
