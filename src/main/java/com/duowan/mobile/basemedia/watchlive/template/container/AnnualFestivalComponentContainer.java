/*
 * Supplies the annual-festival live-room layout as a component container and decides what the Back
 * key does once the base container has not consumed it. Only when the superclass returns false
 * does it act: with no plugin core it leaves the channel. Otherwise it turns a landscape screen
 * back to portrait and consumes the key, or else finishes a valid activity and reports the
 * back-press hang-up statistic.
 */
package com.duowan.mobile.basemedia.watchlive.template.container;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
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

public class AnnualFestivalComponentContainer extends AbstractComponentContainer {
    public static final String TAG = "EntertainmentComponentContainer";
    /**
     * Root view kept from onCreateView; it is inflated with attachToRoot false, so the fragment
     * framework adds it to the container.
     */
    public View mRootView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_live_model_annualfestival, container, false);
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
                    // Returning true means the first Back press in landscape only rotates the
                    // screen; a second press in portrait reaches the finish path below.
                    return true;
                }
                if (ActivityCheckUtils.checkActivityValid(getActivity())) {
                    getActivity().finish();
                }
                LiveRoomStatisticUtils.liveRoomHangUpStatisticBackPress();
            }
        }
        // Returns false on every path that leaves the channel or finishes the activity, so the
        // caller still sees the key as not handled there.
        return backPressed;
    }
}
