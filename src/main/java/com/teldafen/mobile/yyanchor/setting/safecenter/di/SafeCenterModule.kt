/*
 * Dagger module for SafeCenterActivity that pulls in the four section modules and binds the
 * activity itself as the FragmentActivity the four presenters take as context.
 */
package com.teldafen.mobile.yyanchor.setting.safecenter.di

import android.support.v4.app.FragmentActivity
import com.teldafen.mobile.yyanchor.setting.safecenter.ui.SafeCenterActivity
import com.yy.mobile.di.mark.ActivityScope
import dagger.Module
import dagger.Provides

/**
 * SafeCenterActivity's injection module, with one module per section.
 */
@Module(includes = [ViolationQueryModule::class, FindPwdModule::class, BindPhoneModule::class, RealNameModule::class])
class SafeCenterModule {

    @ActivityScope
    @Provides
    fun context(activity: SafeCenterActivity): FragmentActivity = activity
}
