package com.teldafen.mobile.oppoanchor.core.anchorlive

import com.teldafen.mobile.yyanchor.component.tips.LiveWarnTipsManager as AnchorLiveWarnTipsManager

/**
 * Kick-offs, violation stops and warnings of the oppo anchor's live, shown as the anchor's dialogs
 * while the room lives.
 */
class LiveWarnTipsManager {
    private val tips = AnchorLiveWarnTipsManager()

    fun onCreate() = tips.onCreate()

    fun onClear() = tips.onClear()
}
