/*
 * Value record of a method's class names, name, key and Int-keyed parameters.
 */
package com.duowan.mobile.annotation

data class BridgeMethodProperties(
    val classQualifiedName: String,
    var classSimppleName: String,
    val methodName: String,
    val methodKey: String,
    val params: Map<Int, ParamProperties>
)
