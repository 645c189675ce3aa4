/*
 * Container for the one-piece live-room layout. After the superclass declines Back, it leaves the
 * channel when no plugin core exists, or else finishes a valid activity and reports the hang-up
 * statistic. It has no landscape check, so the first unhandled Back finishes the activity even in
 * landscape. The attach and detach overrides only defer to the superclass.
 */
package com.duowan.mobile.basemedia.watchlive.template.container;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.duowan.mobile.basemedia.R;
import com.duowan.mobile.basemedia.api.channel.ChannelApi;
import com.duowan.mobile.basemedia.api.plugininterface.IPluginACore;
import com.duowan.mobile.basemedia.api.statistic.LiveRoomStatisticUtils;
import com.duowan.mobile.basemedia.utils.PluginEntLiveUtil;
import com.duowan.mobile.basemedia.watchlive.template.AbstractComponentContainer;
import com.yy.mobile.sdkwrapper.flowmanagement.base.util.ActivityCheckUtils;
import com.yy.mobile.util.log.MLog;

public class OnePieceComponentContainer extends AbstractComponentContainer {
    private static final String TAG = "OnePieceComponentContainer";
    public View mRootView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_live_model_onepiece, container, false);
        return mRootView;
    }

    @Override
    public boolean onBackPressed() {
        boolean backPressed = super.onBackPressed();
        MLog.info(TAG, "onBackPressed: backPressed : " + backPressed);
        if (!backPressed) {
            IPluginACore pluginACore = PluginEntLiveUtil.getPluginACore();
            if (pluginACore == null) {
                MLog.info(TAG, "onBackPressed: pluginACore is null, finish activity");
                // Only the channel is left on this branch; the activity is not finished and no
                // statistic is sent.
                ChannelApi.Factory.get().leaveChannel();
            } else {
                if (ActivityCheckUtils.checkActivityValid(getActivity())) {
                    getActivity().finish();
                }
                LiveRoomStatisticUtils.liveRoomHangUpStatisticBackPress();
            }

        }
        // False is still returned after leaving or finishing, because this class does not consume
        // the press.
        return backPressed;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
