package com.teldafen.mobile.yyanchor.setting.safecenter.ui

import android.support.v4.app.FragmentActivity
import com.teldafen.mobile.yyanchor.setting.safecenter.presenter.SafeCenterPresenter
import javax.inject.Inject

/**
 * The account safety screen: violations, password, phone binding and real name; the extras
 * "enableBindPhone" and "enableRealName" switch those two sections on.
 */
class SafeCenterActivity : FragmentActivity(), SafeCenterUi.ViolationQueryUi, SafeCenterUi.FindPwdUi,
    SafeCenterUi.BindPhoneUi, SafeCenterUi.RealNameUi {

    @Inject
    lateinit var presenter: Set<@JvmSuppressWildcards SafeCenterPresenter>
}
