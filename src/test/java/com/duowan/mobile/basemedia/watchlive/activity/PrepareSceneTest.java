/*
 * Opens a live room with an empty template id through LiveRoomHost and checks how the prepare
 * scene resolves. The first test answers the channel search request that the room sends. It
 * expects the scene and container to switch from prepare to entertainment. The second test fails
 * that request after a stream-arrive event on the flow bus, and expects RxJava's global error
 * handler to receive nothing. tearDown closes the room and resets RxJava's hooks.
 */
package com.duowan.mobile.basemedia.watchlive.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.duowan.mobile.basemedia.api.template.ViewingRoomApi;
import com.duowan.mobile.basemedia.watchlive.template.BaseViewScene;
import com.duowan.mobile.basemedia.watchlive.template.container.EntertainmentComponentContainer;
import com.duowan.mobile.basemedia.watchlive.template.container.PrepareContainer;
import com.duowan.mobile.basemedia.watchlive.template.protocol.DispenseChannelProtocol;
import com.yy.android.sniper.api.event.EventApi;
import com.yy.mobile.RxBus;
import com.yy.mobile.host.EntCore;
import com.yy.mobile.sdkwrapper.flowmanagement.event.audience.streamcompat.VideoStreamArriveCompatEvent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.List;


@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PrepareSceneTest {

    private final LiveRoomHost host = new LiveRoomHost();

    @After
    public void tearDown() {
        host.close();
        // RxJavaPlugins is process-wide, so the error handler installed by the failure test must
        // be removed before the next test runs.
        RxJavaPlugins.reset();
    }

    @Test
    public void emptyTemplateIdShowsPrepareUntilTheServerNamesTheTemplate() {
        host.open("", "");

        assertSame(BaseViewScene.PREPARE, ViewingRoomApi.Factory.get().getCurrentScene());
        assertTrue(host.container() instanceof PrepareContainer);
        // other plug-ins' cores (MeiPai's airborne core) send their own requests on the join
        EntCore.Sent search = LiveRoomHost.lastSent(DispenseChannelProtocol.ChannelSearchReq.class);
        // The lookup must target the joined channel: topCid is the string form of the host's SID.
        assertEquals(String.valueOf(LiveRoomHost.SID), ((DispenseChannelProtocol.ChannelSearchReq) search.request).topCid);

        DispenseChannelProtocol.ChannelSearchResp resp = new DispenseChannelProtocol.ChannelSearchResp();
        resp.mData.put("template_id", "16777217");
        search.answer(resp);
        // Called after answer so that any work the answer posts has run before the scene is read.
        LiveRoomHost.idle();

        assertSame(BaseViewScene.ENTERTAINMENT, ViewingRoomApi.Factory.get().getCurrentScene());
        assertTrue(host.container() instanceof EntertainmentComponentContainer);
    }

    @Test
    public void failedLookupAfterTheFirstMicStreamArrivesIsHandled() {
        List<Throwable> unhandled = new ArrayList<>();
        // Any error that no subscriber consumes reaches RxJavaPlugins.onError and lands in this
        // list, instead of going to the thread's uncaught-exception handler.
        RxJavaPlugins.setErrorHandler(unhandled::add);
        host.open("", "");

        ((RxBus) EventApi.getPluginBus("FlowRxBus")).post(new VideoStreamArriveCompatEvent(0));
        LiveRoomHost.idle();
        EntCore.Sent search = LiveRoomHost.lastSent(DispenseChannelProtocol.ChannelSearchReq.class);
        // The lookup is failed rather than answered, and the empty list asserted below requires
        // the error to be consumed inside the chain.
        search.fail(new IllegalStateException("busy"));
        LiveRoomHost.idle();

        assertEquals(0, unhandled.size());
    }
}
