package com.yy.mobile.pluginstartlive

import android.os.Bundle
import com.duowan.mobile.basemedia.api.template.ViewingRoomApi
import com.duowan.mobile.basemedia.watchlive.activity.IViewingRoom
import com.duowan.mobile.basemedia.watchlive.template.ComponentRoot
import com.duowan.mobile.basemedia.watchlive.template.IChannelBaseParam
import com.duowan.mobile.basemedia.watchlive.template.TemplateRoomPresenter
import com.duowan.mobile.basemedia.watchlive.template.generate.ComponentsMaker
import com.duowan.mobile.entlive.ComponentsFactoryIpml_pluginstartlive
import com.yy.mobile.pluginstartlive.template.AnchorRoomProcessor
import com.yy.mobile.pluginstartlive.template.AnchorViewingRoom

/**
 * Builds the anchor screen's room: the anchor containers, the base room and the layers that the
 * anchor plug-ins registered with AnchorRoomProcessor.
 */
class AnchorLivePresenter : TemplateRoomPresenter<AnchorLiveActivity>() {

    override fun createMaker(): ComponentsMaker = ComponentsMaker(ComponentsFactoryIpml_pluginstartlive())

    override fun createViewingRoom(root: ComponentRoot, bundle: Bundle): IViewingRoom<IChannelBaseParam> =
        AnchorViewingRoom(root, bundle, view!!)

    override fun getViewingRoomApi(): ViewingRoomApi<IChannelBaseParam> = AnchorRoomProcessor.instance

    /** The outermost room now: the plug-ins' layers wrap the anchor room. */
    fun getCurrentRoom(): IViewingRoom<IChannelBaseParam> = currentRoom
}
