/*
 * Holds the general live-room layout and settles Back presses that the base container does not
 * consume. Without a plugin core it leaves the channel. With one, a landscape screen is first
 * switched to portrait and the press consumed; otherwise a valid activity is finished and the
 * hang-up statistic reported.
 */
package com.duowan.mobile.basemedia.watchlive.template.container;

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
import com.duowan.mobile.basemedia.utils.ScreenRotationUtils;
import com.duowan.mobile.basemedia.watchlive.template.AbstractComponentContainer;
import com.yy.mobile.sdkwrapper.flowmanagement.base.util.ActivityCheckUtils;
import com.yy.mobile.util.log.MLog;

public class GeneralComponentContainer extends AbstractComponentContainer {
    private static final String TAG = "GeneralComponentContainer";
    public View mRootView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false, so the returned view is not yet in container; it is also stored
        // in mRootView.
        mRootView = inflater.inflate(R.layout.fragment_live_model_general, container, false);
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
                ChannelApi.Factory.get().leaveChannel();
            } else {
                //先退出全屏模式
                if (isLandScapeMode()) {
                    ScreenRotationUtils.setScreenPortrait(getActivity());
                    return true;
                }
                // Finishing is skipped for an invalid activity, but the statistic below is still
                // reported.
                if (ActivityCheckUtils.checkActivityValid(getActivity())) {
                    getActivity().finish();
                }
                LiveRoomStatisticUtils.liveRoomHangUpStatisticBackPress();
            }

        }
        // Every path that reaches here returns the superclass value, so leaving or finishing still
        // reports Back as unhandled.
        return backPressed;
    }
}
