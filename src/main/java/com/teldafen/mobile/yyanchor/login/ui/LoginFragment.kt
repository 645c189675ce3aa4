package com.teldafen.mobile.yyanchor.login.ui

import android.support.v4.app.Fragment
import com.teldafen.mobile.yyanchor.login.presenter.BackPressHandler
import com.teldafen.mobile.yyanchor.login.presenter.LoginPresenter
import javax.inject.Inject

/**
 * The anchor's login screen; Dagger fills its presenter and back-press handler.
 */
class LoginFragment : Fragment(), LoginUi {
    @Inject
    lateinit var presenter: LoginPresenter

    @Inject
    lateinit var backPressHandler: BackPressHandler
}
