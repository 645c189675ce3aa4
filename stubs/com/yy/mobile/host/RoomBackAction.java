// Stand-in for the host's back-key handling in the entertainment room: leaves the channel and finishes the room's activity.
package com.yy.mobile.host;

import android.app.Activity;

import com.duowan.mobile.basemedia.api.channel.ChannelApi;
import com.yy.mobile.basemedia.IRoomBackActionDeversity;
import com.yy.mobile.sdkwrapper.flowmanagement.base.util.ActivityCheckUtils;

public class RoomBackAction implements IRoomBackActionDeversity {

    @Override
    public boolean onBackPressed(Activity activity, boolean isLandscape) {
        ChannelApi.Factory.get().leaveChannel();
        if (ActivityCheckUtils.checkActivityValid(activity)) {
            activity.finish();
        }
        return true;
    }
}
