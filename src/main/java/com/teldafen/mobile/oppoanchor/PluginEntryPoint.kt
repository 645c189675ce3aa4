/*
 * Host-facing entry of the oppoanchor plug-in, as a single enum instance. initialize sets up Darts
 * with this plug-in's generated factory and registers two Spdt factories. mainEntry reacts to the
 * intent's action by upgrading or downgrading the anchor room class to OppoAnchorViewingRoom.
 */
package com.teldafen.mobile.oppoanchor

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup

import com.teldafen.mobile.oppoanchor.template.OppoAnchorViewingRoom
import com.teldafen.mobile.spdt.Spdt
import com.teldafen.mobile.spdt.factory.Oppo1025685664SpdtFactory
import com.teldafen.mobile.spdt.factory.Oppo1155494226SpdtFactory
import com.yy.android.small.pluginbase.IPluginEntryPoint
import com.yy.android.small.pluginbase.IPluginManager
import com.yy.android.sniper.api.darts.DartsApi
import com.yy.android.sniper.apt.darts.`oppoanchor$$$DartsFactory$$$proxy`
import com.yy.mobile.pluginstartlive.template.AnchorRoomProcessor
import com.yy.mobile.util.log.MLog

/**
 * The oppoanchor plug-in as the host loads it: registers its cores and its flavour factories, and
 * adds or drops its layer on the anchor screen.
 */
enum class PluginEntryPoint : IPluginEntryPoint {
    INSTANCE;

    private val TAG = "OppoAnchorPluginEntryPoint"

    override fun initialize(manager: IPluginManager) {
        MLog.info(TAG, "initialize be called")
        DartsApi.init(`oppoanchor$$$DartsFactory$$$proxy`())
        Spdt.init(Oppo1025685664SpdtFactory(), Oppo1155494226SpdtFactory())
    }

    override fun mainEntry(intent: Intent, activity: Activity?, parentView: ViewGroup?) {
        // An intent without an action is ignored.
        intent.action?.let { action ->
            MLog.info(TAG, "mainEntry: action = %s", action)
            // Only these two exact action strings are handled; any other action is logged and
            // dropped. activity and parentView are not used.
            when (action) {
                "START_YYANCHOR_ACTION" -> AnchorRoomProcessor.getInstance().upgradeRoomClz(OppoAnchorViewingRoom::class.java)
                "DESTORY_YYANCHOR_ACTION" -> AnchorRoomProcessor.getInstance().downgradeRoomClz(OppoAnchorViewingRoom::class.java)
            }
        }
    }

    /**
     * Nothing that initialize registered is undone here.
     */
    override fun terminate(manager: IPluginManager) {
    }
}
