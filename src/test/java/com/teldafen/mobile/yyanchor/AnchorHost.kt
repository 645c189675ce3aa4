package com.teldafen.mobile.yyanchor

import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.duowan.mobile.basemedia.watchlive.activity.DLViewingRoom
import com.garvato.core.ICoreManagerBase
import com.garvato.core.basechannel.ChannelLinkCore
import com.garvato.core.channel.ChannelInfo
import com.teldafen.mobile.yyanchor.component.viewmodule.YYAnchorLiveViewModule
import com.yy.android.small.pluginbase.IPluginManager
import com.yy.mobile.host.EntCore
import com.yy.mobile.pluginstartlive.AnchorLiveActivity
import com.yyproto.outlet.IProtoMgr
import com.yyproto.outlet.SessRequest
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import java.util.concurrent.TimeUnit

/**
 * The host's part for the yyanchor tests, as AnchorStart does it: start-up with the host's cores
 * and a logged-in anchor, the plug-in initialised and started through its entry point, then the
 * anchor screen opened. Intervals run on [rx], moved by [idle].
 */
object AnchorHost {
    const val UID = 50001L
    const val SID = 3001L
    const val SSID = 3002L

    /** A new scheduler each start, so intervals an earlier screen left running never move again. */
    var rx = TestScheduler()
        private set
    /** The channel-session requests sent to the server. */
    val sess = ArrayList<SessRequest>()
    private var screen: ActivityController<AnchorLiveActivity>? = null

    val ent get() = ICoreManagerBase.getEntCore() as EntCore
    val channel get() = ICoreManagerBase.getChannelLinkCore() as ChannelLinkCore

    /** [beforeScreen] runs once the plug-in has started, before the screen opens. */
    fun start(beforeScreen: () -> Unit = {}): AnchorLiveActivity {
        close()
        startAnchorHost(UID)
        rx = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { rx }
        sess.clear()
        IProtoMgr.instance().setSess { sess.add(it) }
        PluginEntryPoint.INSTANCE.initialize(object : IPluginManager {})
        PluginEntryPoint.INSTANCE.mainEntry(Intent("START_YYANCHOR_ACTION"), null, null)
        beforeScreen()
        return openAnchorScreen().also { screen = it; idle() }.get()
    }

    fun close() {
        screen?.let { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        screen = null
        RxJavaPlugins.reset()
    }

    /** The anchor's live state on the screen. */
    fun live(): YYAnchorLiveViewModule = YYAnchorLiveViewModule[screen!!.get()]!!

    /** The outermost room and the rooms it wraps, outermost first. */
    fun rooms(): List<String> {
        val names = ArrayList<String>()
        var room: Any? = screen!!.get().presenter.getCurrentRoom()
        while (room != null) {
            names.add(room.javaClass.simpleName)
            room = (room as? DLViewingRoom)?.parent
        }
        return names
    }

    fun joinChannel(info: ChannelInfo = ChannelInfo()) = channel.join(info.apply { topSid = SID; subSid = SSID }).also { idle() }

    /** The text of the dialog last shown: an AlertDialog's message, or its custom view's message. */
    fun dialogText(): String? {
        val dialog: AlertDialog = ShadowAlertDialog.getLatestAlertDialog() ?: return null
        val custom = dialog.findViewById<TextView>(com.duowan.mobile.livebasebiz.R.id.message)
        return (custom?.text ?: shadowOf(dialog).message)?.toString()
    }

    fun idle(ms: Long = 0) {
        rx.advanceTimeBy(ms, TimeUnit.MILLISECONDS)
        shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
