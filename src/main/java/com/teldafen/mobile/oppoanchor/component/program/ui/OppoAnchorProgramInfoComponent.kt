/*
 * Shows the logged-in anchor's fan count and popularity in a program-info component built on
 * OppoProgramInfoComponent. On creation, the presenter is injected and handed over.
 * onCreateAbstract then records the login uid and asks the profile core for that uid's fan count.
 * The answer returns through the onQueryFansNum bus event, which is only received while the view
 * is bound between onViewCreated and onDestroyView. initOnlineAudienceNum sets placeholder texts
 * and observes the popularity broadcast, writing the formatted popularity into mAnchorName while
 * tvOnlineCount carries the fans text.
 */
package com.teldafen.mobile.oppoanchor.component.program.ui

import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.Observer
import android.os.Bundle
import android.view.View

import com.teldafen.mobile.heytap.component.OppoProgramInfoComponent
import com.teldafen.mobile.heytap.core.popularity.OppoPopularityModel
import com.teldafen.mobile.oppoanchor.di.YYInjection
import com.yy.android.sniper.annotation.inject.BusEvent
import com.yy.android.sniper.api.event.EventBinder
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.plugin.main.events.IProfileClient_onQueryFansNum_EventArgs
import com.yy.mobile.ui.programinfo.mvp.IProgramInfoPresenter
import com.garvato.core.ICoreManagerBase
import com.garvato.core.profile.EntUserInfo
import com.garvato.core.profile.IProfileCore

import java.text.DecimalFormat
import java.util.Locale

import javax.inject.Inject

/*
 * Extends [OppoProgramInfoComponent]; the injected [IProgramInfoPresenter] is handed to it on creation.
 */
open class OppoAnchorProgramInfoComponent : OppoProgramInfoComponent() {

    @Inject
    lateinit var presenter: IProgramInfoPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // presenter is lateinit, so injection must run before it is read; the presenter is passed
        // on before super.onCreate runs.
        YYInjection.inject(this)
        setProgramInfoPresenter(presenter)
        super.onCreate(savedInstanceState)
    }

    fun getAvatarCache(): String? = iconUrlCache

    fun currentUserInfo(): EntUserInfo? = mEntUserInfo

    override fun onCreateAbstract(savedInstanceState: Bundle?) {
        mUid = LoginUtil.getUid()

        // The result is not returned here; it arrives later as the onQueryFansNum bus event.
        ICoreManagerBase.getCore(IProfileCore::class.java).queryFansNum(mUid)
    }

    override fun initOnlineAudienceNum() {

        tvOnlineCount.text = "...粉丝"

        // mAnchorName is used for the popularity text, not the anchor name.
        mAnchorName.text = "人气：0"

        OppoPopularityModel[this].popularityBroadcast.observe(this as LifecycleOwner, object : Observer<Int?> {
            override fun onChanged(rsp: Int?) {
                rsp?.let {

                    var strPopularity = it.toString()

                    // Values from 100000 up are shown in units of ten thousand with two decimals,
                    // e.g. 123456 becomes "12.35万". Values below that stay raw, e.g. 56000.
                    if (it >= 100000) {
                        val decimalFormat = DecimalFormat("0.00")
                        val fPopularity = (it.toFloat()) / 10000
                        strPopularity = decimalFormat.format(fPopularity) + "万"
                    }

                    mAnchorName.text = "人气：$strPopularity"
                }
            }

        })

        // Started only after the observer is registered, so the first broadcast is not missed.
        OppoPopularityModel.get(this).start()
    }

    @BusEvent
    fun onQueryFansNum(busEventArgs: IProfileClient_onQueryFansNum_EventArgs) {
        val anchorId = busEventArgs.anchorUid
        // Replies for any other uid are ignored.
        if (mUid != anchorId) {
            return
        }
        var count = busEventArgs.count
        if (count < 0) {
            count = 0
        }

        var strText: String

        // Below 10000 the raw count is shown. Otherwise it uses one decimal in ten-thousands with
        // the default locale, e.g. 12345 becomes "1.2万粉丝".
        if (count < 10000) {
            strText = "${count}粉丝"
        } else {
            val w = count.toDouble() / 10000.0
            strText = String.format(Locale.getDefault(), "%.1f", w)
            strText += "万粉丝"
        }
        tvOnlineCount.text = strText
    }

    /**
     * Left empty so calls to it leave mAnchorName, which shows popularity here, untouched.
     */
    override fun setAnchorName(anchorName: CharSequence?) {}

    override fun onDestroyView() {
        super.onDestroyView()
        mOppoAnchorProgramInfoComponentSniperEventBinder?.unBindEvent()
    }

    private var mOppoAnchorProgramInfoComponentSniperEventBinder: EventBinder? = null

    override fun onViewCreated(view: View, bundle: Bundle?) {
        // The binder is created once and reused if the view is recreated. It is bound on each view
        // creation and unbound in onDestroyView.
        if (mOppoAnchorProgramInfoComponentSniperEventBinder == null) {
            mOppoAnchorProgramInfoComponentSniperEventBinder = `OppoAnchorProgramInfoComponent$$EventBinder`()
        }
        mOppoAnchorProgramInfoComponentSniperEventBinder!!.bindEvent(this)
        super.onViewCreated(view, bundle)
    }
}
