// Stand-in for the host's annual-festival config: the channels the host marks as festival channels.
package com.yy.mobile.host;

import com.duowan.mobile.basemedia.api.template.IAnnualFestivalConfigCore;

import java.util.HashSet;
import java.util.Set;

public class AnnualFestivalConfigCore implements IAnnualFestivalConfigCore {

    private final Set<String> mChannels = new HashSet<>();

    /** The host's side: the channel shows the festival from now on. */
    public void addFestivalChannel(long sid, long ssid) {
        mChannels.add(sid + "&" + ssid);
    }

    @Override
    public void initFestivalConfig() {
    }

    @Override
    public boolean isHitAnnualFestival(long sid, long ssid) {
        return mChannels.contains(sid + "&" + ssid);
    }

    @Override
    public void queryChannelConfig() {
    }
}
