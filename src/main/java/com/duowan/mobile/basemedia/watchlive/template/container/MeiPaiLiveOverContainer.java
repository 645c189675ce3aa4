/*
 * Supplies this container's own layout; every other behaviour comes from
 * AbstractComponentContainer.
 */
package com.duowan.mobile.basemedia.watchlive.template.container;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.duowan.mobile.basemedia.R;
import com.duowan.mobile.basemedia.watchlive.template.AbstractComponentContainer;

/**
 * Container whose layout holds the slots that the components of its config go into.
 */
public class MeiPaiLiveOverContainer extends AbstractComponentContainer {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing container with attachToRoot false gives the layout root its layout params from
        // the parent without adding it there, and the fragment attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_live_model_meipai_over, container, false);
    }
}
