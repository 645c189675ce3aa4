package com.teldafen.mobile.vivoanchor

import com.teldafen.mobile.yyanchor.openAnchorScreen
import com.teldafen.mobile.yyanchor.startAnchorHost
import android.os.Looper
import com.garvato.core.ICoreManagerBase
import com.yy.android.small.pluginbase.IPluginManager
import com.yy.mobile.host.EntCore
import com.yy.mobile.pluginstartlive.AnchorLiveActivity
import org.robolectric.Shadows.shadowOf

/**
 * The host side of the vivoanchor tests: the host's cores, the logged-in anchor, the plug-in
 * initialised through its entry point, and the anchor screen.
 */
object VivoHost {
    const val ANCHOR = 50001L

    /** The host set up anew, the last test's screen gone. */
    fun start() {
        startAnchorHost(ANCHOR)
        // the host loads the anchor plug-ins by priority: yyanchor, then vivoanchor on top of it
        com.teldafen.mobile.yyanchor.PluginEntryPoint.INSTANCE.initialize(object : IPluginManager {})
        PluginEntryPoint.initialize(object : IPluginManager {})
    }

    /** The host opens the anchor screen. */
    fun open(): AnchorLiveActivity =
        openAnchorScreen().get().also { idle() }

    /** The anchor screen with the plug-in's room started on it. */
    fun openStarted(): AnchorLiveActivity = open().also {
        PluginEntryPoint.mainEntry(android.content.Intent("START_YYANCHOR_ACTION"), null, null)
        idle()
    }

    /** The plug-in's room taken off the anchor screen again. */
    fun stop() {
        PluginEntryPoint.mainEntry(android.content.Intent("DESTORY_YYANCHOR_ACTION"), null, null)
        idle()
    }

    val ent: EntCore get() = ICoreManagerBase.getEntCore() as EntCore

    fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
