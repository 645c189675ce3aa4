/*
 * FrameLayout that, while enabled, derives its height from the width spec divided by rate (width
 * over height, 16:9 by default) and measures children with that exact height; when disabled it
 * measures normally. The setters store new values and request layout only when asked, otherwise
 * they take effect on the next measure pass.
 */
package com.duowan.mobile.basemedia.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yy.mobile.util.log.MLog;

public class RateLayout extends FrameLayout {
    private static final String TAG = "RateLayout";
    private static final float DEFAULT_RATE = 16 / 9f;
    private float rate = DEFAULT_RATE;
    private boolean enable = true; // 是否可用，可用性

    public RateLayout(@NonNull Context context) {
        this(context, null);
    }

    public RateLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RateLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRate(float rate, boolean isInvalidate) {
        // With isInvalidate false, the new rate waits for the next layout pass.
        this.rate = rate;
        if (isInvalidate) {
            requestLayout();
        }
    }

    public void setRate(float rate) {
        setRate(rate, false);
    }

    public void setEnable(boolean enable) {
        // Does not request layout; the change applies on the next measure pass.
        this.enable = enable;
    }

    public void setEnable(boolean enable, boolean relayoutImmediately) {
        this.enable = enable;
        if (relayoutImmediately) {
            requestLayout();
        }
        MLog.info(TAG, "setEnable: enable=%s， relayoutImmediately=%s", enable, relayoutImmediately);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (enable) {
            // Every mode takes the spec size, so the switch leaves the width unchanged; under
            // UNSPECIFIED this size may be 0, giving height 0.
            int width = View.MeasureSpec.getSize(widthMeasureSpec);
            int measureSpecMode = View.MeasureSpec.getMode(widthMeasureSpec);
            switch (measureSpecMode) {
                case View.MeasureSpec.AT_MOST:
                case View.MeasureSpec.EXACTLY: {
                    width = View.MeasureSpec.getSize(widthMeasureSpec);
                    break;
                }
                case View.MeasureSpec.UNSPECIFIED: {
                    width = View.MeasureSpec.getSize(widthMeasureSpec);
                    break;
                }
            }
            // Truncated toward zero: width 1080 at 16/9 gives 607.5, so 607.
            int targetHeight = (int) (width / rate);
            // The height spec is forced to EXACTLY at the rate height, whatever the parent's
            // height mode, so the aspect ratio holds under AT_MOST and UNSPECIFIED too.
            measureSpecMode = View.MeasureSpec.EXACTLY;
            int heightMeasureSpec1 = View.MeasureSpec.makeMeasureSpec(targetHeight, measureSpecMode);
            // The width spec passes through unchanged, so the height follows the spec size and not
            // the width super finally measures.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec1);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
