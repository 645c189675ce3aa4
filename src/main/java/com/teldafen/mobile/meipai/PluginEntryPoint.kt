package com.teldafen.mobile.meipai

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup

import com.teldafen.mobile.spdt.Spdt
import com.teldafen.mobile.spdt.factory.Meipai1938814173SpdtFactory
import com.yy.android.small.pluginbase.IPluginEntryPoint
import com.yy.android.small.pluginbase.IPluginManager
import com.yy.android.sniper.api.darts.DartsApi
import com.yy.android.sniper.apt.darts.`meipai$$$DartsFactory$$$proxy`
import com.yy.mobile.js.JsBinders
import com.yy.mobile.util.log.MLog

/**
 * The MeiPai plug-in as the host loads it: registers its cores with the core lookup and its JS
 * modules with the JS bridge.
 */
enum class PluginEntryPoint : IPluginEntryPoint {
    INSTANCE;

    override fun initialize(manager: IPluginManager) {
        MLog.info("MeiPaiPluginEntryPoint", "initialize")
        DartsApi.init(`meipai$$$DartsFactory$$$proxy`())
        Spdt.init(Meipai1938814173SpdtFactory())
        JsBinders.initPlugin(this)
    }

    override fun mainEntry(intent: Intent, activity: Activity?, parentView: ViewGroup?) {
    }

    override fun terminate(manager: IPluginManager) {
    }
}
