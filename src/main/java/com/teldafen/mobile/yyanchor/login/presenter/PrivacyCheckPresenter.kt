package com.teldafen.mobile.yyanchor.login.presenter

import android.support.v4.app.FragmentActivity
import com.teldafen.mobile.yyanchor.login.ui.LoginUi
import javax.inject.Inject

/**
 * The privacy consent a login needs.
 */
class PrivacyCheckPresenter @Inject constructor(
    private val context: FragmentActivity?,
    private val passwordLoginPresenter: PasswordLoginPresenter,
    private val ui: LoginUi
) : LoginPresenter
