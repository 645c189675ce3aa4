/*
 * Voice-room container that only supplies its layout, inflated without attaching to the parent,
 * and leaves init and Back handling to the superclass.
 */
package com.duowan.mobile.basemedia.watchlive.template.container;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.duowan.mobile.basemedia.R;
import com.duowan.mobile.basemedia.watchlive.template.AbstractComponentContainer;

public class VoiceRoomComponentContainer extends AbstractComponentContainer {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_live_model_voiceroom, container, false);
    }

    @Override
    public void onContainerInitDone() {
        // Adds nothing beyond the superclass call.
        super.onContainerInitDone();
    }

}
