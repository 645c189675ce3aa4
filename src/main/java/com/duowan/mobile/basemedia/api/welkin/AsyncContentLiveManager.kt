/*
 * Holds one process-wide AsyncContentLiveHelper. initHelper replaces it with a fresh instance and
 * release sets it to null, so callers must null-check the property.
 */
package com.duowan.mobile.basemedia.api.welkin

object AsyncContentLiveManager {
    @JvmStatic
    var asyncContentLiveHelper: AsyncContentLiveHelper? = null

    @JvmStatic
    fun initHelper() {
        this.asyncContentLiveHelper = createHelper()
    }

    @JvmStatic
    fun release() {
        this.asyncContentLiveHelper = null
    }

    @JvmStatic
    fun createHelper(): AsyncContentLiveHelper {
        return AsyncContentLiveHelper()
    }
}
