package com.teldafen.mobile.yyanchor.core.startlivecore.auth.checkliving

/**
 * Checks, while live, that the anchor may still stream.
 */
interface IMobileLiveCheckingOnLivingCore
