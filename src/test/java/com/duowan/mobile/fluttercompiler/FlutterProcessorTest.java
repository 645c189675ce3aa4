/*
 * Compiles the flutter examples and drives the generated greeter binder. inject registers the
 * annotated methods, invoke dispatches by method name with an argument string and an optional
 * callback, and an unknown name yields an error string. The second test shows that a FlutterMethod
 * parameter with no Param annotation makes the compile throw, with a NullPointerException as the
 * cause.
 */
package com.duowan.mobile.fluttercompiler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.duowan.mobile.processor.Javac;
import com.yy.mobile.FlutterBinder;

import org.junit.Test;

public class FlutterProcessorTest {

    @Test
    public void theBinderInvokesTheAnnotatedMethodOfAFlutterCall() throws Exception {
        Javac javac = Javac.compile(Javac.examples("flutter"));
        assertTrue(javac.messages, javac.ok);
        FlutterBinder binder = (FlutterBinder) javac.load("demo.flutter.greeter$$FlutterBinder").newInstance();
        binder.inject();
        assertEquals("greeter", binder.getModuleName());
        assertTrue(binder.contains("area"));

        assertEquals("hello Ann", binder.invoke("greet", "Ann", null));
        Object[] result = new Object[1];
        // The 2 by 3 JSON argument returns the string [2,3] from invoke, while the callback
        // receives 6, the area.
        assertEquals("[2,3]", binder.invoke("area", "{\"width\":2,\"height\":3}", value -> result[0] = value));
        assertEquals(6, result[0]);
        assertEquals("error:not match the method", binder.invoke("wave", null, null));
    }

    @Test
    public void aParameterWithoutParamStopsTheCompile() {
        RuntimeException e = assertThrows(RuntimeException.class, () -> Javac.compile(Javac.source("demo.Bad", "package demo;"
                + "@com.duowan.mobile.flutterannotation.FlutterPluginInit public class Bad {"
                + "@com.duowan.mobile.flutterannotation.FlutterMethod(module = \"m\", methodName = \"f\")"
                + " public void f(Object x) {} }")));
        assertTrue(e.getCause() instanceof NullPointerException);
    }
}
