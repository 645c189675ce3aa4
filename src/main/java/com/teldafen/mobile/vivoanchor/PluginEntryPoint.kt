/*
 * Sets up the anchor plugin and reacts to its start and stop intents. initialize builds a Dagger
 * component from the app context and the shared base component, then injects this object, which
 * fills both lateinit fields and calls setKickOffHandler. After that it hands the object to
 * JsBinders. mainEntry uses the intent action to upgrade or downgrade the room class that
 * AnchorRoomProcessor uses. initialize has to run before supportFragmentInjector, because reading
 * an unset lateinit field throws.
 */
package com.teldafen.mobile.vivoanchor

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.support.v4.app.Fragment
import android.view.ViewGroup

import com.duowan.mobile.jsannotation.PluginInit
import com.teldafen.mobile.vivoanchor.di.component.DaggerVivoAnchorComponent
import com.teldafen.mobile.vivoanchor.di.component.VivoAnchorComponent
import com.teldafen.mobile.vivoanchor.template.VivoAnchorViewingRoom
import com.teldafen.mobile.yyanchor.di.AnchorInjection
import com.yy.android.small.pluginbase.IPluginEntryPoint
import com.yy.android.small.pluginbase.IPluginManager
import com.yy.android.sniper.annotation.sneak.DartsInitialize
import com.yy.android.sniper.api.darts.DartsApi
import com.yy.android.sniper.apt.darts.`vivoanchor$$$DartsFactory$$$proxy`
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.entrypoint.annotation.LibEntryPoint
import com.yy.mobile.js.JsBinders
import com.yy.mobile.pluginstartlive.template.AnchorRoomProcessor
import com.yy.mobile.util.log.MLog
import com.garvato.core.auth.LoginKickOffHandler
import com.garvato.core.auth.LoginKickOffReceiver

import dagger.android.AndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import javax.inject.Inject

@LibEntryPoint(priority = 7)
@PluginInit
object PluginEntryPoint : IPluginEntryPoint, HasSupportFragmentInjector {

    private val TAG = "YYAnchorPluginEntryPoint"

    /**
     * Set only by inject(this) in initialize, and supportFragmentInjector returns it as is.
     */
    @Inject
    lateinit var fragmentInjector: AndroidInjector<Fragment>

    /**
     * Also filled during inject(this), and nothing else in this object reads it.
     */
    @Inject
    lateinit var anchorComponent: VivoAnchorComponent

    /**
     * Automatic init is off, so initialize calls this explicitly as its first step before the
     * Dagger graph is built.
     */
    @DartsInitialize(automatic = false)
    private fun dartsInitialize() {
        DartsApi.init(arrayOf(`vivoanchor$$$DartsFactory$$$proxy`()))
    }

    /**
     * Dagger calls this method itself during inject(this) with the handler it provides, which puts
     * that handler in LoginKickOffReceiver.
     */
    @Inject
    @JvmName("setKickOffHandler\$vivoanchor_release")
    internal fun setKickOffHandler(handler: LoginKickOffHandler) {
        LoginKickOffReceiver.setHandler(handler)
    }

    override fun initialize(manager: IPluginManager) {
        MLog.info(TAG, "initialize be called")
        dartsInitialize()
        // Casting the app context to Application throws if that context is not the Application
        // instance.
        DaggerVivoAnchorComponent.builder()
                .application(BasicConfig.getInstance().appContext as Application)
                .baseComponent(AnchorInjection.getBaseComponent())
                .build().inject(this)
        // Runs after injection, so the object is complete when JsBinders gets it.
        JsBinders.initPlugin(this)
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return fragmentInjector
    }

    override fun mainEntry(intent: Intent, activity: Activity?, parentView: ViewGroup?) {
        // A null action skips the whole block, so the intent is ignored.
        intent.action?.run {
            MLog.info(TAG, "mainEntry: action = %s", intent.action)
            // Only the two exact action strings do anything, and any other action falls to the
            // empty else branch.
            when(this) {
                // TODO: intent能不能直接带过来一个Class对象直接处理
                "START_YYANCHOR_ACTION" -> {
                    // 插件开启
                    AnchorRoomProcessor.instance.upgradeRoomClz(VivoAnchorViewingRoom::class.java)
                }
                "DESTORY_YYANCHOR_ACTION" -> {
                    // 插件关闭
                    AnchorRoomProcessor.instance.downgradeRoomClz(VivoAnchorViewingRoom::class.java)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Nothing is undone on terminate; the room class is only downgraded by the destroy action in
     * mainEntry.
     */
    override fun terminate(manager: IPluginManager) {
    }
}
