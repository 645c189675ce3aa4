/*
 * Phone-binding presenter that holds an enable flag, the host activity, its BindPhoneUi and a
 * BindPhoneRepository, all injected through BindPhonePresenter_Factory; it declares no other
 * members.
 */
package com.teldafen.mobile.yyanchor.setting.safecenter.presenter

import android.support.v4.app.FragmentActivity
import com.teldafen.mobile.yyanchor.setting.safecenter.model.BindPhoneRepository
import com.teldafen.mobile.yyanchor.setting.safecenter.ui.SafeCenterUi
import javax.inject.Inject

class BindPhonePresenter @Inject constructor(
    private val enable: Boolean,
    private val context: FragmentActivity,
    private val ui: SafeCenterUi.BindPhoneUi,
    private val repository: BindPhoneRepository
) : SafeCenterPresenter
