/*
 * Holds a single LiveInfoApi reference; setApi logs and replaces it, null clears it, and getApi
 * returns it.
 */
package com.yy.mobile.ui.liveinfo

import com.yy.mobile.util.log.MLog

object LiveInfoUiApiHolder {
    private var liveInfoApi: LiveInfoApi? = null

    private const val TAG = "LiveInfoUiApiHolder"
    fun setApi(api: LiveInfoApi?) {
        MLog.info(TAG, "setApi: $api")
        liveInfoApi = api
    }

    fun getApi(): LiveInfoApi? = liveInfoApi

}
