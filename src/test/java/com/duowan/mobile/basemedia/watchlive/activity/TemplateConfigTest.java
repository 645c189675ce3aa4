/*
 * Serves a plug-in config file from a local PluginConfigServer and checks that TemplateSelector
 * maps template ids to plug-ins from it. The first lookup still returns general while the served
 * config is fetched. The test then waits up to five seconds for the cache file, and up to five
 * more for the lookup to return the served plug-in. It then checks the scene that plug-in maps to.
 * tearDown restores the static config URL and clears PluginConfigManager's instance field through
 * reflection.
 */
package com.duowan.mobile.basemedia.watchlive.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.duowan.mobile.basemedia.api.template.TemplateSelector;
import com.duowan.mobile.basemedia.watchlive.template.BaseViewScene;
import com.duowan.mobile.basemedia.watchlive.template.PluginConfigManager;
import com.duowan.mobile.basemedia.watchlive.template.SceneFacade;
import com.garvato.core.UrlSettings;
import com.yy.mobile.host.PluginConfigServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The plug-in config the config server serves picks the template's plug-in and scene. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TemplateConfigTest {

    private final LiveRoomHost host = new LiveRoomHost();
    /**
     * Captured when the test object is built, before the test changes the static URL, so tearDown
     * can put it back.
     */
    private final String defaultUrl = UrlSettings.PLUGINS_CONFIG_URL;

    @After
    public void tearDown() throws Exception {
        UrlSettings.PLUGINS_CONFIG_URL = defaultUrl;
        // The manager is one per process; the next test starts from its built-in defaults.
        java.lang.reflect.Field instance = PluginConfigManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void servedConfigNamesTheTemplatesPlugin() throws Exception {
        File config = File.createTempFile("plugins", ".json");
        // The config has two entries: template 33554999 maps to party and template 0 maps to
        // general.
        Files.write(config.toPath(), ("{\"code\":0,\"data\":{\"plugins\":["
                + "{\"tpl\":\"33554999\",\"plugin\":\"party\"},{\"tpl\":\"0\",\"plugin\":\"general\"}]}}")
                .getBytes(StandardCharsets.UTF_8));
        TemplateSelector selector = TemplateSelector.getInstance();
        // The file the manager is expected to write once the served config arrives; its appearance
        // ends the first wait.
        File cache = new File(RuntimeEnvironment.getApplication().getFilesDir(), "Mypluginconfig.txt");
        try (PluginConfigServer server = new PluginConfigServer(config)) {
            UrlSettings.PLUGINS_CONFIG_URL = server.getUrl();
            assertEquals("general", selector.getRealBusinessId("33554999", 1, 2));
            // Polls every 20 ms until the cache file exists or five seconds pass, calling
            // LiveRoomHost.idle between checks so posted work can run.
            for (long end = System.currentTimeMillis() + 5000; !cache.isFile() && System.currentTimeMillis() < end; ) {
                LiveRoomHost.idle();
                Thread.sleep(20);
            }
        }
        // The server is closed by now, so this lookup and the ones below use only what was already
        // loaded.
        String plugin = selector.getRealBusinessId("33554999", 1, 2);
        // The cache file can exist before the selector returns the new mapping, so the lookup is
        // retried every 20 ms for up to five more seconds.
        for (long end = System.currentTimeMillis() + 5000; !"party".equals(plugin) && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            plugin = selector.getRealBusinessId("33554999", 1, 2);
        }
        assertEquals("party", plugin);
        assertSame(BaseViewScene.PARTY, SceneFacade.findScene(plugin));
        // The served list replaces the built-in templates: one it leaves out falls back to general.
        assertEquals("general", selector.getRealBusinessId("16777217", 1, 2));
    }
}
