package com.teldafen.mobile.yyanchor.login.presenter

import android.support.v4.app.FragmentActivity
import com.teldafen.mobile.magnet.core.verify.VerifyHandler
import com.teldafen.mobile.yyanchor.core.activity.ToMainActivityCore
import com.teldafen.mobile.yyanchor.login.ui.LoginUi
import javax.inject.Inject

/**
 * Login by account and password.
 */
class PasswordLoginPresenter @Inject constructor(
    private val context: FragmentActivity?,
    private val verifyHandler: VerifyHandler?,
    private val toMainActivity: ToMainActivityCore,
    private val ui: LoginUi
) : LoginPresenter
