package demo.anchor;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garvato.core.ICoreManagerBase;
import com.yy.android.small.pluginbase.IPluginManager;
import com.yy.android.sniper.api.darts.DartsApi;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.bizmodel.login.ThirdType;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.host.HostCores;
import com.yy.mobile.pluginstartlive.AnchorLiveActivity;
import com.yy.mobile.pluginstartlive.startlivecore.IAnchorLiveViewModuleCore;
import com.yy.mobile.pluginstartlive.template.Scene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host app's part for the vivo anchor: start-up, then it loads the anchor plug-ins in their
 * priority order (yyanchor 6, vivoanchor 7, which builds on yyanchor's classes and replaces some of
 * its cores), starts vivoanchor on the anchor screen, and prints the room's layers and the
 * components of the preview and of the live.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class VivoAnchorStart {

    @Test
    public void start() throws Exception {
        // host start-up: app context, router, its cores, the logged-in anchor
        Application app = RuntimeEnvironment.getApplication();
        BasicConfig.getInstance().setAppContext(app);
        ARouter.init(app);
        DartsApi.init(new HostCores());
        LoginUtil.setLogin(50001L, ThirdType.None);

        // the plug-in manager loads both anchor plug-ins by priority and starts vivoanchor
        com.teldafen.mobile.yyanchor.PluginEntryPoint.INSTANCE.initialize(new IPluginManager() { });
        com.teldafen.mobile.vivoanchor.PluginEntryPoint.INSTANCE.initialize(new IPluginManager() { });
        com.teldafen.mobile.vivoanchor.PluginEntryPoint.INSTANCE.mainEntry(new Intent("START_YYANCHOR_ACTION"), null, null);

        // the anchor opens the live screen, then goes live
        AnchorLiveActivity screen = Robolectric.buildActivity(AnchorLiveActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        AnchorStart.print(screen);
        ICoreManagerBase.getCore(IAnchorLiveViewModuleCore.class).getAnchorLiveViewModule(screen).getScene().setValue(Scene.FormalLive);
        shadowOf(Looper.getMainLooper()).idle();
        AnchorStart.print(screen);
    }
}
