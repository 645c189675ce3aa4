/*
 * Binds the violation-query section: SafeCenterActivity itself serves as its UI, and
 * ViolationQueryPresenter joins the Set<SafeCenterPresenter> injected into the activity.
 */
package com.teldafen.mobile.yyanchor.setting.safecenter.di

import com.teldafen.mobile.yyanchor.setting.safecenter.presenter.ViolationQueryPresenter
import com.teldafen.mobile.yyanchor.setting.safecenter.presenter.SafeCenterPresenter
import com.teldafen.mobile.yyanchor.setting.safecenter.ui.SafeCenterActivity
import com.teldafen.mobile.yyanchor.setting.safecenter.ui.SafeCenterUi
import com.yy.mobile.di.mark.ActivityScope
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
class ViolationQueryModule {

    @ActivityScope
    @Provides
    fun ui(activity: SafeCenterActivity): SafeCenterUi.ViolationQueryUi = activity

    @ActivityScope
    @Provides
    @IntoSet
    fun presenter(impl: ViolationQueryPresenter): SafeCenterPresenter = impl
}
