package com.teldafen.mobile.yyanchor.login.ui

/**
 * The login screen as its presenters see it.
 */
interface LoginUi
