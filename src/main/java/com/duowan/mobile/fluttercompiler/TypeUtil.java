/*
 * Holds the fully qualified names the annotation processor uses when it emits code: JavaPoet
 * ClassName handles for the binder interface, Android Context, the JSON helper, the lifecycle
 * interface and Flutter's method-channel types, plus string names of the three annotations it
 * matches against.
 */
package com.duowan.mobile.fluttercompiler;

import com.squareup.javapoet.ClassName;

public class TypeUtil {
    public static final ClassName BINDER = ClassName.get("com.yy.mobile", "FlutterBinder");
    public static final ClassName CONTEXT = ClassName.get("android.content", "Context");
    public static final ClassName JSONPARSER = ClassName.get("com.yy.mobile.util.json", "JsonParser");
    public static final ClassName FlutterLIFECYCLEPROVIDER = ClassName.get("com.yy.mobile", "FlutterLifecycleProvider");

    public static final String FLUTTER_ANNOTATION_PACKAGE = "com.duowan.mobile.flutterannotation";

    public static final String FLUTTER_METHOD = FLUTTER_ANNOTATION_PACKAGE + "." + "FlutterMethod";

    public static final String PARAM = FLUTTER_ANNOTATION_PACKAGE + "." + "Param";

    public static final String PLUGININIT = FLUTTER_ANNOTATION_PACKAGE + "." + "FlutterPluginInit";

    public static final ClassName METHOD_CALL = ClassName.get("io.flutter.plugin.common", "MethodCall");
    /**
     * Result is nested inside MethodChannel, so it is built from the enclosing class name and then
     * its simple name.
     */
    public static final ClassName METHOD_RESULT = ClassName.get("io.flutter.plugin.common", "MethodChannel", "Result");
}
