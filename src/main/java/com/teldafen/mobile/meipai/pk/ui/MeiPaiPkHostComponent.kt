/*
 * The anchor's PK screen pairs the plain base presenter with three delegates placed below the
 * video's top: the score bar in host colours, the count-down of the fight's last seconds, and the
 * result banner.
 */
package com.teldafen.mobile.meipai.pk.ui

import android.view.View
import com.teldafen.mobile.meipai.pk.presenter.MeiPaiPkBasePresenter
import com.teldafen.mobile.meipai.pk.ui.viewdelegate.CountDownViewUpdateDelegate
import com.teldafen.mobile.meipai.pk.ui.viewdelegate.EndingAnimationUpdateDelegate
import com.teldafen.mobile.meipai.pk.ui.viewdelegate.PKBarViewUpdateDelegate
import com.teldafen.mobile.meipai.pk.ui.viewdelegate.ViewUpdateDelegateMgr
import com.yy.mobile.ui.meidabasicvideoview.compat.mixlayout.layoutparser.VideoLayoutConstants
import com.yy.mobile.util.ScreenUtil

/**
 * The anchor's PK screen: the bar in the anchor's colours, the closing count-down and the result.
 */
class MeiPaiPkHostComponent : MeiPaiPkBaseComponent() {

    override fun createPresenter(viewManager: IPkComponentView) = MeiPaiPkBasePresenter(viewManager)

    override fun addViewUpdateDelegate(rootView: View) {
        // DEFAULT_VIDEO_TOP is in dp and is converted to pixels once for all three delegates.
        val videoTop = ScreenUtil.getInstance().dip2px(VideoLayoutConstants.DEFAULT_VIDEO_TOP.toFloat())
        // The delegate manager is shared, so any delegates still registered from an earlier screen
        // are torn down and dropped before these are added.
        ViewUpdateDelegateMgr.callOnDestroyView()
        ViewUpdateDelegateMgr.clear()
        ViewUpdateDelegateMgr.add(PKBarViewUpdateDelegate(rootView, activity, videoTop, true))
        ViewUpdateDelegateMgr.add(CountDownViewUpdateDelegate(rootView, activity, videoTop))
        ViewUpdateDelegateMgr.add(EndingAnimationUpdateDelegate(rootView, activity, videoTop))
    }
}
