/*
 * Overrides the base injection hook to return the single plugin entry point instance.
 */
package com.teldafen.mobile.yyanchor.di

import com.teldafen.mobile.yyanchor.PluginEntryPoint

/**
 * yymobile的自定义注入类
 */
object YYInjection : com.yy.mobile.di.YYInjection() {
    override fun entryPoint(): Any = PluginEntryPoint.INSTANCE
}
