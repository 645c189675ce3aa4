/*
 * Decodes a Base64 string with default flags and reads the resulting bytes as UTF-8 text.
 */
package com.duowan.mobile.unionpcbridge.bridge.receiver.dataparser

import android.util.Base64

import kotlin.text.Charsets

class Base64Decoder: PCMsgDecoder<String, String> {

    override fun decode(source: String): String = String(Base64.decode(source, Base64.DEFAULT), Charsets.UTF_8)

}
