/*
 * Builds SinglePluginInfo from server JSON with Gson, then checks its derived getters, the Plugins
 * lookups and the PluginCenter action maps. The other two tests cover the load listeners. onFinish
 * posts to the main looper, so nothing arrives until the looper is idled. After that, each
 * distinct registered listener fires once, followed by the loadPluginListener field.
 */
package com.duowan.mobile.livebasebiz.plugincenter.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.duowan.mobile.livebasebiz.plugincenter.LoadPluginListener;
import com.duowan.mobile.plugin.PluginInfo;
import com.duowan.mobile.plugin.Plugins;
import com.google.gson.Gson;
import com.yy.mobile.plugin.PluginCenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SinglePluginInfoTest {

    /**
     * extendInfo is itself a JSON string nested inside this JSON, hence the doubled escapes. The
     * android config supplies the id and version that the getters return.
     */
    private static final String FIGHT = "{\"pluginId\":28,\"pluginName\":\"Fight\",\"is_mutex\":false,"
            + "\"extendInfo\":\"{\\\"isAnchorReOpen\\\":true,\\\"rounds\\\":3}\","
            + "\"pluginConfig\":{\"android\":{\"id\":\"28\",\"version\":\"1.2\",\"router\":\"/fight\"}}}";

    private final List<String> finished = new ArrayList<>();

    /**
     * Each listener records its own name, the plugin name and the result in one string, so the
     * list shows both who ran and with what.
     */
    private LoadPluginListener listener(final String name) {
        return (info, result) -> finished.add(name + ":" + info.pluginName + ":" + result);
    }

    @Test
    public void configFromTheServerGivesThePluginsIdsActionsAndExtendValues() {
        SinglePluginInfo info = new Gson().fromJson(FIGHT, SinglePluginInfo.class);
        assertEquals("28", info.getAndroidId());
        assertEquals("1.2", info.getVersion());
        assertFalse(info.isMutex);
        assertTrue(info.isPlayable);
        // rounds is read out of the nested extendInfo string; a missing key returns the default
        // passed in.
        assertEquals(3, (int) info.getExtendValue("rounds", 0));
        assertEquals("none", info.getExtendValue("missing", "none"));
        assertTrue(info.isMultiActiveSupport());
        assertEquals(PluginCenter.defaultActionMap(), info.getPluginCenterActionMap());

        SinglePluginInfo bare = new SinglePluginInfo();
        bare.pluginExtendInfo = "not json";
        // An extendInfo that is not JSON gives false rather than throwing.
        assertFalse(bare.isMultiActiveSupport());

        assertSame(Plugins.ChannelPk, Plugins.fromPluginId("11"));
        assertSame(Plugins.LuckyZone, Plugins.fromTaskId(125));
        assertSame(Plugins.FightPk, Plugins.of("FightPk", false));
        assertSame(Plugins.FightPk, Plugins.of("FightPk"));
        assertEquals("ACTION_PLUGIN_VIEW_28", PluginCenter.createActionMap(Plugins.FightPk).get(PluginCenter.VIEW));
        assertSame(PluginInfo.ActiveMode.MULTI, Plugins.FightPk.activeMode());
    }

    @Test
    public void finishReachesEachListenerOnceOnTheMainThread() {
        SinglePluginInfo info = new Gson().fromJson(FIGHT, SinglePluginInfo.class);
        LoadPluginListener a = listener("a");
        info.addLoadingListener(a);
        // Adding the same listener twice and adding null still leave a single call for a, so
        // duplicates and null are dropped.
        info.addLoadingListener(a);
        info.addLoadingListener(null);
        info.addLoadingListener(listener("b"));
        info.loadPluginListener = listener("old");

        info.onFinish(info, LoadPluginListener.Result.SUCCEED);
        // onFinish only posts the calls; they run once the main looper is idled.
        assertTrue(finished.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("a:Fight:SUCCEED", "b:Fight:SUCCEED", "old:Fight:SUCCEED"), finished);

        // a copy keeps the listeners only when asked to, and is the same plugin
        SinglePluginInfo shared = new SinglePluginInfo(info, true);
        SinglePluginInfo alone = new SinglePluginInfo(info);
        // alone equals info even though it carries no listeners.
        assertEquals(info, alone);
        assertEquals("28", alone.getAndroidId());
        finished.clear();
        info.removeLoadingListener(a);
        // shared still calls a after a was removed from info, so its listener list is separate
        // from info's. alone calls no one, not even the old field listener.
        shared.onFinish(shared, LoadPluginListener.Result.TIME_OUT);
        alone.onFinish(alone, LoadPluginListener.Result.TIME_OUT);
        info.onFinish(info, LoadPluginListener.Result.CLOSED);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("a:Fight:TIME_OUT", "b:Fight:TIME_OUT", "old:Fight:TIME_OUT",
                "b:Fight:CLOSED", "old:Fight:CLOSED"), finished);
    }

    @Test
    public void aListenerMayRemoveItselfWhenTold() {
        SinglePluginInfo info = new Gson().fromJson(FIGHT, SinglePluginInfo.class);
        info.addLoadingListener(new LoadPluginListener() {
            @Override
            public void onFinish(SinglePluginInfo pluginInfo, Result result) {
                finished.add("self:" + result);
                // Removing itself inside onFinish does not stop b from being called in the same
                // round.
                info.removeLoadingListener(this);
            }
        });
        info.addLoadingListener(listener("b"));

        info.onFinish(info, LoadPluginListener.Result.SUCCEED);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("self:SUCCEED", "b:Fight:SUCCEED"), finished);
    }
}
