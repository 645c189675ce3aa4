/*
 * Immutable record of a parameter's name and type, both as strings.
 */
package com.duowan.mobile.annotation

data class ParamProperties(
    val name : String,
    val type : String
)
