package com.duowan.mobile.jsannotation;

/**
 * What the JS layer passes for a {@link Param} of a {@link JsMethod}.
 */
public enum ParamType {
    JSON_PARAM,
    CONTEXT,
    JS_PARAM,
    JS_CALLBACK
}
