/*
 * Declares the vivoanchor graph. It takes the yyanchor anchor component as a dependency and an
 * Application as a bound instance, includes the Android, login kick-off and business modules, and
 * injects PluginEntryPoint.
 */
package com.teldafen.mobile.vivoanchor.di.component

import android.app.Application
import com.teldafen.mobile.vivoanchor.PluginEntryPoint
import com.teldafen.mobile.vivoanchor.di.module.VivoAnchorBusinessModule
import com.teldafen.mobile.yyanchor.di.component.YYAnchorComponent
import com.teldafen.mobile.yyanchor.login.di.LoginKickOffModule
import com.yy.mobile.di.module.AndroidComponentModule
import dagger.BindsInstance
import dagger.Component

/**
 * The vivoanchor graph, on top of the anchor graph of yyanchor that it depends on.
 */
@Component(
        dependencies = [YYAnchorComponent::class],
        modules = [AndroidComponentModule::class, LoginKickOffModule::class, VivoAnchorBusinessModule::class]
)
interface VivoAnchorComponent {

    fun inject(instance: PluginEntryPoint)

    @Component.Builder
    interface Builder {

        fun build(): VivoAnchorComponent

        // @BindsInstance makes this Application injectable anywhere in the graph.
        @BindsInstance
        fun application(application: Application): Builder

        // This is required: build() fails when no base component was given.
        fun baseComponent(baseComponent: YYAnchorComponent): Builder
    }
}
