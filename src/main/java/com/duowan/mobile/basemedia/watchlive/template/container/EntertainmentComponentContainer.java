/*
 * Entertainment live-room container that inflates its layout. When the base container leaves Back
 * unhandled, it hands the key to an IRoomBackActionDeversity core looked up through
 * ICoreManagerBase. If that core exists and reports that it handled Back for the current activity
 * and landscape state, the key is consumed; otherwise the superclass result, false, is returned.
 */
package com.duowan.mobile.basemedia.watchlive.template.container;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.duowan.mobile.basemedia.R;
import com.duowan.mobile.basemedia.watchlive.template.AbstractComponentContainer;
import com.yy.mobile.basemedia.IRoomBackActionDeversity;
import com.yy.mobile.util.log.MLog;
import com.garvato.core.ICoreManagerBase;

public class EntertainmentComponentContainer extends AbstractComponentContainer {
    public static final String TAG = "EntertainmentComponentContainer";
    public View mRootView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_live_model_entertainment, container, false);
        return mRootView;
    }

    @Override
    public boolean onBackPressed() {
        boolean backPressed = super.onBackPressed();
        MLog.info(TAG, "onBackPressed: backPressed : " + backPressed);
        if (!backPressed) {
            //交给房间的返回键处理逻辑，已处理则拦截返回键
            IRoomBackActionDeversity roomBackActionDeversity = ICoreManagerBase.getCore(IRoomBackActionDeversity.class);
            // A missing core is treated like an unhandled press and falls through to return false.
            if (roomBackActionDeversity != null && roomBackActionDeversity.onBackPressed(getActivity(), isLandScapeMode())) {
                return true;
            }

        }
        return backPressed;
    }
}
