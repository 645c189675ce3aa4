/*
 * Guest side of the PK screen. It gives the base component a MeiPaiPkGuestPresenter and, for each
 * new root view, replaces the delegates on the shared ViewUpdateDelegateMgr singleton with fresh
 * bar, countdown, ending, over-time and versus delegates. The lifecycle overrides only forward to
 * the base class. setPkVideoBg hands a view to the audience live module's background holder.
 */
package com.teldafen.mobile.meipai.pk.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.duowan.mobile.basemedia.watchlive.AudienceLiveViewModule;
import com.teldafen.mobile.meipai.pk.presenter.MeiPaiPkBasePresenter;
import com.teldafen.mobile.meipai.pk.presenter.MeiPaiPkGuestPresenter;
import com.teldafen.mobile.meipai.pk.ui.viewdelegate.CountDownViewUpdateDelegate;
import com.teldafen.mobile.meipai.pk.ui.viewdelegate.EndingAnimationUpdateDelegate;
import com.teldafen.mobile.meipai.pk.ui.viewdelegate.PKBarViewUpdateDelegate;
import com.teldafen.mobile.meipai.pk.ui.viewdelegate.PKCountDownOverTimerDelegate;
import com.teldafen.mobile.meipai.pk.ui.viewdelegate.PKVersusViewUpdateDelegate;
import com.teldafen.mobile.meipai.pk.ui.viewdelegate.ViewUpdateDelegateMgr;
import com.yy.mobile.ui.meidabasicvideoview.compat.mixlayout.layoutparser.VideoLayoutConstants;
import com.yy.mobile.util.ScreenUtil;

public class MeiPaiPkGuestComponent extends MeiPaiPkBaseComponent implements IPkComponentGuest {

    @Override
    protected MeiPaiPkBasePresenter createPresenter(@NonNull IPkComponentView viewManager) {
        return new MeiPaiPkGuestPresenter(viewManager);
    }

    @Override
    protected void addViewUpdateDelegate(@NonNull View rootView) {
        // Default video top offset, converted from dp to pixels and passed to every delegate.
        int videoMargintop = ScreenUtil.getInstance().dip2px(VideoLayoutConstants.DEFAULT_VIDEO_TOP);

        // INSTANCE is shared, so the old delegates are told their view is gone and removed;
        // otherwise they would stay registered next to the new ones.
        ViewUpdateDelegateMgr.INSTANCE.callOnDestroyView();
        ViewUpdateDelegateMgr.INSTANCE.clear();
        ViewUpdateDelegateMgr.INSTANCE.add(new PKBarViewUpdateDelegate(rootView, getActivity(), videoMargintop));
        ViewUpdateDelegateMgr.INSTANCE.add(new CountDownViewUpdateDelegate(rootView, getActivity(), videoMargintop));
        ViewUpdateDelegateMgr.INSTANCE.add(new EndingAnimationUpdateDelegate(rootView, getActivity(), videoMargintop));
        ViewUpdateDelegateMgr.INSTANCE.add(new PKCountDownOverTimerDelegate(rootView, getActivity(), videoMargintop));
        ViewUpdateDelegateMgr.INSTANCE.add(new PKVersusViewUpdateDelegate(rootView,getActivity(),videoMargintop));
    }

    /**
     * The lifecycle overrides add no guest behaviour; all work stays in the base component.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setPkVideoBg(View view) {
        // If the module or its background holder is absent for this activity, nothing is set.
        if (AudienceLiveViewModule.get(getActivity()) != null) {
            if (AudienceLiveViewModule.get(getActivity()).getBackgroundView() != null)
                AudienceLiveViewModule.get(getActivity()).getBackgroundView().setValue(view);
        }
    }
}
