/*
 * Base of the PK screens. It inflates the PK layout hidden, lets the subclass register its view
 * delegates, and then creates and starts the subclass's presenter. The presenter calls showPk when
 * a PK opens or closes. Delegates are added before the presenter starts, so they are in place when
 * the first PK info arrives. On destroy, the delegates get their teardown call and are cleared,
 * and the presenter's subscriptions are released.
 */
package com.teldafen.mobile.meipai.pk.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teldafen.mobile.meipai.R;
import com.teldafen.mobile.meipai.pk.presenter.MeiPaiPkBasePresenter;
import com.teldafen.mobile.meipai.pk.ui.viewdelegate.ViewUpdateDelegateMgr;
import com.yy.mobile.mvp.MvpPresenter;
import com.yy.mobile.mvp.MvpView;
import com.yy.mobile.ui.basicchanneltemplate.component.Component;

/**
 * The PK screen: hidden until a PK opens; a subclass gives the presenter of its side and the view
 * delegates that show the PK.
 */
public abstract class MeiPaiPkBaseComponent extends Component<MvpPresenter<MvpView>, MvpView> implements IPkComponentView {

    private MeiPaiPkBasePresenter mPkPresenter;

    protected abstract MeiPaiPkBasePresenter createPresenter(@NonNull IPkComponentView viewManager);

    protected abstract void addViewUpdateDelegate(@NonNull View rootView);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.meipai_fragment_pk, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The screen stays hidden until showPk(true).
        view.setVisibility(View.GONE);
        addViewUpdateDelegate(view);
        mPkPresenter = createPresenter(this);
        mPkPresenter.start();
    }

    public MeiPaiPkBasePresenter getPkPresenter() {
        return mPkPresenter;
    }

    @Override
    public void showPk(boolean open) {
        if (getView() != null) {
            // getView() is null once the view is gone, so a late showPk only does the background
            // step.
            getView().setVisibility(open ? View.VISIBLE : View.GONE);
        }
        // Only a component that also implements IPkComponentGuest gets a video background. When
        // the PK opens and a context exists, it receives a new View with the PK drawable;
        // otherwise it receives null, which removes the background.
        if (this instanceof IPkComponentGuest) {
            View bg = null;
            if (open && getContext() != null) {
                bg = new View(getContext());
                bg.setBackgroundResource(R.drawable.meipai_pk_video_bg);
            }
            ((IPkComponentGuest) this).setPkVideoBg(bg);
        }
    }

    @Override
    public void onDestroyView() {
        // The delegates get their teardown call before the shared list is cleared. Then the
        // presenter's subscriptions are released.
        ViewUpdateDelegateMgr.INSTANCE.callOnDestroyView();
        ViewUpdateDelegateMgr.INSTANCE.clear();
        // mPkPresenter is still null if the view is destroyed before onViewCreated ran.
        if (mPkPresenter != null) {
            mPkPresenter.release();
        }
        super.onDestroyView();
    }
}
