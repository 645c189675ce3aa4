/*
 * Declares a callback interface with one method that takes a single nullable value of any type.
 */
package com.duowan.mobile.flutterannotation

interface FlutterMethodResult {
    fun result(any: Any?)
}
