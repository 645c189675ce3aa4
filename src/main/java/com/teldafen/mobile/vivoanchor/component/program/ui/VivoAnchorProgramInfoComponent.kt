package com.teldafen.mobile.vivoanchor.component.program.ui

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.view.View
import com.garvato.core.ICoreManagerBase
import com.garvato.core.profile.EntUserInfo
import com.garvato.core.profile.IProfileCore
import com.teldafen.mobile.vivo.component.VivoProgramInfoFragment
import com.teldafen.mobile.vivo.component.viewmodel.VivoPopularityModel
import com.teldafen.mobile.vivoanchor.di.VivoAnchorInjection
import com.yy.android.sniper.annotation.inject.BusEvent
import com.yy.android.sniper.api.event.EventBinder
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.plugin.main.events.IProfileClient_onQueryFansNum_EventArgs
import com.yy.mobile.ui.programinfo.mvp.IProgramInfoPresenter
import java.text.DecimalFormat
import java.util.Locale
import javax.inject.Inject

/**
 * The vivo anchor's own card on the live: the logged-in anchor, with the presenter the plug-in's
 * graph gives it (a tap on the avatar opens the anchor's personal card). As on the yyanchor card,
 * the first line shows the live's popularity and the second the anchor's fans.
 */
class VivoAnchorProgramInfoComponent : VivoProgramInfoFragment() {
    @Inject
    lateinit var presenter: IProgramInfoPresenter
    private var eventBinder: EventBinder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        VivoAnchorInjection.inject(this)
        setProgramInfoPresenter(presenter)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateAbstract(savedInstanceState: Bundle?) {
        mUid = LoginUtil.getUid()
        ICoreManagerBase.getCore(IProfileCore::class.java).queryFansNum(mUid)
    }

    override fun initOnlineAudienceNum() {
        tvOnlineCount.text = "...粉丝"
        mAnchorName.text = "0"
        VivoPopularityModel.get(this).popularityBroadcast.observe(this, Observer { rsp ->
            rsp?.let {
                // From 100000 up in 万 with two decimals: 123456 becomes 12.35万.
                mAnchorName.text = if (it.popularity >= 100000) DecimalFormat("0.00").format(it.popularity.toFloat() / 10000) + "万"
                    else it.popularity.toString()
            }
        })
        VivoPopularityModel.get(this).start()
    }

    @BusEvent
    fun onQueryFansNum(busEventArgs: IProfileClient_onQueryFansNum_EventArgs) {
        // Replies for other anchors are dropped; a negative count is shown as 0.
        if (mUid != busEventArgs.anchorUid) return
        val count = Math.max(busEventArgs.count, 0)
        tvOnlineCount.text = if (count < 10000) "${count}粉丝"
            else String.format(Locale.getDefault(), "%.1f", count / 10000.0) + "万粉丝"
    }

    fun getAvatarCache(): String? = iconUrlCache

    fun currentUserInfo(): EntUserInfo? = mEntUserInfo

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Bound before super, so the fans count that the query brings is not missed.
        (eventBinder ?: `VivoAnchorProgramInfoComponent$$EventBinder`().also { eventBinder = it }).bindEvent(this)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        eventBinder?.unBindEvent()
    }
}
