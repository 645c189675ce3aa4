package com.teldafen.mobile.yyanchor.login.presenter

import android.support.v4.app.FragmentActivity
import com.teldafen.mobile.yyanchor.login.ui.LoginUi
import javax.inject.Inject

/**
 * The list of accounts logged in before; picking one logs in through the password presenter.
 */
class AccountListPresenter @Inject constructor(
    private val context: FragmentActivity?,
    private val passwordLoginPresenter: PasswordLoginPresenter,
    private val ui: LoginUi
) : LoginPresenter
