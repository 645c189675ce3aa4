/*
 * Immutable value holder pairing a Long result with anchorId, topSid, name, medal text and a
 * string map of extra fields.
 */
package com.garvato.core.truelove

import com.yy.mobile.util.DontProguardClass

@DontProguardClass
data class PGetTLoveGroupInfo(
        val result: Long,
        val anchorId: Long,
        val name: String,
        val medal: String,
        val topSid: Long,
        val extendInfo: Map<String, String>
)
