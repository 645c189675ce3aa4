/*
 * Social live-room container that inflates its layout. On every Back press it reports the hang-up
 * statistic before returning whatever the superclass decides.
 */
package com.duowan.mobile.basemedia.watchlive.template.container;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.duowan.mobile.basemedia.R;
import com.duowan.mobile.basemedia.api.statistic.LiveRoomStatisticUtils;
import com.duowan.mobile.basemedia.watchlive.template.AbstractComponentContainer;

public class SocialComponentContainer extends AbstractComponentContainer {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_live_model_social, container, false);
    }

    @Override
    public void onContainerInitDone() {
        // Only defers to the superclass.
        super.onContainerInitDone();
    }

    @Override
    public boolean onBackPressed() {
        //返回时直接上报退出房间
        LiveRoomStatisticUtils.liveRoomHangUpStatisticBackPress();
        // The statistic is reported even when the superclass then consumes the key and the room
        // stays open.
        return super.onBackPressed();
    }

}
