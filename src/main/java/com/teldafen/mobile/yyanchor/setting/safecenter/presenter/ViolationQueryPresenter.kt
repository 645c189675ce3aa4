/*
 * Violation-query presenter holding the host activity and its ViolationQueryUi;
 * ViolationQueryModule adds it to the activity's presenter set.
 */
package com.teldafen.mobile.yyanchor.setting.safecenter.presenter

import android.support.v4.app.FragmentActivity
import com.teldafen.mobile.yyanchor.setting.safecenter.ui.SafeCenterUi
import javax.inject.Inject

class ViolationQueryPresenter @Inject constructor(
    private val context: FragmentActivity,
    private val ui: SafeCenterUi.ViolationQueryUi
) : SafeCenterPresenter
