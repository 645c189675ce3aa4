/*
 * Sets up the Robolectric application as the host would, with config, routing, kinds, cores, the
 * MeiPai plug-in and a channel API that tests control. open then launches LiveTemplateActivity for
 * fixed channel ids. The helpers reach the room's container fragment, the sent requests and the
 * main looper, and close tears the activity down.
 */
package com.duowan.mobile.basemedia.watchlive.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.duowan.mobile.basemedia.BuildConfig;
import com.duowan.mobile.basemedia.api.channel.ApiManager;
import com.duowan.mobile.basemedia.watchlive.template.AbstractComponentContainer;
import com.duowan.mobile.main.kinds.KindsManager;
import com.garvato.core.CoreFactory;
import com.garvato.core.ent.IEntCore;
import com.teldafen.mobile.meipai.PluginEntryPoint;
import com.yy.android.small.pluginbase.IPluginManager;
import com.yy.android.sniper.api.darts.DartsApi;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.host.EntCore;
import com.yy.mobile.host.HostChannelApi;
import com.yy.mobile.host.HostCores;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The host's part: its start-up (with its MeiPai plug-in), then it opens the live room for a channel. */
final class LiveRoomHost {

    /**
     * Fixed top and sub channel ids put into every open intent; tests compare chat messages' sid
     * against SSID.
     */
    static final long SID = 1001L;
    static final long SSID = 1002L;

    final HostChannelApi channel = new HostChannelApi();
    ActivityController<LiveTemplateActivity> room;

    LiveRoomHost() {
        Application app = RuntimeEnvironment.getApplication();
        BasicConfig.getInstance().setAppContext(app);
        ARouter.init(app);
        KindsManager.init(app, "key", "app").setUid(7L).build().apply();
        KindsManager.addKindsMap(BuildConfig.KINDS_INJECT_NAME_ARRAY);
        DartsApi.init(new HostCores());
        // The anonymous manager overrides nothing, so it runs with the interface's default methods
        // only.
        PluginEntryPoint.INSTANCE.initialize(new IPluginManager() { }); // the MeiPai plug-in
        // Tests call failJoinsWith on this instance before open, because the room joins through
        // whatever ApiManager holds when it launches.
        ApiManager.INSTANCE.setChannelApi(channel);
    }

    LiveTemplateActivity open(String templateId, String functionName) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveTemplateActivity.class);
        intent.putExtra("channel_sid", SID);
        intent.putExtra("channel_ssid", SSID);
        intent.putExtra("channel_templateId", templateId);
        intent.putExtra("functionName", functionName);
        // setup drives the activity to resumed and visible; idle then runs what that start-up
        // queued on the main looper before tests inspect the room.
        room = Robolectric.buildActivity(LiveTemplateActivity.class, intent).setup();
        idle();
        return room.get();
    }

    AbstractComponentContainer container() {
        // Needs open first, since room is null until then.
        return (AbstractComponentContainer) room.get().getSupportFragmentManager()
                .findFragmentById(com.duowan.mobile.basemedia.R.id.bm_channel_template_container);
    }

    void close() {
        // Does nothing when open was never called, so tearDown can always call it.
        if (room != null) {
            room.pause().stop().destroy();
            idle();
        }
    }

    /** The last request of this class sent to the server (other plug-ins' cores send their own). */
    static EntCore.Sent lastSent(Class<?> requestClass) {
        // Walks the whole sent list in order and keeps the latest match; returns null when no
        // request of that class was sent.
        EntCore.Sent last = null;
        for (EntCore.Sent s : ((EntCore) CoreFactory.getCore(IEntCore.class)).getSent()) {
            if (requestClass.isInstance(s.request)) last = s;
        }
        return last;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
