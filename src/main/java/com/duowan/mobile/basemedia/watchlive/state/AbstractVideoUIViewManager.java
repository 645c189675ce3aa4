/*
 * Manages the loading, mic card and description overlays inside one root container. Subclasses
 * supply each overlay through an abstract getter. Each show method attaches its overlay to the
 * container at full size if it has no parent yet. It caches the overlay as a View, makes it
 * visible, and then passes it data. Hide methods work only on the cached field, so a hide before
 * the first matching show does nothing. showLoading and hideLoading also stop and start
 * TimeCostStatistics tasks: the slide-to-loading span ends at show, and the loading-to-first-frame
 * span runs from show to hide.
 */
package com.duowan.mobile.basemedia.watchlive.state;

import android.view.View;
import android.view.ViewGroup;

import com.duowan.mobile.basemedia.watchlive.loading.IVideoLoadingView;
import com.duowan.mobile.basemedia.watchlive.miccard.IVideoMicCardView;
import com.duowan.mobile.basemedia.watchlive.miccard.MicCardInfo;
import com.duowan.mobile.basemedia.watchlive.videodescription.IVideoDescriptionView;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.performance.TimeCostStatistics;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

public abstract class AbstractVideoUIViewManager {
    private static final String TAG = "AbstractVideoUIViewManager";
    /**
     * Task names shared with TimeCostStatistics; the start and stop calls for one span must use
     * the same string.
     */
    private static final String TASK_NAME_SLIDE_TO_LOADING = "videoSlideToLoadingTimeCost";
    private static final String TASK_NAME_LOADING_TO_FIRSTFRAME = "videoSlideLoadingToFirstframeTimeCost";
    private static final String TASK_NAME_COMPONENT_TO_FIRSTFRAME = "videoComponentCreateToFirstframeTimeCost";
    /**
     * Cached overlay roots, set on the first show whose view is itself a View; the hide methods
     * rely only on these fields.
     */
    protected View mLoadingRootView;
    protected View mMicCardRootView;
    protected View mDescriptionRootView;
    protected ViewGroup mRootContainer;

    public AbstractVideoUIViewManager(ViewGroup rootContainer) {
        mRootContainer = rootContainer;
    }

    /**
     * The base version only logs; it changes no view.
     */
    public void switchOrientation(int orientation) {
        MLog.info(TAG, "switchOrientation: orientation:%d", orientation);
    }

    public void showLoading() {
        MLog.info(TAG, "showLoading");
        // Timing runs before the null check, so the spans still advance when a subclass has no
        // loading view.
        TimeCostStatistics.stopTask(TASK_NAME_SLIDE_TO_LOADING);
        TimeCostStatistics.startTask(TASK_NAME_LOADING_TO_FIRSTFRAME);
        IVideoLoadingView iVideoLoadingView = getLoadingView();
        if (iVideoLoadingView == null) {
            MLog.info(TAG, "showLoading: no loading view");
            return;
        }
        ensureAddView(iVideoLoadingView, new ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT));
        // Only the first View is cached, so visibility always acts on that instance, while
        // startLoadingAnimation goes to whatever getLoadingView returns now.
        if (mLoadingRootView == null && iVideoLoadingView instanceof View) {
            mLoadingRootView = (View) iVideoLoadingView;
        }
        if (mLoadingRootView != null) {
            mLoadingRootView.setVisibility(View.VISIBLE);
        }
        iVideoLoadingView.startLoadingAnimation();
    }

    public void hideLoading() {
        MLog.info(TAG, "hideLoading");
        // The component-to-first-frame task is stopped here, but nothing in this class starts it.
        TimeCostStatistics.stopTask(TASK_NAME_COMPONENT_TO_FIRSTFRAME);
        TimeCostStatistics.stopTask(TASK_NAME_LOADING_TO_FIRSTFRAME);
        // instanceof also rejects null, so hiding before any show, or with a cached View that is
        // not an IVideoLoadingView, skips both the animation stop and GONE.
        if (mLoadingRootView instanceof IVideoLoadingView) {
            ((IVideoLoadingView) mLoadingRootView).stopLoadingAnimation();
            mLoadingRootView.setVisibility(View.GONE);
        }
    }

    public void showMicCard(MicCardInfo micCardInfo) {

        MLog.info(TAG, "showMicCard: micCardInfo:%s", micCardInfo);
        IVideoMicCardView iVideoMicCardView = getMicCardView();
        if (iVideoMicCardView == null) {
            MLog.info(TAG, "showMicCard: no mic card view");
            return;
        }

        ensureAddView(iVideoMicCardView, new ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT));
        if (mMicCardRootView == null && iVideoMicCardView instanceof View) {
            mMicCardRootView = (View) iVideoMicCardView;
        }
        if (mMicCardRootView != null) {
            mMicCardRootView.setVisibility(View.VISIBLE);
        }
        iVideoMicCardView.showMicCard(micCardInfo);
    }

    public void hideMicCard() {
        MLog.info(TAG, "hideMicCard");
        if (mMicCardRootView instanceof IVideoMicCardView) {
            ((IVideoMicCardView) mMicCardRootView).hideMicCard();
            mMicCardRootView.setVisibility(View.GONE);
        }
    }

    public void showDescription(VideoUiDescription description) {
        MLog.info(TAG, "showDescription: description:%s", description);
        IVideoDescriptionView descriptionView = getDescriptionRootView();
        if (descriptionView == null) {
            MLog.info(TAG, "showDescription: no description view");
            return;
        }
        ensureAddView(descriptionView, new ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT));

        if (mDescriptionRootView == null && descriptionView instanceof View) {
            mDescriptionRootView = (View) descriptionView;
        }
        if (mDescriptionRootView != null) {
            mDescriptionRootView.setVisibility(View.VISIBLE);
        }
        descriptionView.showDescription(description);
    }

    public void hideDescription() {
        MLog.info(TAG, "hideDescription");
        if (mDescriptionRootView instanceof IVideoDescriptionView) {
            ((IVideoDescriptionView) mDescriptionRootView).hideDescription();
            mDescriptionRootView.setVisibility(View.GONE);
        }
    }

    protected abstract IVideoLoadingView getLoadingView();

    protected abstract IVideoMicCardView getMicCardView();

    protected abstract IVideoDescriptionView getDescriptionRootView();

    /**
     * Adds the view shown (VISIBLE) when it is newly attached.
     */
    protected <T> void ensureAddView(T iView, ViewGroup.LayoutParams addParams) {
        ensureAddView(iView, addParams, true);
    }

    /**
     * Generic so callers can pass interface types directly. Only a View with no parent is added,
     * so repeat calls are no-ops. A view already attached to another parent is left where it is.
     */
    protected <T> void ensureAddView(T iView, ViewGroup.LayoutParams addParams, boolean show) {
        MLog.info(TAG, "ensureAddView");

        if (iView instanceof View && ((View) iView).getParent() == null) {
            MLog.info(TAG, "ensureAddView: internal add iView:%s", iView);

            View iiView = (View) iView;
            mRootContainer.addView(iiView, addParams);
            // Visibility is set only on first attach; for views already attached, the show methods
            // set VISIBLE themselves afterwards.
            iiView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }


}
