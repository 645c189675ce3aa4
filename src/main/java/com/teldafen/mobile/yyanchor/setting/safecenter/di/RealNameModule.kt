/*
 * Activity-scoped Dagger bindings for real-name verification in the safety center. They provide a
 * flag from the launching intent, the activity as RealNameUi, and RealNamePresenter in the
 * SafeCenterPresenter set.
 */
package com.teldafen.mobile.yyanchor.setting.safecenter.di

import com.teldafen.mobile.yyanchor.setting.safecenter.presenter.RealNamePresenter
import com.teldafen.mobile.yyanchor.setting.safecenter.presenter.SafeCenterPresenter
import com.teldafen.mobile.yyanchor.setting.safecenter.ui.SafeCenterActivity
import com.teldafen.mobile.yyanchor.setting.safecenter.ui.SafeCenterUi
import com.yy.mobile.di.mark.ActivityScope
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
class RealNameModule {

    /**
     * An absent extra means false, so real-name stays off unless the intent sets enableRealName.
     */
    @ActivityScope
    @Provides
    fun enableRealName(activity: SafeCenterActivity): Boolean = activity.intent.getBooleanExtra("enableRealName", false)

    @ActivityScope
    @Provides
    fun ui(activity: SafeCenterActivity): SafeCenterUi.RealNameUi = activity

    @ActivityScope
    @Provides
    @IntoSet
    fun presenter(impl: RealNamePresenter): SafeCenterPresenter = impl
}
