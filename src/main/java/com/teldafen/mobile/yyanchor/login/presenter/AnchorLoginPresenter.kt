package com.teldafen.mobile.yyanchor.login.presenter

/**
 * The login screen's presenter, made of the parts in delegates.
 */
class AnchorLoginPresenter(private val delegates: Set<LoginPresenter>) : LoginPresenter
