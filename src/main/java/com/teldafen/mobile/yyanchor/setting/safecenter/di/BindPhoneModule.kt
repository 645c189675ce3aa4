/*
 * Activity-scoped Dagger bindings for the bind-phone part of the safety center. They provide a
 * flag from the launching intent, the activity as BindPhoneUi, and BindPhonePresenter as a member
 * of the SafeCenterPresenter set.
 */
package com.teldafen.mobile.yyanchor.setting.safecenter.di

import com.teldafen.mobile.yyanchor.setting.safecenter.presenter.BindPhonePresenter
import com.teldafen.mobile.yyanchor.setting.safecenter.presenter.SafeCenterPresenter
import com.teldafen.mobile.yyanchor.setting.safecenter.ui.SafeCenterActivity
import com.teldafen.mobile.yyanchor.setting.safecenter.ui.SafeCenterUi
import com.yy.mobile.di.mark.ActivityScope
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
class BindPhoneModule {

    /**
     * A missing extra reads as false, so the feature stays off unless the intent sets
     * enableBindPhone to true.
     */
    @ActivityScope
    @Provides
    fun enableBindPhone(activity: SafeCenterActivity): Boolean = activity.intent.getBooleanExtra("enableBindPhone", false)

    @ActivityScope
    @Provides
    fun ui(activity: SafeCenterActivity): SafeCenterUi.BindPhoneUi = activity

    @ActivityScope
    @Provides
    @IntoSet
    fun presenter(impl: BindPhonePresenter): SafeCenterPresenter = impl
}
