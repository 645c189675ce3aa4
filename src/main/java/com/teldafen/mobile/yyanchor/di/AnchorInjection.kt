package com.teldafen.mobile.yyanchor.di

import android.app.Application
import com.teldafen.mobile.yyanchor.di.component.DaggerYYAnchorComponent
import com.teldafen.mobile.yyanchor.di.component.YYAnchorComponent
import com.yy.mobile.config.BasicConfig

/**
 * The anchor graph that the anchor flavours' graphs build on, made once.
 */
object AnchorInjection {
    private val base: YYAnchorComponent by lazy {
        DaggerYYAnchorComponent.builder().application(BasicConfig.getInstance().appContext as Application).build()
    }

    @JvmStatic
    fun getBaseComponent(): YYAnchorComponent = base
}
