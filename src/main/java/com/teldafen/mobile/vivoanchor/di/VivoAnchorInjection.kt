package com.teldafen.mobile.vivoanchor.di

import com.teldafen.mobile.vivoanchor.PluginEntryPoint

/**
 * Injects the vivoanchor classes through the plug-in's entry point and its graph.
 */
object VivoAnchorInjection : com.yy.mobile.di.YYInjection() {
    override fun entryPoint(): Any = PluginEntryPoint
}
