package com.teldafen.mobile.yyanchor

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.support.v4.app.Fragment
import android.view.View
import android.widget.TextView
import com.duowan.mobile.basemedia.R
import com.duowan.mobile.livebasebiz.R as FR
import com.duowan.mobile.basemedia.watchlive.template.AbstractComponentContainer
import com.garvato.core.ICoreManagerBase
import com.garvato.core.basechannel.ChannelLinkCore
import com.yy.android.small.pluginbase.IPluginManager
import com.teldafen.mobile.yyanchor.core.startlivecore.YYAnchorAgreementCoreImpl
import com.yy.mobile.util.pref.AccountPref
import com.yy.mobile.util.pref.CommonPref
import com.yy.mobile.pluginstartlive.viewmodel.PreviewViewModel
import com.yy.mobile.host.EntCore
import com.yy.mobile.pluginstartlive.AnchorLiveActivity
import com.yy.mobile.pluginstartlive.startlivecore.IAnchorLiveViewModuleCore
import com.yy.mobile.pluginstartlive.template.Scene
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/**
 * The host's part for the anchor tests: start-up with the host's cores and a logged-in anchor, the
 * plug-in initialised and started as the host's plug-in manager does, then the anchor screen. The
 * ent core has no handler: requests wait in [ent] until a test answers or fails them.
 */
object PendingRequestsAnchorHost {
    const val ME = 50001L
    lateinit var ent: EntCore
    lateinit var channel: ChannelLinkCore

    fun start(): AnchorLiveActivity {
        startAnchorHost(ME)
        AccountPref.instance(ME).putBoolean(YYAnchorAgreementCoreImpl.HAS_AGREEMENT, false) // not agreed yet
        CommonPref.instance().putString(PreviewViewModel.KEY_LABEL, "") // no label kept from an earlier live
        ent = ICoreManagerBase.getEntCore() as EntCore
        channel = ICoreManagerBase.getChannelLinkCore() as ChannelLinkCore
        PluginEntryPoint.INSTANCE.initialize(object : IPluginManager {})
        PluginEntryPoint.INSTANCE.mainEntry(Intent("START_YYANCHOR_ACTION"), null, null)
        return openAnchorScreen().get().also { idle() }
    }

    /** The anchor is live: the screen shows the live's components. */
    fun AnchorLiveActivity.live(): AnchorLiveActivity {
        ICoreManagerBase.getCore(IAnchorLiveViewModuleCore::class.java).getAnchorLiveViewModule(this)!!.scene.value = Scene.FormalLive
        idle()
        return this
    }

    /** The component of that class in the screen's current container. */
    inline fun <reified C> AnchorLiveActivity.component(): C {
        val container = supportFragmentManager.findFragmentById(R.id.bm_channel_template_container) as AbstractComponentContainer
        return container.includeComponents.filterIsInstance<C>().single()
    }

    fun Fragment.click(id: Int) = view!!.findViewById<View>(id).performClick().also { idle() }

    fun Fragment.click(tag: String) = view!!.findViewWithTag<View>(tag).performClick().also { idle() }

    fun dialog(): AlertDialog? = ShadowAlertDialog.getLatestAlertDialog()

    /** The latest dialog's text, whether built by AlertDialog or in a feedback dialog's layout. */
    fun message(): String = (dialog()!!.findViewById<TextView>(FR.id.message) ?: dialog()!!.findViewById(android.R.id.message)).text.toString()

    /** Taps the latest dialog's OK (or cancel) button. */
    fun ok(yes: Boolean = true) {
        val own = dialog()!!.findViewById<View>(if (yes) FR.id.btn_ok else FR.id.btn_cancel)
        own?.performClick() ?: dialog()!!.getButton(if (yes) DialogInterface.BUTTON_POSITIVE else DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
