package com.teldafen.mobile.yyanchor

import com.teldafen.mobile.oppoanchor.template.OppoAnchorViewingRoom
import com.teldafen.mobile.vivoanchor.template.VivoAnchorViewingRoom
import com.teldafen.mobile.yyanchor.template.YYAnchorViewingRoom
import com.yy.mobile.pluginstartlive.AnchorLiveActivity
import com.yy.mobile.pluginstartlive.template.AnchorRoomProcessor
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

private val screens = ArrayList<ActivityController<AnchorLiveActivity>>()

/** The anchor screen opened for a test. */
fun openAnchorScreen(): ActivityController<AnchorLiveActivity> =
    Robolectric.buildActivity(AnchorLiveActivity::class.java).setup().also { screens += it }

/** The last test's anchor screens closed and its plug-ins stopped: no layer of theirs is left for the next. */
fun stopAnchorPlugins() {
    screens.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
    screens.clear()
    listOf(YYAnchorViewingRoom::class.java, VivoAnchorViewingRoom::class.java, OppoAnchorViewingRoom::class.java)
        .forEach { AnchorRoomProcessor.getInstance().downgradeRoomClz(it) }
}
