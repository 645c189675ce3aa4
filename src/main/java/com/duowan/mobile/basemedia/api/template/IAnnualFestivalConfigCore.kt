/*
 * Declares festival config setup, a channel query, and a Boolean check per sid/ssid pair.
 */
package com.duowan.mobile.basemedia.api.template

public interface IAnnualFestivalConfigCore {
    public fun initFestivalConfig()

    public fun isHitAnnualFestival(sid:Long,ssid:Long): Boolean

    public fun queryChannelConfig()
}
