/*
 * Compiles bridge sources with the annotation processors and checks what they generate.
 * BridgeMethodList.union2PCMethods lists the Union2PC methods and PCMsgListener.pc2UnionMethods
 * lists the PC2Union ones. onReceivePCMsg calls the method matching the key it gets, passing
 * params keyed by argument position. An annotation placed on a class must fail the compile.
 */
package com.duowan.mobile.processor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.duowan.mobile.annotation.BridgeMethodProperties;
import com.duowan.mobile.annotation.ParamProperties;

import org.junit.Test;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class BridgeProcessorTest {
    private static final String LISTENER = "com.duowan.mobile.unionpcbridge.PCMsgListener";

    /**
     * Calls onReceivePCMsg on a fresh listener. It returns null on success, or else the message of
     * the exception the listener threw, unwrapped from the reflective InvocationTargetException.
     */
    private static String receive(Javac javac, String key, Map<Integer, Object> params) throws Exception {
        Class<?> listener = javac.load(LISTENER);
        Method onReceive = listener.getMethod("onReceivePCMsg", String.class, Map.class);
        try {
            onReceive.invoke(listener.newInstance(), key, params);
            return null;
        } catch (InvocationTargetException e) {
            return e.getCause().getMessage();
        }
    }

    @Test
    public void theTablesListTheMethodsAndTheListenerCallsTheOneOfAKey() throws Exception {
        Javac javac = Javac.compile(Javac.examples("bridge"));
        assertTrue(javac.messages, javac.ok);

        assertEquals(Collections.singletonList(new BridgeMethodProperties("demo.bridge.GiftPanel", "GiftPanel",
                        "showGift", "gift.show", Collections.singletonMap(0, new ParamProperties("name", "java.lang.String")))),
                javac.load("com.duowan.mobile.unionpcbridge.BridgeMethodList").getField("union2PCMethods").get(null));
        Map<Integer, ParamProperties> onGift = new LinkedHashMap<>();
        onGift.put(0, new ParamProperties("gift", "java.lang.String"));
        onGift.put(1, new ParamProperties("count", "int"));
        assertEquals(Collections.singletonList(new BridgeMethodProperties("demo.bridge.Room", "Room", "onGift",
                "gift.shown", onGift)), javac.load(LISTENER).getField("pc2UnionMethods").get(null));

        // Params are keyed by argument index: 0 holds the gift name and 1 the count.
        Map<Integer, Object> params = new HashMap<>();
        params.put(0, "rose");
        params.put(1, 3);
        assertEquals(null, receive(javac, "gift.shown", params));
        // onGift wrote the count and then the gift, 3 and rose, into the static shown field of the
        // example class.
        assertEquals("3 rose", javac.load("demo.bridge.Room").getField("shown").get(null));
        // An unknown key throws, and the message names the key.
        assertEquals("nope method not annotated with @PC2Union", receive(javac, "nope", params));
    }

    @Test
    public void withoutPC2UnionMethodsTheListenerRefusesEveryKey() throws Exception {
        Javac javac = Javac.compile(Javac.source("demo.Panel",
                "package demo; public interface Panel { @com.duowan.mobile.annotation.Union2PC void show(); }"));
        assertTrue(javac.messages, javac.ok);
        // With no PC2Union method at all, even show, the Union2PC method, is refused by key;
        // params may be null here.
        assertEquals("show method not annotated with @PC2Union", receive(javac, "show", null));
    }

    @Test
    public void anAnnotatedClassIsACompileError() throws Exception {
        Javac javac = Javac.compile(Javac.source("demo.Wrong",
                "package demo; @com.duowan.mobile.annotation.Union2PC public class Wrong {}"));
        // An annotation on a class is reported as an error, so ok is false and the messages name
        // the class.
        assertFalse(javac.ok);
        assertTrue(javac.messages, javac.messages.contains(
                "@Union2PC or @PC2Union should be annotated in method, wrong position:demo.Wrong"));
    }
}
