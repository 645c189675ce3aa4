package com.yy.mobile.pluginstartlive

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.widget.FrameLayout
import com.duowan.mobile.basemedia.R
import com.yy.android.sniper.annotation.mvp.DelegateBind
import com.yy.mobile.host.VideoPublisher
import com.yy.mobile.mvp.MvpActivity
import com.yy.mobile.mvp.MvpView
import com.yy.mobile.pluginstartlive.media.publisher.VideoPublishHolder
import com.yy.mobile.ui.BackHandlerHelper

/**
 * The anchor's live screen: the media layer's publisher, which its camera preview runs on, is on
 * [VideoPublishHolder] while it is open; the stage's container fills the template slot, and the
 * presenter hands every callback to the room; the back key goes to the components first, and a
 * page's result to the components too.
 */
@DelegateBind(presenter = AnchorLivePresenter::class)
class AnchorLiveActivity : MvpActivity<AnchorLivePresenter, AnchorLiveActivity>(), MvpView {

    override fun onCreate(savedInstanceState: Bundle?) {
        VideoPublishHolder.setVideoPublisher(VideoPublisher())
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.bm_channel_template_container })
    }

    override fun onDestroy() {
        super.onDestroy()
        VideoPublishHolder.setVideoPublisher(null)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        presenter.onNewIntent(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        presenter.onActivityResult(requestCode, resultCode, data)
        // a component that opened a page with the screen's request code gets its result
        handResult(supportFragmentManager.fragments, requestCode, resultCode, data)
    }

    private fun handResult(fragments: List<Fragment>, requestCode: Int, resultCode: Int, data: Intent?) {
        fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
            handResult(it.childFragmentManager.fragments, requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        if (!BackHandlerHelper.handleBackPress(this) && !presenter.onBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        presenter.saveInfoToBundle(outState)
    }
}
