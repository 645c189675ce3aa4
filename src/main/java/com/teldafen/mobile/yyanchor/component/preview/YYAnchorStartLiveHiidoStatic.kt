/*
 * Sends one statistics event for each start-live step, all under the same event id with a
 * different label, tagged with the logged-in user's uid.
 */
package com.teldafen.mobile.yyanchor.component.preview

import com.garvato.core.ICoreManagerBase
import com.garvato.core.statistic.IHiidoStatisticCore
import com.yy.mobile.bizmodel.login.LoginUtil

/**
 * Statistics of the start-live page: shown, start tapped, live started.
 */
object YYAnchorStartLiveHiidoStatic {
    private const val EVENT_ID = "51301"

    fun toPreview() = send("0001")

    fun onClickStartLive() = send("0002")

    fun onStartLiveSuc() = send("0003")

    private fun send(label: String) {
        // If the statistic core is unavailable, the event is dropped.
        ICoreManagerBase.getCore(IHiidoStatisticCore::class.java)?.sendEventStatistic(LoginUtil.getUid(), EVENT_ID, label)
    }
}
