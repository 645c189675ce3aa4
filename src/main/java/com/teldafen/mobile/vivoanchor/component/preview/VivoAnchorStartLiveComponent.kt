/*
 * Builds on the inherited start-live screen. onCreateView fetches the activity-scoped view model
 * and starts watching publish state. onViewCreated then turns the tail of the agreement sentence
 * into a colored link whose click opens the agreement page through the core registry.
 */
package com.teldafen.mobile.vivoanchor.component.preview

import android.arch.lifecycle.ViewModelProviders
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.teldafen.mobile.vivoanchor.R
import com.teldafen.mobile.vivoanchor.component.viewmodel.VivoAnchorStartLiveViewModule
import com.teldafen.mobile.yyanchor.component.preview.startlive.YYAnchorStartLiveComponent
import com.yy.mobile.pluginstartlive.startlivecore.agreement.IAgreementCore
import com.garvato.core.ICoreManagerBase

open class VivoAnchorStartLiveComponent : YYAnchorStartLiveComponent() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // super inflates the root view first. The view model comes from the activity, so
        // components of the same activity share it. It stays null while the fragment has no
        // activity. The button then follows this model's publish state.
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        viewModule = activity?.let {
            ViewModelProviders.of(it).get(
                VivoAnchorStartLiveViewModule::class.java
            )
        }
        observerPublishState()
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after super and outside onCreateView, so `view` already returns the inflated
        // root. Inside onCreateView it would still be null and the text would be skipped.
        initLiveAgreement()
    }

    /**
     * 直播协议
     */
    open fun initLiveAgreement() {
        val agreementStr = "开播默认同意遵守《vivo直播平台管理规范》"
        val ssBuilder: SpannableString = SpannableString(agreementStr)
        val agreementClickSpan = object : ClickableSpan() {
            override fun onClick(widget: View?) {
                // A click that arrives after the fragment has left its activity does nothing.
                this@VivoAnchorStartLiveComponent.activity?.let {
                    ICoreManagerBase.getCore(IAgreementCore::class.java).gotoAgreementPage(it)
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // This is set after super, which applies the link color and underline, so only the
                // color is replaced.
                ds.color =
                    Color.parseColor("#FC4545")
            }
        }
        // The span runs from the first 《 to the end of the string, covering the bracketed title.
        // The constant contains 《, so indexOf never yields -1 here.
        ssBuilder.setSpan(
            agreementClickSpan,
            agreementStr.indexOf("《"),
            agreementStr.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        view?.findViewById<TextView>(R.id.tv_liveagreement)?.let {
            it.setText(ssBuilder)
            // Without this movement method the ClickableSpan would be drawn but would never
            // receive taps.
            it.setMovementMethod(LinkMovementMethod.getInstance())
        }
    }
}
