/*
 * Registers Dagger-Android subcomponents for the login fragment, the program info component and
 * the safe center activity. Each gets its own module and scope, and the module is reached through
 * the component's business modules.
 */
package com.teldafen.mobile.yyanchor.di.module

import com.teldafen.mobile.yyanchor.component.program.di.YYAnchorProgramInfoModule
import com.teldafen.mobile.yyanchor.component.program.ui.YYAnchorProgramInfoComponent
import com.teldafen.mobile.yyanchor.login.di.LoginModule
import com.teldafen.mobile.yyanchor.login.ui.LoginFragment
import com.teldafen.mobile.yyanchor.setting.safecenter.di.SafeCenterModule
import com.teldafen.mobile.yyanchor.setting.safecenter.ui.SafeCenterActivity
import com.yy.mobile.di.mark.ActivityScope
import com.yy.mobile.di.mark.FragmentScope
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * 业务页面注入模块
 */
@Module
interface BusinessModule {

    /**
     * FragmentScope ties the LoginModule bindings to one LoginFragment's subcomponent, so each
     * fragment instance gets its own scoped objects.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [LoginModule::class])
    fun loginFragment(): LoginFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [YYAnchorProgramInfoModule::class])
    fun programInfoComponent(): YYAnchorProgramInfoComponent

    /**
     * ActivityScope, unlike the two fragment entries, keeps the SafeCenterModule bindings for the
     * activity's lifetime.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [SafeCenterModule::class])
    fun safeCenterActivity(): SafeCenterActivity

}
