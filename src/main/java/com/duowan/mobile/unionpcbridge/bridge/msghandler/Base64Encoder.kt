/*
 * Encodes a string's UTF-8 bytes as Base64, using Android's default line wrapping.
 */
package com.duowan.mobile.unionpcbridge.bridge.msghandler

import android.util.Base64

class Base64Encoder: PCMsgEncoder {

    override fun enCode(str: String): String {
        return Base64.encodeToString(str.toByteArray(), Base64.DEFAULT)
    }
}
