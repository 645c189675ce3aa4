/*
 * Singleton Dagger component that merges the Android, business-page and kick-off modules into one
 * graph. Its builder must receive the Application through application() before build(), so any
 * module binding can depend on it.
 */
package com.teldafen.mobile.yyanchor.di.component

import android.app.Application
import com.teldafen.mobile.yyanchor.PluginEntryPoint
import com.teldafen.mobile.yyanchor.di.module.BusinessModule
import com.teldafen.mobile.yyanchor.login.di.LoginKickOffModule
import com.yy.mobile.di.module.AndroidComponentModule
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
        modules = [AndroidComponentModule::class, BusinessModule::class, LoginKickOffModule::class]
)
interface YYAnchorComponent {

    fun inject(instance: PluginEntryPoint)

    @Component.Builder
    interface Builder {

        fun build(): YYAnchorComponent

        @BindsInstance
        fun application(application: Application): Builder
    }
}
