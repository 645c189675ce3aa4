/*
 * Checks how the oppo plug-in is wired into the anchor host. The start and destroy actions add and
 * remove a viewing-room layer, and the live template carries the oppo components. The test also
 * checks which Spdt implementation each flavour yields and the lianmai video layout. The @Before
 * mirrors OppoHost.start without the TestScheduler and without starting the plug-in or opening a
 * screen, so each test opens what it needs. layers lists the room stack from the current room down
 * through its parents.
 */
package com.teldafen.mobile.oppoanchor

import com.teldafen.mobile.yyanchor.PendingRequestsAnchorHost.live
import com.teldafen.mobile.yyanchor.PendingRequestsAnchorHost.idle
import com.teldafen.mobile.yyanchor.openAnchorScreen
import com.teldafen.mobile.yyanchor.startAnchorHost
import android.app.Activity
import android.content.Intent
import com.duowan.mobile.basemedia.R
import com.duowan.mobile.basemedia.watchlive.activity.DLViewingRoom
import com.duowan.mobile.basemedia.watchlive.template.AbstractComponentContainer
import com.garvato.core.ICoreManagerBase
import com.garvato.core.ent.protos.SpdtVersion
import com.teldafen.mobile.meipai.spdt.MeipaiVersion
import com.teldafen.mobile.oppo.publicchat.OppoChatNotice
import com.teldafen.mobile.oppo.spdt.AnchorOppoAppConfig
import com.teldafen.mobile.oppoanchor.component.chat.OppoAnchorChatPluginComponent
import com.teldafen.mobile.oppoanchor.component.interactive.OppoAnchorInteractiveComponent
import com.teldafen.mobile.oppoanchor.component.program.ui.OppoAnchorProgramInfoComponent
import com.teldafen.mobile.oppoanchor.core.lianmai.OppoAnchorLianmaiCoreImpl
import com.teldafen.mobile.oppoanchor.template.OppoAnchorViewingRoom
import com.teldafen.mobile.spdt.Spdt
import com.teldafen.mobile.spdt.annotation.ANCHOROPPO
import com.teldafen.mobile.spdt.annotation.MEIPAI
import com.teldafen.mobile.spdt.annotation.OPPO
import com.yy.android.small.pluginbase.IPluginManager
import com.yy.mobile.pluginstartlive.AnchorLiveActivity
import com.yy.mobile.pluginstartlive.lianmai.core.ILianmaiCore
import com.yy.mobile.ui.publicchat.model.SpdtChatNotice
import com.yy.mobile.uniondif.AppIdConfig
import io.reactivex.plugins.RxJavaPlugins
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class OppoAnchorTest {

    @Before
    fun start() {
        startAnchorHost(OppoHost.ME)
        RxJavaPlugins.reset()
        com.teldafen.mobile.yyanchor.PluginEntryPoint.INSTANCE.initialize(object : IPluginManager {})
        PluginEntryPoint.INSTANCE.initialize(object : IPluginManager {})
    }

    /**
     * Follows DLViewingRoom.parent from the current room. The sequence ends at a null parent or at
     * a room that is not a DLViewingRoom, so its first element is the topmost layer.
     */
    private fun layers(screen: AnchorLiveActivity): List<Class<*>> =
        generateSequence(screen.presenter.getCurrentRoom()) { (it as? DLViewingRoom)?.parent }.map { it.javaClass }.toList()

    @Test
    fun startAddsTheOppoLayerWithItsLiveComponentsAndDestroyDropsIt() {
        assertTrue(ICoreManagerBase.getCore(ILianmaiCore::class.java) is OppoAnchorLianmaiCoreImpl)
        // The screen is opened first; the start action then puts OppoAnchorViewingRoom on top of
        // its room stack.
        val screen = openAnchorScreen().get()
        PluginEntryPoint.INSTANCE.mainEntry(Intent("START_YYANCHOR_ACTION"), null, null)
        idle()
        assertEquals(OppoAnchorViewingRoom::class.java, layers(screen).first())

        // After live(), the template container holds the oppo program-info, chat and interactive
        // components, among others.
        screen.live()
        val container = screen.supportFragmentManager.findFragmentById(R.id.bm_channel_template_container) as AbstractComponentContainer
        val components = container.includeComponents.map { it.javaClass }
        assertTrue(components.containsAll(listOf<Class<*>>(OppoAnchorProgramInfoComponent::class.java,
            OppoAnchorChatPluginComponent::class.java, OppoAnchorInteractiveComponent::class.java)))

        // An unknown action leaves the layer in place, and the destroy action below removes it
        // from the whole stack, not just from the top.
        PluginEntryPoint.INSTANCE.mainEntry(Intent("OTHER_ACTION"), null, null)
        idle()
        assertEquals(OppoAnchorViewingRoom::class.java, layers(screen).first())
        PluginEntryPoint.INSTANCE.mainEntry(Intent("DESTORY_YYANCHOR_ACTION"), null, null)
        idle()
        assertFalse(layers(screen).contains(OppoAnchorViewingRoom::class.java))
    }

    @Test
    fun spdtPicksTheActualOfTheFlavour() {
        // Spdt.of returns the implementation for the current flavour, or null when the flavour has
        // none, as with SpdtChatNotice under MEIPAI.
        Spdt.setFlavor(OPPO)
        assertEquals(OppoChatNotice::class.java, Spdt.of(SpdtChatNotice::class.java)!!.javaClass)
        Spdt.setFlavor(ANCHOROPPO)
        assertTrue(Spdt.of(AppIdConfig.AppIds::class.java) is AnchorOppoAppConfig)
        com.teldafen.mobile.meipai.Host.start()
        Spdt.setFlavor(MEIPAI)
        assertTrue(Spdt.of(SpdtVersion::class.java) is MeipaiVersion)
        assertEquals(null, Spdt.of(SpdtChatNotice::class.java))
    }

    @Test
    fun lianmaiVideoIsFourToThreeBelowTheTop() {
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        // The scale must be exactly 4/3 (delta 0). The top is 110 dp in pixels, rounded by adding
        // 0.5 before truncating: a density of 1.5 gives 165.5 and so 165.
        val layout = ICoreManagerBase.getCore(ILianmaiCore::class.java).getLianmaiScale(activity)
        assertEquals(4 / 3f, layout.scale, 0f)
        assertEquals((110 * activity.resources.displayMetrics.density + 0.5f).toInt(), layout.top)
    }
}
