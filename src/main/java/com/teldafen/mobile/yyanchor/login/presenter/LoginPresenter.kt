package com.teldafen.mobile.yyanchor.login.presenter

/**
 * One part of the login screen's logic.
 */
interface LoginPresenter
