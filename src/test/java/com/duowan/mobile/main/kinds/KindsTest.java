/*
 * Exercises the kinds registry. KindsManager.init builds settings and applies them to the AB test
 * SDK, addKindsMap registers modules by name into KindHouse, and Kinds.of or Kinds.get returns the
 * variant chosen by the stored layer config. A kind class that was never registered makes the
 * lookup throw.
 */
package com.duowan.mobile.main.kinds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.duowan.mobile.kinds.IPv6MediaABTestWrapper;
import com.teldafen.mobile.meipai.abtest.IPv6BigCustomerABTest;
import com.teldafen.mobile.meipai.abtest.IPv6GslbABTest;
import com.teldafen.mobile.meipai.abtest.IPv6MediaABTest;
import com.yy.abtest.TrueLoveButtonABTest;
import com.yy.abtest.YYABTestSDK;
import com.yy.abtest.guide.NewDeviceLoginGuideABTest;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class KindsTest {

    private void initKinds() {
        Application app = RuntimeEnvironment.getApplication();
        // The uid set here is read back as the SDK's uid setting in the first test.
        KindsManager.init(app, "key", "app").setUid(7L).build().apply();
    }

    @Test
    public void hostInitAppliesSettingsAndRegistersModulesOfBothSyringeForms() {
        initKinds();
        assertEquals(7L, YYABTestSDK.getInstance().getSetting("uid"));

        // Module names come in two forms, one joined by KINDS and one by $$, and both reach the
        // registry. The unknown module in the next call is passed over without failing.
        KindsManager.addKindsMap(new String[]{"audienceKINDSmeipai", "unionyyandroid102$$pluginunionlive"});
        KindsManager.addKindsMap(Arrays.asList("anchorvivoKINDSpluginunionlive", "nosuchKINDSmodule"));

        assertSame(IPv6MediaABTest.class, KindHouse.kindsByName.get("meipai_ipv6_dual_media"));
        assertSame(IPv6MediaABTestWrapper.class, KindHouse.kindWrappers.get(IPv6MediaABTest.class));
        assertSame(TrueLoveButtonABTest.class, KindHouse.kindsByName.get("yy_android_truelove_button_experiment"));
        assertSame(NewDeviceLoginGuideABTest.class, KindHouse.kindsByName.get("yy_android_710_denglu_button"));
    }

    @Test
    public void readingAKindGivesTheVariantThatTheStoredValuePicks() throws Exception {
        // A stored value of 1 selects the Enabled variant of the media test.
        YYABTestSDK.getInstance().putLayerConfig("meipai_ipv6_dual_media", new JSONObject("{\"value\":1}"));
        YYABTestSDK.getInstance().putLayerConfig("meipai_ipv6_dual_http", new JSONObject("{\"value\":7}"));
        initKinds();
        KindsManager.addKindsMap(new String[]{"unionyyandroidKINDSmeipai"});

        assertTrue(Kinds.of(IPv6MediaABTest.class) instanceof IPv6MediaABTest.Enabled);
        // no variant has the value 7, and no layer config at all: both give the default's variant
        assertTrue(Kinds.get(IPv6GslbABTest.class) instanceof IPv6GslbABTest.Default);
        assertTrue(Kinds.of(IPv6BigCustomerABTest.class) instanceof IPv6BigCustomerABTest.Default);
        // Reading the media kind reported it exactly once; the report count is keyed by layer
        // name.
        assertEquals(1, YYABTestSDK.getInstance().reportCount("meipai_ipv6_dual_media"));
    }

    @Test
    public void anUnregisteredKindFails() {
        initKinds();
        RuntimeException e = assertThrows(RuntimeException.class, () -> Kinds.of(Unregistered.class));
        // The message carries the simple name of the unregistered class.
        assertEquals("Kind is not used properly, type:Unregistered", e.getMessage());
    }

    /**
     * Implements Kind but appears in no module map, so any lookup of it fails.
     */
    static class Unregistered implements Kind {
        @Override
        public String getName() {
            return "unregistered";
        }
    }
}
