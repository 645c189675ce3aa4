package com.teldafen.mobile.oppoanchor.core.anchorlive

/**
 * Kick-offs, violation stops and warnings of the oppo anchor's live, shown as the anchor's dialogs
 * while the room lives: the yyanchor manager.
 */
typealias LiveWarnTipsManager = com.teldafen.mobile.yyanchor.component.tips.LiveWarnTipsManager
