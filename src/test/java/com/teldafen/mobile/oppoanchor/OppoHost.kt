package com.teldafen.mobile.oppoanchor

import android.content.Intent
import android.widget.EditText
import com.garvato.core.ICoreManagerBase
import com.garvato.core.mobilelive.MobileLiveProtocol.AnchorAuthRsp
import com.teldafen.mobile.yyanchor.PendingRequestsAnchorHost.click
import com.teldafen.mobile.yyanchor.PendingRequestsAnchorHost.component
import com.teldafen.mobile.yyanchor.PendingRequestsAnchorHost.idle
import com.teldafen.mobile.yyanchor.component.preview.YYAnchorTopComponent
import com.teldafen.mobile.yyanchor.component.preview.startlive.YYAnchorStartLiveComponent
import com.teldafen.mobile.yyanchor.openAnchorScreen
import com.teldafen.mobile.yyanchor.startAnchorHost
import com.teldafen.mobile.yyanchor.stopAnchorPlugins
import com.yy.android.small.pluginbase.IPluginManager
import com.yy.mobile.host.EntCore
import com.yy.mobile.pluginstartlive.AnchorLiveActivity
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.robolectric.android.controller.ActivityController

/**
 * The host's part for the oppoanchor tests, as AnchorStart does it: the host's cores and a logged-in
 * anchor, the yyanchor and oppoanchor plug-ins initialised, the oppo plug-in started, the anchor screen opened.
 * Intervals run on a scheduler no test moves, till [close]: no timer of the live fires in real time.
 */
object OppoHost {
    const val ME = 50001L
    lateinit var screen: ActivityController<AnchorLiveActivity>

    /** [beforeStart] runs before the oppo plug-in is started and the screen opens. */
    fun start(beforeStart: () -> Unit = {}): AnchorLiveActivity {
        startAnchorHost(ME)
        RxJavaPlugins.reset()
        RxJavaPlugins.setComputationSchedulerHandler { TestScheduler() }
        com.teldafen.mobile.yyanchor.PluginEntryPoint.INSTANCE.initialize(object : IPluginManager {})
        PluginEntryPoint.INSTANCE.initialize(object : IPluginManager {})
        beforeStart()
        PluginEntryPoint.INSTANCE.mainEntry(Intent("START_YYANCHOR_ACTION"), null, null)
        screen = openAnchorScreen()
        idle()
        return screen.get()
    }

    /** The anchor types the live's title and label and goes live from the start button (the oppo agreement holds), the server granting [cid]. */
    fun goLive(cid: String) {
        val top = screen.get().component<YYAnchorTopComponent>().view!!
        top.findViewById<EditText>(R.id.et_title).setText("今晚唱歌")
        top.findViewById<EditText>(R.id.et_label).setText("音乐")
        screen.get().component<YYAnchorStartLiveComponent>().click(R.id.tv_startlive)
        (ICoreManagerBase.getEntCore() as EntCore).sent.last().answer(AnchorAuthRsp().apply { extendInfo["cid"] = cid })
        idle()
    }

    fun close() {
        stopAnchorPlugins()
        RxJavaPlugins.reset()
    }
}
