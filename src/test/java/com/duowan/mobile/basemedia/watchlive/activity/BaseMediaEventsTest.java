/*
 * Checks two process-wide basemedia holders under Robolectric. YYP messages delivered through the
 * host's ent core before the ent-live plug-in reports ready are held back and handed on at
 * readiness. Function-change events posted on RxBus set the anchor-audience manager's function
 * bits and business name. tearDown resets both singletons so that each test starts from the same
 * state.
 */
package com.duowan.mobile.basemedia.watchlive.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.duowan.mobile.basemedia.api.BaseMediaRxBusApi;
import com.duowan.mobile.basemedia.utils.AnchorAudienceFunctionChangeEventArgs;
import com.duowan.mobile.basemedia.utils.AnchorAudienceFunctionConst;
import com.duowan.mobile.basemedia.utils.AnchorAudienceFunctionManager;
import com.garvato.core.CoreFactory;
import com.garvato.core.ent.IEntCore;
import com.garvato.core.yypassistant.PGroupGatherProtocol;
import com.garvato.core.yypassistant.ReceivedYYPEvent;
import com.garvato.core.yypassistant.YYPReceiverForLivePlugin;
import com.yy.mobile.RxBus;
import com.yy.mobile.host.EntCore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

/** Basemedia's process-wide event holders: the YYP replay for the ent-live plug-in, the anchor's functions. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class BaseMediaEventsTest {

    /**
     * Built for its constructor, which sets up the host app, cores and MeiPai plug-in; the tests
     * here use only its static idle.
     */
    private final LiveRoomHost host = new LiveRoomHost();

    @After
    public void tearDown() throws Exception {
        // One per process: the next test starts before the ent-live plug-in is ready again.
        BaseMediaRxBusApi.INSTANCE.clearAllEvents();
        // The private ready flag is set back to false by reflection, so a later test again begins
        // with the plug-in not ready and its broadcasts held back.
        java.lang.reflect.Field ready = BaseMediaRxBusApi.class.getDeclaredField("mIsEntLivePluginReady");
        ready.setAccessible(true);
        ready.set(BaseMediaRxBusApi.INSTANCE, false);
        AnchorAudienceFunctionManager.getInstance().release();
    }

    @Test
    public void yypBroadcastBeforeEntLiveIsReadyIsReplayedWhenItIs() {
        YYPReceiverForLivePlugin.getInstance().init();
        EntCore ent = (EntCore) CoreFactory.getCore(IEntCore.class);
        List<ReceivedYYPEvent> received = new ArrayList<>();
        Disposable sub = RxBus.getDefault().register(ReceivedYYPEvent.class).subscribe(received::add);

        PGroupGatherProtocol.GroupGatherBannerMC banner = new PGroupGatherProtocol.GroupGatherBannerMC();
        ent.deliver(banner);
        ent.deliver(new PGroupGatherProtocol.PGatherGroupMemberRsp());
        assertTrue(received.isEmpty());

        // Readiness releases what was held: only the banner comes out, as the same object wrapped
        // in a ReceivedYYPEvent, and the member reply is not among them.
        BaseMediaRxBusApi.INSTANCE.onEntLivePluginReady();
        assertEquals(1, received.size());
        assertSame(banner, received.get(0).mEntProtocol);

        // A banner delivered after readiness raises no further event of this type on RxBus.
        ent.deliver(new PGroupGatherProtocol.GroupGatherBannerMC());
        assertEquals(1, received.size());
        sub.dispose();
    }

    @Test
    public void functionMaskFollowsTheChangeEvents() {
        AnchorAudienceFunctionManager functions = AnchorAudienceFunctionManager.getInstance();
        AnchorAudienceFunctionConst.BusinessInfo pk = new AnchorAudienceFunctionConst.BusinessInfo("PK");

        // Posts bits 1 and then 4 for PK. idle drains the main looper so that the posted changes
        // are handled before the checks, after which hasFunction(5) holds.
        RxBus.getDefault().post(new AnchorAudienceFunctionChangeEventArgs(pk, 1));
        RxBus.getDefault().post(new AnchorAudienceFunctionChangeEventArgs(pk, 4));
        LiveRoomHost.idle();
        assertTrue(functions.hasFunction(5));
        assertEquals("PK", functions.getBusinessName());

        AnchorAudienceFunctionConst.BusinessInfo game = new AnchorAudienceFunctionConst.BusinessInfo("game");
        // Bit 2 of a second business becomes the only function. Clearing PK with 0 afterwards
        // leaves game and its bit in place, and only clearing game removes bit 2.
        RxBus.getDefault().post(new AnchorAudienceFunctionChangeEventArgs(game, 2));
        LiveRoomHost.idle();
        assertTrue(functions.isOnlyHasFunction(2));
        RxBus.getDefault().post(new AnchorAudienceFunctionChangeEventArgs(pk, 0));
        LiveRoomHost.idle();
        assertTrue(functions.isOnlyHasFunction(2));
        assertEquals("game", functions.getBusinessName());
        RxBus.getDefault().post(new AnchorAudienceFunctionChangeEventArgs(game, 0));
        LiveRoomHost.idle();
        assertTrue(functions.hasNoFunction(2));
    }
}
