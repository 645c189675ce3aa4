package com.teldafen.mobile.yyanchor.core.activity

/**
 * Leads back to the host's main screen, e.g. after a login.
 */
interface ToMainActivityCore
