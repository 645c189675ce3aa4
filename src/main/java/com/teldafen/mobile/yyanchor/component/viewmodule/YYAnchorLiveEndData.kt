package com.teldafen.mobile.yyanchor.component.viewmodule

/**
 * The end-of-live summary as shown: cover URL, live time, watchers, new fans and blue diamonds.
 */
data class YYAnchorLiveEndData(
    val cover: String,
    val liveTime: String,
    val onlineCount: String,
    val fansCount: String,
    val blueDiamondCount: String
)
