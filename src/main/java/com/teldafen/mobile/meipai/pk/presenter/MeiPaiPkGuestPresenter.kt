/*
 * A viewer's PK presenter adds one subscription to the base ones. When the RxBus leave-channel
 * event arrives, an empty PkInfoBroadcast with the default state 0 goes to onPkInfo. This hides a
 * PK on screen and resets the view delegates.
 */
package com.teldafen.mobile.meipai.pk.presenter

import com.teldafen.mobile.meipai.pk.ui.IPkComponentView
import com.yy.lianyun.meipai.pk.domain.pb.nano.MeipaiPk
import com.yy.mobile.RxBus
import com.yy.mobile.plugin.main.events.IChannelLinkClient_leaveCurrentChannel_EventArgs
import com.yy.mobile.util.RxUtils

/**
 * A viewer's PK presenter: leaving the channel ends the PK shown.
 */
class MeiPaiPkGuestPresenter(view: IPkComponentView) : MeiPaiPkBasePresenter(view) {

    override fun start() {
        super.start()
        mDisposables.add(RxBus.getDefault().register(IChannelLinkClient_leaveCurrentChannel_EventArgs::class.java, true, true)
            .subscribe({ onPkInfo(MeipaiPk.PkInfoBroadcast()) }, RxUtils.errorConsumer("MeiPaiPkGuestPresenter")))
    }
}
