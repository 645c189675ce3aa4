/*
 * Serves as the plugin's entry point. The plugin manager calls initialize first. That builds the
 * Dagger graph, then loads ARouter routes, then binds JS. After that, mainEntry turns intent
 * actions into switching the anchor viewing room class in and out. The injectors and component are
 * lateinit fields filled during initialize, so supportFragmentInjector and activityInjector throw
 * if read before it runs.
 */
package com.teldafen.mobile.yyanchor

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.support.v4.app.Fragment
import android.view.ViewGroup

import com.alibaba.android.arouter.facade.annotation.PluginInitalizer
import com.alibaba.android.arouter.facade.template.IPluginInitalizer
import com.alibaba.android.arouter.launcher.ARouter
import com.duowan.mobile.jsannotation.PluginInit
import com.teldafen.mobile.yyanchor.di.component.DaggerYYAnchorComponent
import com.teldafen.mobile.yyanchor.di.component.YYAnchorComponent
import com.teldafen.mobile.yyanchor.template.YYAnchorViewingRoom
import com.yy.android.small.pluginbase.IPluginEntryPoint
import com.yy.android.small.pluginbase.IPluginManager
import com.yy.android.sniper.annotation.sneak.DartsInitialize
import com.yy.android.sniper.api.darts.DartsApi
import com.yy.android.sniper.apt.darts.`yyanchor$$$DartsFactory$$$proxy`
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.entrypoint.annotation.LibEntryPoint
import com.yy.mobile.js.JsBinders
import com.yy.mobile.pluginstartlive.template.AnchorRoomProcessor
import com.yy.mobile.util.log.MLog
import com.garvato.core.auth.LoginKickOffHandler
import com.garvato.core.auth.LoginKickOffReceiver

import dagger.android.AndroidInjector
import dagger.android.HasActivityInjector
import dagger.android.support.HasSupportFragmentInjector

import javax.inject.Inject

@PluginInit
@LibEntryPoint(priority = 6)
enum class PluginEntryPoint : IPluginEntryPoint, HasSupportFragmentInjector, HasActivityInjector {
    /**
     * The single enum constant makes this a process-wide singleton, and all injected state lives
     * on it.
     */
    INSTANCE;

    /**
     * Filled by ARouter's inject call in initialize and only then passed to addPluginRouteMap.
     */
    @field:PluginInitalizer
    lateinit var initalizer: IPluginInitalizer

    /**
     * Set when the built component calls inject(this). Until then, reading it throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var fragmentInjector: AndroidInjector<Fragment>
    @Inject
    lateinit var activityInjector: AndroidInjector<Activity>

    @Inject
    lateinit var anchorComponent: YYAnchorComponent

    private val TAG = "YYAnchorPluginEntryPoint"

    override fun initialize(manager: IPluginManager) {
        MLog.info(TAG, "initialize be called")
        // Darts setup runs first, ahead of injection, route loading and JS binding.
        dartsInitialize()

        //初始化Component
        DaggerYYAnchorComponent.builder()
                .application(BasicConfig.getInstance().appContext as Application)
                .build()
                .inject(this)

        // This must come before the next line, because addPluginRouteMap reads the initalizer
        // field this call fills.
        ARouter.getInstance().inject(this)
        ARouter.getInstance().addPluginRouteMap(initalizer)

        JsBinders.initPlugin(this)
    }

    @DartsInitialize(automatic = false)
    private fun dartsInitialize() {
        DartsApi.init(`yyanchor$$$DartsFactory$$$proxy`())
    }

    /**
     * Dagger calls this as method injection during inject(this), so the handler is registered with
     * the static receiver as part of initialize.
     */
    @Inject
    @JvmName("setKickOffHandler\$yyanchor_release")
    internal fun setKickOffHandler(handler: LoginKickOffHandler) {
        LoginKickOffReceiver.setHandler(handler)
    }


    /**
     * Only the intent action is read; activity and parentView are unused. A null action does
     * nothing, and any action other than the two below is ignored.
     */
    override fun mainEntry(intent: Intent, activity: Activity?, parentView: ViewGroup?) {
        intent.action?.let { action ->
            MLog.info(TAG, "mainEntry: action = %s", action)
            when (action) {
                "START_YYANCHOR_ACTION" -> {
                    // Registers YYAnchorViewingRoom with the shared processor. The destroy action
                    // below reverses this with the same class.
                    AnchorRoomProcessor.getInstance().upgradeRoomClz(YYAnchorViewingRoom::class.java)
                }

                "DESTORY_YYANCHOR_ACTION" -> {
                    AnchorRoomProcessor.getInstance().downgradeRoomClz(YYAnchorViewingRoom::class.java)
                }
            }
        }

    }

    /**
     * Nothing is undone here. Injected fields, routes and the kick-off handler stay in place.
     */
    override fun terminate(manager: IPluginManager) {
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return fragmentInjector
    }

    override fun activityInjector(): AndroidInjector<Activity> {
        return activityInjector
    }

}
