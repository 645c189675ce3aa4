package com.teldafen.mobile.yyanchor.login.presenter

import android.support.v4.app.FragmentActivity
import com.teldafen.mobile.yyanchor.core.activity.ToMainActivityCore
import javax.inject.Inject

/**
 * Back on the login screen, which leads to the main screen.
 */
class BackPressHandler @Inject constructor(
    private val toMainActivity: ToMainActivityCore,
    private val context: FragmentActivity?
)
