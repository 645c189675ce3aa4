/*
 * Routes forbidden-user-text events from RxBus to
 * VivoAnchorOnlineAudienceComponent.onForbiddenUserText. bindEvent subscribes mProjectConsumer,
 * and projectEventConsume passes an event on only while invoke is set and the event has that type.
 */
package com.teldafen.mobile.vivoanchor.component.online

import com.yy.android.sniper.api.event.EventProxy
import com.yy.mobile.RxBus
import com.yy.mobile.plugin.main.events.IChannelLinkClient_onForbiddenUserText_EventArgs

class `VivoAnchorOnlineAudienceComponent$$EventBinder` : EventProxy<VivoAnchorOnlineAudienceComponent>() {
    override fun projectEventConsume(event: Any?) {
        if (invoke.get()) {
            if (event is IChannelLinkClient_onForbiddenUserText_EventArgs) {
                (target as VivoAnchorOnlineAudienceComponent).onForbiddenUserText(event)
            }
        }
    }

    /**
     * bind event super.
     * @param target target host.
     */
    override fun bindEvent(target: VivoAnchorOnlineAudienceComponent) {
        // compareAndSet lets only the first bindEvent call subscribe, so repeated calls add no
        // second subscription.
        if (invoke.compareAndSet(false, true)) {
            this.target = target
            mSniperDisposableList.add(RxBus.getDefault().register(IChannelLinkClient_onForbiddenUserText_EventArgs::class.java, true).subscribe(mProjectConsumer))
        }
    }

}
