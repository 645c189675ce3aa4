package com.teldafen.mobile.yyanchor.login.presenter

import android.support.v4.app.FragmentActivity
import com.teldafen.mobile.yyanchor.login.ui.LoginUi
import javax.inject.Inject

/**
 * The account settings reached from the login screen.
 */
class AccountSettingPresenter @Inject constructor(
    private val context: FragmentActivity?,
    private val ui: LoginUi
) : LoginPresenter
