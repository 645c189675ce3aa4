// Stand-in for the host's factory of the video loading view: a plain view that keeps whether it animates.
package com.yy.mobile.host;

import android.content.Context;
import android.view.View;

import com.duowan.mobile.basemedia.watchlive.loading.IVideoLoadingView;
import com.duowan.mobile.basemedia.watchlive.template.IFactoryLoadingCtrlDiversity;

public class FactoryLoadingCtrl implements IFactoryLoadingCtrlDiversity {

    /** The loading view: visible while it animates. */
    public static class LoadingView extends View implements IVideoLoadingView {

        private boolean mAnimating;

        public LoadingView(Context context) {
            super(context);
        }

        @Override
        public void startLoadingAnimation() {
            mAnimating = true;
            setVisibility(VISIBLE);
        }

        @Override
        public void stopLoadingAnimation() {
            mAnimating = false;
            setVisibility(GONE);
        }

        public boolean isAnimating() {
            return mAnimating;
        }
    }

    @Override
    public IVideoLoadingView factoryLoadingImpl(Context context) {
        return new LoadingView(context);
    }
}
