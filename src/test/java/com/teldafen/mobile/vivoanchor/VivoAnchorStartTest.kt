/*
 * Robolectric test that the vivo plug-in's initialisation replaces the host's cores with its own
 * implementations and installs a login kick-off handler. It also checks that the plug-in's
 * mainEntry swaps the room on the anchor screen's presenter according to the intent action. The
 * cores are looked up after VivoHost.start. The room switch is then driven by intents, with the
 * looper drained after each one so the presenter's change has run.
 */
package com.teldafen.mobile.vivoanchor

import android.content.Intent
import com.garvato.core.ICoreManagerBase
import com.garvato.core.auth.LoginKickOffReceiver
import com.garvato.core.mobilelive.IMobileLiveCore
import com.garvato.core.profile.IProfileCore
import com.garvato.core.subscribe.ISubscribeCore
import com.teldafen.mobile.vivoanchor.core.anchorlive.VivoAnchorLiveViewModuleCoreImpl
import com.teldafen.mobile.vivoanchor.core.anchorlive.VivoAnchorMobileLiveCoreImpl
import com.teldafen.mobile.vivoanchor.core.liveend.VivoLiveEndCoreImpl
import com.teldafen.mobile.vivoanchor.core.profile.VivoAnchorProfileImpl
import com.teldafen.mobile.vivoanchor.core.replay.GotoReplayCoreImpl
import com.teldafen.mobile.vivoanchor.core.startlivecore.VivoAnchorAgreementCoreImpl
import com.teldafen.mobile.vivoanchor.core.userrelation.VivoAnchorSubscribeCoreImpl
import com.teldafen.mobile.vivoanchor.template.VivoAnchorViewingRoom
import com.teldafen.mobile.yyanchor.core.liveend.LiveEndCore
import com.teldafen.mobile.yyanchor.core.startlivecore.auth.VivoAuthCoreImpl
import com.teldafen.mobile.yyanchor.replaymanager.core.IGotoReplayCore
import com.yy.mobile.pluginstartlive.startlivecore.IAnchorLiveViewModuleCore
import com.yy.mobile.pluginstartlive.startlivecore.agreement.IAgreementCore
import com.yy.mobile.pluginstartlive.startlivecore.auth.IAuthCore
import com.yy.mobile.pluginstartlive.template.AnchorViewingRoom
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class VivoAnchorStartTest {

    @Test
    fun initializeRegistersTheVivoCoresAndMainEntryAddsAndRemovesTheRoom() {
        VivoHost.start()
        // Each service interface maps to the exact class expected after init; comparing javaClass
        // means a subclass or wrapper would fail the check.
        mapOf(IAuthCore::class.java to VivoAuthCoreImpl::class.java, IProfileCore::class.java to VivoAnchorProfileImpl::class.java,
            ISubscribeCore::class.java to VivoAnchorSubscribeCoreImpl::class.java, IMobileLiveCore::class.java to VivoAnchorMobileLiveCoreImpl::class.java,
            IAnchorLiveViewModuleCore::class.java to VivoAnchorLiveViewModuleCoreImpl::class.java, IGotoReplayCore::class.java to GotoReplayCoreImpl::class.java,
            IAgreementCore::class.java to VivoAnchorAgreementCoreImpl::class.java, LiveEndCore::class.java to VivoLiveEndCoreImpl::class.java
        ).forEach { (service, impl) -> assertEquals(impl, ICoreManagerBase.getCore(service).javaClass) }
        // Initialisation also leaves a handler set on LoginKickOffReceiver.
        assertNotNull(LoginKickOffReceiver.getHandler())

        val screen = VivoHost.open()
        // The start action puts the vivo room on the already-open screen.
        PluginEntryPoint.mainEntry(Intent("START_YYANCHOR_ACTION"), null, null)
        VivoHost.idle()
        assertEquals(VivoAnchorViewingRoom::class.java, screen.presenter.getCurrentRoom().javaClass)

        // An action that only starts with the destroy string, and an intent with no action, both
        // leave the vivo room in place.
        PluginEntryPoint.mainEntry(Intent("DESTORY_YYANCHOR_ACTION_OTHER"), null, null)
        PluginEntryPoint.mainEntry(Intent(), null, null)
        VivoHost.idle()
        assertEquals(VivoAnchorViewingRoom::class.java, screen.presenter.getCurrentRoom().javaClass)

        // Only the exact destroy action brings the base AnchorViewingRoom back.
        PluginEntryPoint.mainEntry(Intent("DESTORY_YYANCHOR_ACTION"), null, null)
        VivoHost.idle()
        assertEquals(AnchorViewingRoom::class.java, screen.presenter.getCurrentRoom().javaClass)
    }
}
