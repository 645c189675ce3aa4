/*
 * Shows the end-of-live screen. It builds a LiveOverViewModel on a fresh LiveOverRepository and
 * fills the popularity and duration views whenever the view model's LiveData emits. Whether the
 * login user is the one broadcasting picks the source: that user asks for the data, and anyone
 * else registers for the end-of-live broadcast. The observer is bound to this component's
 * lifecycle, so it stops receiving when the component is destroyed.
 */
package com.teldafen.mobile.meipai.liveover

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.garvato.core.ICoreManagerBase
import com.garvato.core.mobilelive.IMobileLiveCore
import com.teldafen.mobile.meipai.R
import com.teldafen.mobile.meipai.liveover.repository.LiveOverRepository
import com.teldafen.mobile.meipai.liveover.view_model.LiveOverViewModel
import com.yy.mobile.mvp.MvpPresenter
import com.yy.mobile.mvp.MvpView
import com.yy.mobile.ui.basicchanneltemplate.component.Component

/**
 * The live-over screen: the anchor's live asks for its data, a viewer's waits for the end-of-live
 * broadcast; the popularity and duration are shown once they arrive.
 */
class LiveOverComponent : Component<MvpPresenter<MvpView>, MvpView>() {

    private lateinit var mViewModel: LiveOverViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.meipai_fragment_live_over, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The custom factory lets the view model take its repository in its constructor.
        // ViewModelProviders keeps one instance per component, so the factory runs only when none
        // exists yet.
        mViewModel = ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = LiveOverViewModel(LiveOverRepository()) as T
        }).get(LiveOverViewModel::class.java)
        mViewModel.mLiveOverData.observe(this, Observer {
            // A null value leaves the screen as it is.
            it ?: return@Observer
            view.findViewById<TextView>(R.id.tv_live_over_popularity).text = it.popularity.toString()
            // The duration is in seconds. For example, 3725 gives 3725 / 3600 = 1 hour, 62 % 60 =
            // 2 minutes and 5 seconds, shown as "01:02:05". Lives of 100 hours or more show three
            // hour digits.
            view.findViewById<TextView>(R.id.tv_live_over_duration).text =
                String.format("%02d:%02d:%02d", it.duration / 3600, it.duration / 60 % 60, it.duration % 60)
        })
        // A missing live core counts as not broadcasting, so the broadcast path is taken.
        if (ICoreManagerBase.getCore(IMobileLiveCore::class.java)?.isLoginUserMobileLive == true) {
            mViewModel.requestLiveOverData()
        } else {
            mViewModel.registerLiveOverData()
        }
    }
}
