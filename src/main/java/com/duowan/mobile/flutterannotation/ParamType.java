/*
 * Kinds a Param annotation can assign to a parameter.
 */
package com.duowan.mobile.flutterannotation;

public enum ParamType {
    FLUTTER_CALLBACK, FLUTTER_PARAM, FLUTTER_JSON_PARAM,
}
