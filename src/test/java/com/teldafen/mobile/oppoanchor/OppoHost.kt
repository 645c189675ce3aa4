package com.teldafen.mobile.oppoanchor

import android.content.Intent
import com.teldafen.mobile.yyanchor.AnchorHostB.idle
import com.teldafen.mobile.yyanchor.openAnchorScreen
import com.teldafen.mobile.yyanchor.startAnchorHost
import com.teldafen.mobile.yyanchor.stopAnchorPlugins
import com.yy.android.small.pluginbase.IPluginManager
import com.yy.mobile.pluginstartlive.AnchorLiveActivity
import com.yy.mobile.pluginstartlive.media.publisher.VideoPublishHolder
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

    fun close() {
        stopAnchorPlugins()
        RxJavaPlugins.reset()
        VideoPublishHolder.setVideoPublisher(null)
    }
}
