/*
 * Robolectric tests of a bridge that carries method calls between the host app and a PC-side
 * service, in both directions. For outgoing calls, setUpBridge initialises the UnionPCBridge
 * singleton with a host package and action, can register a service for the transparent action in
 * the shadow package manager, and sets the outgoing method table. A call on the proxy from
 * getPcImpl then shows up as a started service intent whose "data" extra is Base64 JSON holding
 * msgName and named params. For incoming messages, PCMessageService is started with such an intent
 * and passes the message to the listener set on PC2UnionMethods, with params keyed by their index
 * in the incoming table. The INSTANCE singletons keep their tables and listener, so each test sets
 * what it depends on before acting.
 */
package com.duowan.mobile.unionpcbridge.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Base64;

import com.duowan.mobile.annotation.BridgeMethodProperties;
import com.duowan.mobile.annotation.ParamProperties;
import com.duowan.mobile.unionpcbridge.bridge.msghandler.IReceivePCMsg;
import com.duowan.mobile.unionpcbridge.bridge.msghandler.PC2UnionMethods;
import com.duowan.mobile.unionpcbridge.bridge.receiver.PCMessageService;
import com.duowan.mobile.unionpcbridge.bridge.send.datafactory.Union2PCMethods;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class UnionPCBridgeTest {

    /**
     * Host-side interface that the bridge proxies. Its simple name and method name match the entry
     * setUpBridge puts in the outgoing table, and the parameter names in that entry become the
     * JSON keys of the message.
     */
    public interface GiftPanel {
        void showGift(String name, int count);
    }

    /**
     * Builds a method description whose params map index 0, 1, … to the given names in argument
     * order, each typed java.lang.Object. The LinkedHashMap keeps that order, so method("Room",
     * "onGift", "gift.shown", "name", "count") gives 0 → name and 1 → count. The class name is the
     * simple name with "x." in front.
     */
    private static BridgeMethodProperties method(String simpleName, String name, String key, String... params) {
        Map<Integer, ParamProperties> map = new LinkedHashMap<>();
        for (int i = 0; i < params.length; i++) {
            map.put(i, new ParamProperties(params[i], "java.lang.Object"));
        }
        return new BridgeMethodProperties("x." + simpleName, simpleName, name, key, map);
    }

    @Test
    public void aCallOnTheProxyIsSentToThePcAsAServiceIntent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName pcService = setUpBridge(app, true);

        UnionPCBridge.INSTANCE.getPcImpl(GiftPanel.class, null).showGift("rose", 3);

        // The shadow application records each startService intent; getNextStartedService takes the
        // oldest one not yet taken, or returns null when there is none.
        Intent intent = shadowOf(app).getNextStartedService();
        // The action is the one the intent filter in setUpBridge registers, and the component is
        // the service behind that filter.
        assertEquals("com.duowan.yyplayer.transparent", intent.getAction());
        assertEquals(pcService, intent.getComponent());
        // The extras carry the package and action given to init, plus a version of 1. The default
        // of 0 makes an absent version extra fail the check.
        assertEquals("host.action", intent.getStringExtra("action"));
        assertEquals("com.example.host", intent.getStringExtra("package"));
        assertEquals(1, intent.getIntExtra("version", 0));
        // The payload is UTF-8 JSON encoded as Base64. Decoding it shows msgName taken from the
        // table key and params named after the table's parameter names, here name "rose" and count
        // 3.
        JSONObject msg = new JSONObject(new String(Base64.decode(intent.getStringExtra("data"), Base64.DEFAULT),
                StandardCharsets.UTF_8));
        assertEquals("gift.show", msg.getString("msgName"));
        assertEquals("rose", msg.getJSONObject("params").getString("name"));
        assertEquals(3, msg.getJSONObject("params").getInt("count"));
    }

    /** The host's bridge with its GiftPanel method, and the PC side's service that answers its action if withPcService. */
    private static ComponentName setUpBridge(Application app, boolean withPcService) {
        // The package and action given here come back as the "package" and "action" extras of the
        // outgoing intent, as the first test checks.
        UnionPCBridge.INSTANCE.init(app, "com.example.host", "host.action");
        ComponentName pcService = new ComponentName("com.duowan.yyplayer", "com.duowan.yyplayer.TransparentService");
        if (withPcService) {
            // The shadow package manager knows no services until one is added. Both the service
            // and a filter for the transparent action are needed for the outgoing intent to
            // resolve; leaving them out is how withoutAPcServiceACallIsNotSent ends up with no
            // started service.
            shadowOf(app.getPackageManager()).addServiceIfNotPresent(pcService);
            shadowOf(app.getPackageManager()).addIntentFilterForService(pcService,
                    new IntentFilter("com.duowan.yyplayer.transparent"));
        }
        // Gives showGift the key gift.show and the parameter names name and count, in that order.
        Union2PCMethods.INSTANCE.setUnion2PCMethods(
                Collections.singletonList(method("GiftPanel", "showGift", "gift.show", "name", "count")));
        return pcService;
    }

    /**
     * Encodes the JSON the same way the outgoing message is encoded: UTF-8 bytes in Base64 under
     * "data". The intent needs no action or component because buildService starts PCMessageService
     * directly.
     */
    private static Intent pcIntent(String json) {
        return new Intent().putExtra("data",
                Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
    }

    @Test
    public void aPcMessageReachesTheListenerWithParamsInDeclaredOrder() {
        List<Object> received = new ArrayList<>();
        // Incoming table: key gift.shown, with params declared as name and then count.
        PC2UnionMethods.INSTANCE.setPc2UnionMethods(
                Collections.singletonList(method("Room", "onGift", "gift.shown", "name", "count")));
        // The listener records the key, then the param indexes, then the values, so the asserts
        // read them back by position 0, 1 and 2.
        PC2UnionMethods.INSTANCE.setReceivePCMsg(new IReceivePCMsg() {
            @Override
            public void onReceivePCMsg(String key, Map<Integer, ?> params) {
                received.add(key);
                received.add(new ArrayList<>(params.keySet()));
                received.add(new ArrayList<>(params.values()));
            }

            @Override
            public void onClear() {
            }
        });

        // The JSON lists count before name, yet the listener gets 0 → "rose" and 1 → 3, so the
        // index order comes from the table and not from the JSON. create() runs onCreate, and
        // startCommand(0, 1) delivers the intent with flags 0 and start id 1.
        Robolectric.buildService(PCMessageService.class,
                pcIntent("{\"msgName\":\"gift.shown\",\"params\":{\"count\":3,\"name\":\"rose\"}}"))
                .create().startCommand(0, 1);

        assertEquals("gift.shown", received.get(0));
        assertEquals(java.util.Arrays.asList(0, 1), received.get(1));
        assertEquals(java.util.Arrays.asList("rose", 3), received.get(2));
    }

    @Test
    public void aPcMessageForAnUnregisteredMethodFails() {
        // With an empty table, the msgName "nope" matches nothing and starting the service throws.
        // The message ends with that name and the annotation it lacks.
        PC2UnionMethods.INSTANCE.setPc2UnionMethods(new ArrayList<>());
        Exception e = assertThrows(Exception.class, () -> Robolectric.buildService(PCMessageService.class,
                pcIntent("{\"msgName\":\"nope\",\"params\":{\"a\":1}}")).create().startCommand(0, 1));
        assertTrue(e.getMessage().endsWith("nope method not annotated with @PC2Union"));
    }

    @Test
    public void aNullArgumentIsSentWithTheOthers() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        setUpBridge(app, true);

        // Only count is checked here: a null first argument still lets the message go out with the
        // second param in it.
        UnionPCBridge.INSTANCE.getPcImpl(GiftPanel.class, null).showGift(null, 3);

        JSONObject msg = new JSONObject(new String(Base64.decode(shadowOf(app).getNextStartedService()
                .getStringExtra("data"), Base64.DEFAULT), StandardCharsets.UTF_8));
        assertEquals(3, msg.getJSONObject("params").getInt("count"));
    }

    @Test
    public void withoutAPcServiceACallIsNotSent() {
        Application app = RuntimeEnvironment.getApplication();
        setUpBridge(app, false);

        UnionPCBridge.INSTANCE.getPcImpl(GiftPanel.class, null).showGift("rose", 3);

        // Without the registered service nothing answers the action, so no intent is recorded as
        // started.
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void aStartWithoutDataIsIgnored() {
        List<Object> received = new ArrayList<>();
        // Only the key is recorded; the check is just that the listener is never called.
        PC2UnionMethods.INSTANCE.setReceivePCMsg(new IReceivePCMsg() {
            @Override
            public void onReceivePCMsg(String key, Map<Integer, ?> params) {
                received.add(key);
            }

            @Override
            public void onClear() {
            }
        });

        // An intent with no "data" extra: starting the service neither calls the listener nor
        // throws.
        Robolectric.buildService(PCMessageService.class, new Intent()).create().startCommand(0, 1);

        assertTrue(received.isEmpty());
    }
}
