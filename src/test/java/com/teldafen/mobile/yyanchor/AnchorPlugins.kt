package com.teldafen.mobile.yyanchor

import com.alibaba.android.arouter.launcher.ARouter
import com.teldafen.mobile.oppoanchor.template.OppoAnchorViewingRoom
import com.teldafen.mobile.vivoanchor.template.VivoAnchorViewingRoom
import com.teldafen.mobile.yyanchor.template.YYAnchorViewingRoom
import com.yy.mobile.pluginstartlive.AnchorLiveActivity
import com.yy.mobile.pluginstartlive.template.AnchorRoomProcessor
import com.yy.android.sniper.api.darts.DartsApi
import com.yy.android.sniper.apt.darts.`pluginstartlive$$$DartsFactory$$$proxy`
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.bizmodel.login.ThirdType
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.host.HostCores
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

private val screens = ArrayList<ActivityController<AnchorLiveActivity>>()

/** The anchor screen opened for a test. */
fun openAnchorScreen(): ActivityController<AnchorLiveActivity> =
    Robolectric.buildActivity(AnchorLiveActivity::class.java).setup().also { screens += it }

/**
 * The host starts up for an anchor test, the last test's plug-ins stopped: app context, router, its
 * cores (and the start-live module's, unless [startLive] is false) and the logged-in anchor [uid].
 */
fun startAnchorHost(uid: Long, startLive: Boolean = true) {
    stopAnchorPlugins()
    val app = RuntimeEnvironment.getApplication()
    BasicConfig.getInstance().setAppContext(app)
    ARouter.init(app)
    DartsApi.init(HostCores())
    if (startLive) DartsApi.init(`pluginstartlive$$$DartsFactory$$$proxy`())
    LoginUtil.setLogin(uid, ThirdType.None)
}

/** The last test's anchor screens closed and its plug-ins stopped: no layer of theirs is left for the next. */
fun stopAnchorPlugins() {
    screens.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
    screens.clear()
    listOf(YYAnchorViewingRoom::class.java, VivoAnchorViewingRoom::class.java, OppoAnchorViewingRoom::class.java)
        .forEach { AnchorRoomProcessor.getInstance().downgradeRoomClz(it) }
}
