package com.teldafen.mobile.yyanchor.core.startlivecore.auth

import com.garvato.core.mobilelive.MobileLiveProtocol

/**
 * The preview's data for the live-channel check: extra entries, the live title and the cover.
 */
class AnchorAuthParam(
    private val extend: Map<String, String>?,
    private val title: String,
    private val coverPath: String
) {
    fun fillintoAnchorAuthReq(req: MobileLiveProtocol.AnchorAuthReq) {
        extend?.let { req.extendInfo.putAll(it) }
        req.extendInfo["liveTitle"] = title
        req.extendInfo["coverPath"] = coverPath
    }
}
