/*
 * Turns each airborne-entrance event from the module's bus subscription into a nickname-and-avatar
 * entry on the module's airborne enter animation, then starts that animation.
 */
package com.teldafen.mobile.meipai.gift

import com.teldafen.mobile.meipai.airborne.AirborneEnterInfo
import com.teldafen.mobile.meipai.fansclub.event.AirBorneEnterEvent
import com.yy.mobile.util.log.MLog

import io.reactivex.functions.Consumer

internal class AirborneEnterConsumer(private val module: GiftAnimationTopModule) : Consumer<AirBorneEnterEvent> {

    override fun accept(airBorneEnterEvent: AirBorneEnterEvent) {
        MLog.debug(GiftAnimationTopModule.TAG, "onAirborneEnter")
        // With no animation on the module the event is dropped, and nothing is queued for later.
        if (module.airborneEnterAnimation == null) {
            return
        }
        val mPAirborneEnterInfo = AirborneEnterInfo(airBorneEnterEvent.nickName, airBorneEnterEvent.avatar)
        module.airborneEnterAnimation!!.addAirborneEnterInfo(mPAirborneEnterInfo)
        module.airborneEnterAnimation!!.run()
    }
}
