/*
 * Supplies the views for the older template's video area to AbstractVideoUIViewManager. One
 * OldTemplateVideoMicCardView serves as both the mic card view and the description view. Whichever
 * getter is called first creates it lazily with the root container's context, and both then return
 * it. The loading view comes once from the IFactoryLoadingCtrlDiversity core and is cached. The
 * hide methods add to the base behaviour, because the combined view can sit in either root field
 * while also implementing the other interface.
 */
package com.duowan.mobile.basemedia.watchlive.state.oldtemplate;

import android.view.View;
import android.view.ViewGroup;

import com.duowan.mobile.basemedia.watchlive.loading.IVideoLoadingView;
import com.duowan.mobile.basemedia.watchlive.miccard.IVideoMicCardView;
import com.duowan.mobile.basemedia.watchlive.miccard.oldtemplate.OldTemplateVideoMicCardView;
import com.duowan.mobile.basemedia.watchlive.state.AbstractVideoUIViewManager;
import com.duowan.mobile.basemedia.watchlive.template.IFactoryLoadingCtrlDiversity;
import com.duowan.mobile.basemedia.watchlive.videodescription.IVideoDescriptionView;
import com.garvato.core.ICoreManagerBase;

public class OldTemplateVideoUIViewManager extends AbstractVideoUIViewManager {
    /**
     * Shared by getMicCardView and getDescriptionRootView, so both return the same instance.
     */
    private OldTemplateVideoMicCardView mOldTemplateVideoMicCardView;
    private IVideoLoadingView mOldTemplateVideoLoadingView;

    public OldTemplateVideoUIViewManager(ViewGroup rootContainer) {
        super(rootContainer);
    }

    @Override
    public void hideMicCard() {
        super.hideMicCard();
        // The description root may be the combined view. If it also implements the mic card
        // interface, its mic card part is hidden and the whole view is set to GONE.
        if (mDescriptionRootView instanceof IVideoMicCardView) {
            ((IVideoMicCardView) mDescriptionRootView).hideMicCard();
            mDescriptionRootView.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideDescription() {
        super.hideDescription();
        // The reverse case of hideMicCard: a mic card root that is also a description view gets
        // its description hidden and is set to GONE.
        if (mMicCardRootView instanceof IVideoDescriptionView) {
            ((IVideoDescriptionView) mMicCardRootView).hideDescription();
            mMicCardRootView.setVisibility(View.GONE);
        }
    }

    @Override
    public void switchOrientation(int rotate) {
        super.switchOrientation(rotate);
        // Null until one of the view getters has run; before that only the base class handles
        // rotation.
        if (mOldTemplateVideoMicCardView != null) {
            mOldTemplateVideoMicCardView.switchOrientation(rotate);
        }
    }

    @Override
    protected IVideoLoadingView getLoadingView() {
        if (mOldTemplateVideoLoadingView == null) {
            // Built once from the core factory and reused on later calls.
            mOldTemplateVideoLoadingView = ICoreManagerBase.getCore(IFactoryLoadingCtrlDiversity.class)
                    .factoryLoadingImpl(mRootContainer.getContext());
        }
        return mOldTemplateVideoLoadingView;
    }

    @Override
    protected IVideoMicCardView getMicCardView() {
        if (mOldTemplateVideoMicCardView == null) {
            mOldTemplateVideoMicCardView = new OldTemplateVideoMicCardView(mRootContainer.getContext());
        }
        return mOldTemplateVideoMicCardView;
    }

    @Override
    protected IVideoDescriptionView getDescriptionRootView() {
        if (mOldTemplateVideoMicCardView == null) {
            mOldTemplateVideoMicCardView = new OldTemplateVideoMicCardView(mRootContainer.getContext());
        }
        return mOldTemplateVideoMicCardView;
    }
}
