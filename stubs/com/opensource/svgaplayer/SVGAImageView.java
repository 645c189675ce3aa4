// Stand-in for the SVGA player's view: plays the entity it is given for its duration (it draws nothing) and reports the finish.
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {

    private SVGAVideoEntity mVideoItem;
    private SVGACallback mCallback;
    private boolean mAnimating;
    private int mLoops;

    private final Runnable mFinish = new Runnable() {
        @Override
        public void run() {
            mAnimating = false;
            if (mCallback != null) {
                mCallback.onFinished();
            }
        }
    };

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** An SVGADrawable's animation becomes the one this view plays. */
    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (drawable instanceof SVGADrawable) {
            mVideoItem = ((SVGADrawable) drawable).getVideoItem();
        }
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        mVideoItem = videoItem;
    }

    public SVGAVideoEntity getVideoItem() {
        return mVideoItem;
    }

    /** How many times the animation is to play; the stand-in plays it once whatever the count. */
    public void setLoops(int loops) {
        mLoops = loops;
    }

    public int getLoops() {
        return mLoops;
    }

    public void setCallback(SVGACallback callback) {
        mCallback = callback;
    }

    public boolean isAnimating() {
        return mAnimating;
    }

    public void startAnimation() {
        if (mVideoItem == null) {
            return;
        }
        mAnimating = true;
        removeCallbacks(mFinish);
        postDelayed(mFinish, SVGAVideoEntity.DURATION_MS);
    }

    /** Stops without reporting a finish. */
    public void stopAnimation() {
        mAnimating = false;
        removeCallbacks(mFinish);
    }
}
