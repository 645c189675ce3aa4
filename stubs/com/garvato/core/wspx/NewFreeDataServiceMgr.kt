// Stand-in for the host's free-data (carrier traffic package) service: subscription state and guide posting.
package com.garvato.core.wspx

import com.yy.mobile.RxBus
import com.yy.mobile.plugin.main.events.IFreeDataServiceCallback_onShowFreeDataGuide_EventArgs
import io.reactivex.Observable

object NewFreeDataServiceMgr {

    /** Set by the host: the user has a free-data subscription. */
    var subscribed = false

    /** Set by the host: the guide that is due (null: none). */
    var guide: IFreeDataServiceCallback_onShowFreeDataGuide_EventArgs? = null

    fun isSubscription(): Observable<Boolean> = Observable.just(subscribed)

    /** url with the device id as its "hdid" query parameter. */
    fun buildReqUrl(url: String, hdid: String?): String =
        url + (if (url.contains("?")) "&" else "?") + "hdid=" + (hdid ?: "")

    /** Posts the due guide on the default bus; without [alwaysPostMessage] a guide is posted once. */
    fun checkFreeDataGuidePolicy(alwaysPostMessage: Boolean) {
        val event = guide ?: return
        if (!alwaysPostMessage) {
            guide = null
        }
        RxBus.getDefault().post(event)
    }
}
