package com.teldafen.mobile.yyanchor.revenue.gift

import com.yy.android.sniper.annotation.sneak.DartsRegister
import com.yy.mobile.liveapi.pk.IPkScenenGiftCore
import com.yy.mobile.util.log.MLog

/**
 * The anchor takes no part in cross-channel PK gifts; the request is only logged.
 */
@DartsRegister(dependent = IPkScenenGiftCore::class)
class YYAnchorPkSceneGiftCoreImpl : IPkScenenGiftCore {
    override fun reqPCrossPKArGiftInfo(sid: Long, ssid: Long, extend: HashMap<String, String>) {
        MLog.info(TAG, "reqPCrossPKArGiftInfo sid=%d ssid=%d extend=%s", sid, ssid, extend)
    }

    companion object {
        private const val TAG = "YYAnchorPkSceneGiftCoreImpl"
    }
}
