/*
 * Carries a success flag and error text, and renders them as JSON wrapped in single quotes.
 */
package com.teldafen.mobile.oppo.js

import com.google.gson.annotations.SerializedName
import com.yy.mobile.util.json.JsonParser

data class JsCallbackEntity(
    @SerializedName("result")
    val result: Boolean,

    @SerializedName("error")
    val error: String
) {
    /**
     * The output is the JsonParser.toJson text of this entity, wrapped in literal single quotes.
     */
    fun toJson() = "\'${JsonParser.toJson(this)}\'"
}
