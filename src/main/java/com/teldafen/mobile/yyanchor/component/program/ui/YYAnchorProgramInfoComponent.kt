/*
 * Shows the logged-in anchor's program info, using the audience line for fan count and the name
 * line for popularity. Creation injects the presenter, then queries the fan count for the login
 * uid; the reply comes back as a bus event through the binder attached in onViewCreated and
 * detached in onDestroyView. Popularity comes from LiveData observed against this fragment, and
 * the model is started only after that observer is attached.
 */
package com.teldafen.mobile.yyanchor.component.program.ui

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.view.View

import com.teldafen.mobile.vivo.component.VivoProgramInfoFragment
import com.teldafen.mobile.vivo.component.viewmodel.VivoPopularityModel
import com.teldafen.mobile.yyanchor.R
import com.teldafen.mobile.yyanchor.di.YYInjection
import com.yy.android.sniper.annotation.inject.BusEvent
import com.yy.android.sniper.api.event.EventBinder
import com.yy.ent.mobile.vivo.popularity.server.msg.nano.VivoPopularityBroadcast
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.plugin.main.events.IProfileClient_onQueryFansNum_EventArgs
import com.yy.mobile.ui.programinfo.mvp.IProgramInfoPresenter
import com.garvato.core.ICoreManagerBase
import com.garvato.core.profile.EntUserInfo
import com.garvato.core.profile.IProfileCore

import java.text.DecimalFormat
import java.util.Locale

import javax.inject.Inject

class YYAnchorProgramInfoComponent : VivoProgramInfoFragment() {
    @Inject
    lateinit var presenter: IProgramInfoPresenter
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection and setProgramInfoPresenter run before super.onCreate, so the presenter is
        // already in place while the base class creates itself.
        YYInjection.inject(this)
        setProgramInfoPresenter(presenter)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateAbstract(savedInstanceState: Bundle?) {
        // mUid also filters the fan-count events in onQueryFansNum, so only the reply for this uid
        // is shown.
        mUid = LoginUtil.getUid()
        ICoreManagerBase.getCore(IProfileCore::class.java).queryFansNum(mUid)
    }

    override fun initOnlineAudienceNum() {
        // Placeholder until the fan-count event arrives.
        tvOnlineCount.setText("...粉丝")

        val icon = context?.resources?.getDrawable(com.teldafen.mobile.yyanchor.R.drawable.icon_live_online_heat_act)
        icon?.let {
            it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
            mAnchorName.setCompoundDrawables(it, null, null, null)
        }

        mAnchorName.setText("0")
        VivoPopularityModel.get(this).popularityBroadcast.observe(this, object : Observer<VivoPopularityBroadcast.PopularityBroadcast?> {
            override fun onChanged(rsp: VivoPopularityBroadcast.PopularityBroadcast?) {
                rsp?.let {
                    var str: String = it.popularity.toString()
                    // From 100000 up, the value is shown in units of 10000 with two decimals, so
                    // 123456 becomes 12.35万, while 99999 stays 99999.
                    if (it.popularity >= 100000) {
                        val df = DecimalFormat("0.00")
                        str = "${df.format(it.popularity.toFloat() / 10000)}"
                        str += "万"
                    }
                    mAnchorName.text = str
                }
            }
        })

        VivoPopularityModel.get(this).start()
    }

    @BusEvent
    fun onQueryFansNum(busEventArgs: IProfileClient_onQueryFansNum_EventArgs) {
        val anchorId = busEventArgs.anchorUid

        if (mUid != anchorId) {
            return
        } else {
            var count = busEventArgs.count
            // Negative counts are clamped to 0. Below 10000 the raw count is shown; otherwise one
            // decimal of tens of thousands is shown, so 9999 gives 9999粉丝 and 12345 gives 1.2万粉丝.
            if (count < 0) {
                count = 0
            }
            val strText = if (count < 10000) {
                count!!.toString() + "粉丝"
            } else {
                StringBuilder().append(String.format(Locale.getDefault(), "%.1f", count / 10000.0)).append("万粉丝").toString()
            }
            tvOnlineCount.setText(strText)
        }
    }

    fun getAvatarCache(): String? {
        return iconUrlCache
    }

    /**
     * Empty, so name updates routed here leave mAnchorName holding the popularity text.
     */
    override fun setAnchorName(anchorName: CharSequence?) {
    }

    fun currentUserInfo(): EntUserInfo? {
        return mEntUserInfo
    }


    private var mYYAnchorProgramInfoComponentSniperEventBinder: EventBinder? = null

    override fun onDestroyView() {
        super.onDestroyView()
        mYYAnchorProgramInfoComponentSniperEventBinder?.unBindEvent()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        // The binder is created once and reused across view recreations, and events are bound
        // before super.onViewCreated runs.
        if (mYYAnchorProgramInfoComponentSniperEventBinder == null) {
            mYYAnchorProgramInfoComponentSniperEventBinder = `YYAnchorProgramInfoComponent$$EventBinder`()
        }
        mYYAnchorProgramInfoComponentSniperEventBinder!!.bindEvent(this)
        super.onViewCreated(view, bundle)
    }


}
