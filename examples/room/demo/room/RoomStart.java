/*
 * Runs the host start-up in a Robolectric JUnit test, then builds LiveTemplateActivity from an
 * intent carrying a channel's ids, template, type, anchor uid and function name. It prints the
 * channel state, the current scene, the template container and the container's components.
 * Everything the room reads at creation is registered before the activity is built.
 */
package demo.room;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.duowan.mobile.basemedia.BuildConfig;
import com.duowan.mobile.basemedia.R;
import com.duowan.mobile.basemedia.api.channel.ApiManager;
import com.garvato.core.yypassistant.YYPReceiverForLivePlugin;
import com.duowan.mobile.basemedia.api.template.ViewingRoomApi;
import com.duowan.mobile.basemedia.watchlive.activity.LiveTemplateActivity;
import com.duowan.mobile.basemedia.watchlive.template.AbstractComponentContainer;
import com.duowan.mobile.main.kinds.KindsManager;
import com.teldafen.mobile.meipai.PluginEntryPoint;
import com.yy.android.small.pluginbase.IPluginManager;
import com.yy.android.sniper.api.darts.DartsApi;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.host.HostChannelApi;
import com.yy.mobile.host.HostCores;
import com.yy.mobile.ui.basicchanneltemplate.component.IComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host app's part: start-up, then it opens the live room with a channel's extras
 * (-Droom.templateId=..., -Droom.function=...) and prints what the room shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RoomStart {

    @Test
    public void start() {
        // host start-up: app context, router, AB kinds, its cores, its plug-ins, its channel and the YYP receiver
        Application app = RuntimeEnvironment.getApplication();
        BasicConfig.getInstance().setAppContext(app);
        ARouter.init(app);
        // KindsManager is built with uid 7 and applied before the kinds names are added on the
        // next line.
        KindsManager.init(app, "key", "app").setUid(7L).build().apply();
        KindsManager.addKindsMap(BuildConfig.KINDS_INJECT_NAME_ARRAY);
        DartsApi.init(new HostCores());
        PluginEntryPoint.INSTANCE.initialize(new IPluginManager() { }); // the MeiPai plug-in
        HostChannelApi channel = new HostChannelApi();
        // The local reference is kept so the channel state can be printed after the room opens.
        ApiManager.INSTANCE.setChannelApi(channel);
        YYPReceiverForLivePlugin.getInstance().init();

        // the user taps a channel
        Intent intent = new Intent(app, LiveTemplateActivity.class);
        intent.putExtra("channel_sid", 1001L);
        intent.putExtra("channel_ssid", 1002L);
        // Without -Droom.templateId the default 16777217 is used, and without -Droom.function the
        // function name is empty.
        intent.putExtra("channel_templateId", System.getProperty("room.templateId", "16777217"));
        intent.putExtra("channel_type", 1);
        intent.putExtra("channel_anchor_uid", 50001L);
        intent.putExtra("functionName", System.getProperty("room.function", ""));
        // setup drives the activity through creation, start and resume with this intent, and the
        // idle on the next line runs the tasks those steps posted.
        LiveTemplateActivity room = Robolectric.buildActivity(LiveTemplateActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        AbstractComponentContainer container = (AbstractComponentContainer) room.getSupportFragmentManager()
                .findFragmentById(R.id.bm_channel_template_container);
        System.out.println("channel:    " + channel.getChannelState());
        System.out.println("scene:      " + ViewingRoomApi.Factory.get().getCurrentScene());
        System.out.println("container:  " + container.getClass().getSimpleName());
        // Unlike the anchor test, components print in the container's own order, unsorted, and the
        // container itself is skipped by identity.
        for (IComponent component : container.getIncludeComponents()) {
            if (component != container) {
                System.out.println("component:  " + component.getClass().getSimpleName());
            }
        }
    }
}
