/*
 * Checks what the plug-in entry point does once AnchorHost has started it. It covers which cores
 * and kick-off handler the entry point registers. It also covers how the start and destroy actions
 * change the anchor screen's room chain, read outermost first through AnchorHost.rooms.
 */
package com.teldafen.mobile.yyanchor

import android.content.Intent
import com.garvato.core.ICoreManagerBase
import com.garvato.core.auth.LoginKickOffReceiver
import com.garvato.core.gift.IGiftCore
import com.garvato.core.mobilelive.IMobileLiveCore
import com.teldafen.mobile.yyanchor.core.anchorlive.VivoAnchorMobileLiveCoreImpl
import com.teldafen.mobile.yyanchor.core.anchorlive.YYAnchorLiveViewModuleCoreImpl
import com.teldafen.mobile.yyanchor.core.liveend.LiveEndCore
import com.teldafen.mobile.yyanchor.core.liveend.LiveEndCoreImpl
import com.teldafen.mobile.yyanchor.login.model.YYAnchorKickOffHandler
import com.garvato.core.gift.GiftCore
import com.yy.mobile.pluginstartlive.startlivecore.IAnchorLiveViewModuleCore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AnchorPluginStartTest {

    @After
    fun tearDown() = AnchorHost.close()

    @Test
    fun initializeRegistersThePluginsCoresAndKickOffHandler() {
        AnchorHost.start()
        // The live, view module and live-end cores are replaced by the plug-in's own, and the
        // kick-off handler is the plug-in's.
        assertTrue(ICoreManagerBase.getCore(IMobileLiveCore::class.java) is VivoAnchorMobileLiveCoreImpl)
        assertTrue(ICoreManagerBase.getCore(IAnchorLiveViewModuleCore::class.java) is YYAnchorLiveViewModuleCoreImpl)
        assertTrue(ICoreManagerBase.getCore(LiveEndCore::class.java) is LiveEndCoreImpl)
        assertTrue(ICoreManagerBase.getCore(IGiftCore::class.java) is GiftCore) // the host's stays
        assertTrue(LoginKickOffReceiver.getHandler() is YYAnchorKickOffHandler)
    }

    @Test
    fun startAndDestroyActionsUpgradeAndDowngradeTheRoomOthersAreIgnored() {
        AnchorHost.start()
        // After start, the anchor room is wrapped by the plug-in's room.
        assertEquals(listOf("YYAnchorViewingRoom", "AnchorViewingRoom"), AnchorHost.rooms())

        // The destroy action unwraps the room once the looper idles.
        PluginEntryPoint.INSTANCE.mainEntry(Intent("DESTORY_YYANCHOR_ACTION"), null, null)
        AnchorHost.idle()
        assertEquals(listOf("AnchorViewingRoom"), AnchorHost.rooms())

        // Any other action, and an Intent without one, leave the chain as it is.
        PluginEntryPoint.INSTANCE.mainEntry(Intent("OTHER_ACTION"), null, null)
        PluginEntryPoint.INSTANCE.mainEntry(Intent(), null, null)
        AnchorHost.idle()
        assertEquals(listOf("AnchorViewingRoom"), AnchorHost.rooms())

        // Starting again wraps the room once more.
        PluginEntryPoint.INSTANCE.mainEntry(Intent("START_YYANCHOR_ACTION"), null, null)
        AnchorHost.idle()
        assertEquals(listOf("YYAnchorViewingRoom", "AnchorViewingRoom"), AnchorHost.rooms())
    }
}
