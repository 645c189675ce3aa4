/*
 * Runs the host start-up inside a Robolectric JUnit test, loads the anchor plug-in named by a
 * system property, opens AnchorLiveActivity, and prints the room twice: once after set-up and once
 * after the scene becomes FormalLive. The steps run in a fixed order: context, router, core
 * factories and login, then the plug-ins' initialize and mainEntry, then the activity. print walks
 * the DLViewingRoom layers through getParent down to the base room, then lists the scene and the
 * template container's components.
 */
package demo.anchor;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.duowan.mobile.basemedia.R;
import com.duowan.mobile.basemedia.watchlive.activity.DLViewingRoom;
import com.duowan.mobile.basemedia.watchlive.activity.IViewingRoom;
import com.duowan.mobile.basemedia.watchlive.template.AbstractComponentContainer;
import com.duowan.mobile.basemedia.watchlive.template.IChannelBaseParam;
import com.garvato.core.ICoreManagerBase;
import com.yy.android.small.pluginbase.IPluginEntryPoint;
import com.yy.android.small.pluginbase.IPluginManager;
import com.yy.android.sniper.api.darts.DartsApi;
import com.yy.android.sniper.apt.darts.livebasebiz$$$DartsFactory$$$proxy;
import com.yy.android.sniper.apt.darts.pluginstartlive$$$DartsFactory$$$proxy;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.bizmodel.login.ThirdType;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.host.HostCores;
import com.yy.mobile.pluginstartlive.AnchorLiveActivity;
import com.yy.mobile.pluginstartlive.startlivecore.IAnchorLiveViewModuleCore;
import com.yy.mobile.pluginstartlive.template.AnchorRoomProcessor;
import com.yy.mobile.pluginstartlive.template.Scene;
import com.yy.mobile.ui.basicchanneltemplate.component.IComponent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host app's part: start-up, then it loads an anchor plug-in (-Danchor.plugin=yyanchor,
 * vivoanchor or oppoanchor), starts it on the anchor screen, and prints the room's layers and the
 * components of the preview and of the live.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AnchorStart {

    @Test
    public void start() throws Exception {
        // host start-up: app context, router, its cores, the logged-in anchor
        Application app = RuntimeEnvironment.getApplication();
        BasicConfig.getInstance().setAppContext(app);
        ARouter.init(app);
        // Three factories are registered with DartsApi in this order: the host's cores, then those
        // of the live base business, then those of start-live.
        DartsApi.init(new HostCores());
        DartsApi.init(new livebasebiz$$$DartsFactory$$$proxy());
        DartsApi.init(new pluginstartlive$$$DartsFactory$$$proxy());
        LoginUtil.setLogin(50001L, ThirdType.None);

        // the plug-in manager loads the anchor plug-ins by priority (yyanchor first, the vivo and oppo
        // plug-ins build on its classes and replace some of its cores) and starts the chosen one
        String plugin = System.getProperty("anchor.plugin", "yyanchor");
        // With the default, the class is com.teldafen.mobile.yyanchor.PluginEntryPoint, and its
        // static INSTANCE field is read with a null receiver. An unknown name throws
        // ClassNotFoundException and fails the test, which is why the method declares Exception.
        IPluginEntryPoint entry = (IPluginEntryPoint) Class.forName("com.teldafen.mobile." + plugin + ".PluginEntryPoint")
                .getField("INSTANCE").get(null);
        if (!plugin.equals("yyanchor")) {
            // Called directly, so for any other chosen plug-in this one's initialize runs first
            // and the chosen one's right after.
            com.teldafen.mobile.yyanchor.PluginEntryPoint.INSTANCE.initialize(new IPluginManager() { });
        }
        entry.initialize(new IPluginManager() { });
        // The same action string is sent whichever plug-in was chosen, and the other two arguments
        // are null.
        entry.mainEntry(new Intent("START_YYANCHOR_ACTION"), null, null);

        // the anchor opens the live screen, then goes live
        AnchorLiveActivity screen = Robolectric.buildActivity(AnchorLiveActivity.class).setup().get();
        // Runs the tasks queued on the main looper so the room has settled before it is printed.
        shadowOf(Looper.getMainLooper()).idle();
        print(screen);
        // Sets the screen's view-module scene to FormalLive, and the idle on the next line lets
        // what it triggers run before the second print.
        ICoreManagerBase.getCore(IAnchorLiveViewModuleCore.class).getAnchorLiveViewModule(screen).getScene().setValue(Scene.FormalLive);
        shadowOf(Looper.getMainLooper()).idle();
        print(screen);
    }

    private static void print(AnchorLiveActivity screen) {
        IViewingRoom<IChannelBaseParam> room = screen.getPresenter().getCurrentRoom();
        // Each DLViewingRoom is printed and replaced by its parent, so the first room that is not
        // one is the base room.
        while (room instanceof DLViewingRoom) {
            System.out.println("layer:      " + room.getClass().getSimpleName());
            room = ((DLViewingRoom) room).getParent();
        }
        System.out.println("room:       " + room.getClass().getSimpleName());
        System.out.println("scene:      " + AnchorRoomProcessor.getInstance().getCurrentScene());
        Fragment container = screen.getSupportFragmentManager().findFragmentById(R.id.bm_channel_template_container);
        System.out.println("container:  " + container.getClass().getSimpleName());
        List<String> names = new ArrayList<>();
        for (IComponent component : ((AbstractComponentContainer) container).getIncludeComponents()) {
            // Compared by identity, so the container is left out if it lists itself among its
            // components.
            if (component != container) {
                names.add(component.getClass().getSimpleName());
            }
        }
        // Sorted so the two prints list names in a stable order and can be compared line by line.
        Collections.sort(names);
        for (String name : names) {
            System.out.println("component:  " + name);
        }
    }
}
