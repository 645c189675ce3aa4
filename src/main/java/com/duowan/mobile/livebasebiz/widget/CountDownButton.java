/*
 * A compound button that shows a main label and, while counting down, a second label with the
 * seconds left and a unit suffix. init inflates the layout and applies only the XML attributes
 * that were set. startCountDown shows the countdown label and posts a one-second task on a
 * main-looper handler; each run lowers the shared mCountDownSeconds and either reposts through
 * doCountDown or ends in stopCountDown, which restores the main label and tells the listener.
 * Removing pending tasks before each start and on detach keeps at most one tick chain queued.
 */
package com.duowan.mobile.livebasebiz.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import com.duowan.mobile.livebasebiz.R;
import com.yy.mobile.image.ImageConfig;
import com.yy.mobile.imageloader.ImageLoader;
import com.yy.mobile.imageloader.transform.YYBitmapTransformation;
import com.yy.mobile.util.SafeDispatchHandler;
import com.yy.mobile.util.log.MLog;

public class CountDownButton extends FrameLayout {
    private static final String TAG = "CountDownButton";

    private TextView mMainText;
    private TextView mCountDownText;
    /**
     * Bound to the main looper so the tick runnable can touch the views directly.
     */
    private Handler mHandler = new SafeDispatchHandler(Looper.getMainLooper());

    private OnCountDownListener mCountDownListener;
    private String mTimeUnit = "s";
    private int mCountDownSeconds;
    /**
     * Set from the hideOnCountdown attribute; when true, the main label is GONE while the count
     * runs.
     */
    private boolean mHideOnCountDown = false;

    public interface OnCountDownListener {
        void onStart(CountDownButton view);
        void onStop(CountDownButton view);
    }

    public CountDownButton(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public CountDownButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CountDownButton(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @TargetApi(21)
    public CountDownButton(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        log("onAttachedToWindow");
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops the pending tick so nothing runs after detach; the listener gets no onStop, and
        // reattaching does not resume the count.
        removeCountDownTask();
        log("onDetachedFromWindow");
    }

    private void log(String msg) {
        MLog.info(TAG, "msg=" + msg);
    }

    private void removeCountDownTask() {
        mHandler.removeCallbacks(mCountDownTask);
        MLog.info(TAG, "removeCountDownTask");
    }

    private void enqueueCountDownTask() {
        // Every tick is queued again through doCountDown, so the chain keeps running until the
        // count reaches zero or the task is removed.
        boolean isPostSuccess = mHandler.postDelayed(mCountDownTask, 1000);
        MLog.info(TAG, "enqueueCountDownTask=" + isPostSuccess);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        inflate(context, R.layout.view_time_count_down, this);
        mMainText = findViewById(R.id.tv_base);
        mCountDownText = findViewById(R.id.tv_elapse);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CountDownButton);
        // getIndexCount covers only attributes actually given in XML or the style, so the others
        // keep the values from the inflated layout.
        final int count = a.getIndexCount();
        for (int i = 0; i < count; i++) {
            final int attr = a.getIndex(i);
            if (attr == R.styleable.CountDownButton_mainBackground) { // background
                mMainText.setBackgroundDrawable(a.getDrawable(attr));
            } else if (attr == R.styleable.CountDownButton_mainText) { // text
                mMainText.setText(a.getText(attr));
            } else if (attr == R.styleable.CountDownButton_mainTextColor) { // text color
                mMainText.setTextColor(a.getColor(attr, 0));
            }  else if (attr == R.styleable.CountDownButton_mainTextSize) { // text size
                mMainText.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimensionPixelSize(attr, 0));
            } else if (attr == R.styleable.CountDownButton_countDownBackground) { // background
                mCountDownText.setBackgroundDrawable(a.getDrawable(attr));
            } else if (attr == R.styleable.CountDownButton_countDownTextColor) { // text color
                mCountDownText.setTextColor(a.getColor(attr, 0));
            } else if (attr == R.styleable.CountDownButton_countDownTextSize) { // text size
                mCountDownText.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimensionPixelSize(attr, 0));
            }else if (attr == R.styleable.CountDownButton_hideOnCountdown) { // hide main text while counting down
                mHideOnCountDown = a.getBoolean(attr,false);
            }
        }
        // The TypedArray must be recycled after the loop and not used again.
        a.recycle();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Passes the state to both labels so their state-based backgrounds and colors follow the
        // button.
        mMainText.setEnabled(enabled);
        mCountDownText.setEnabled(enabled);
    }

    public void setCountDownTextColor(int color) {
        mCountDownText.setTextColor(color);
    }

    public void setCountDownBackground(int color) {
        mCountDownText.setBackgroundColor(color);
    }

    public void setCountDownBackgroundResource(int resId) {
        mCountDownText.setBackgroundResource(resId);
    }

    public void setMainTextColor(int color) {
        mMainText.setTextColor(color);
    }

    public void setMainBackground(int color) {
        mMainText.setBackgroundColor(color);
    }

    public void setMainBackgroundResource(int resId) {
        mMainText.setBackgroundResource(resId);
    }

    public void setMainBackgroundUrl(String url, YYBitmapTransformation ... transformations) {
        // The bitmap is loaded at the full-image width and height from the image config; a failed
        // load leaves the current background unchanged.
        int w = ImageConfig.fullImageConfig().getImagePrecision().getWidth();
        int h = ImageConfig.fullImageConfig().getImagePrecision().getHeight();
        ImageLoader.loadBitmap(getContext(), url, new ImageLoader.BitmapLoadListener() {
            @Override
            public void onLoadFailed(Exception e) {

            }

            @Override
            public void onResourceReady(Bitmap bitmap) {
                Drawable drawable = new BitmapDrawable(bitmap);
                mMainText.setBackgroundDrawable(drawable);
            }
        }, w, h, false, transformations);
    }

    public String getTimeUnit() {
        return mTimeUnit;
    }

    public void setTimeUnit(String timeUnit) {
        mTimeUnit = timeUnit;
    }

    public void setCountDownListener(OnCountDownListener listener) {
        mCountDownListener = listener;
    }

    public void startCountDown(int seconds) {
        log("startCountDown");
        // Clears any queued tick first; without this a restart would leave two chains running and
        // the number would drop twice per second.
        removeCountDownTask();
        mCountDownSeconds = seconds;
        mCountDownText.setVisibility(VISIBLE);
        mMainText.setVisibility(mHideOnCountDown?GONE:VISIBLE);
        // The first value is shown right away and the first decrement comes one second later:
        // startCountDown(3) shows "3s", "2s", "1s", then stops when the count hits 0.
        doCountDown();
        if (mCountDownListener != null) {
            mCountDownListener.onStart(this);
        }
    }

    public void stopCountDown() {
        log("stopCountDown");
        // Also runs when the count runs out, so the listener gets onStop both for a manual stop
        // and for a natural end.
        removeCountDownTask();
        mCountDownText.setVisibility(GONE);
        mMainText.setVisibility(VISIBLE);
        if (mCountDownListener != null) {
            mCountDownListener.onStop(this);
        }
    }

    private void doCountDown() {
        log("doCountDown");
        // The unit is appended straight after the number, e.g. 5 with the default unit shows "5s".
        mCountDownText.setText(String.valueOf(mCountDownSeconds) + mTimeUnit);
        enqueueCountDownTask();
    }

    private Runnable mCountDownTask = new Runnable() {
        @Override
        public void run() {
            // Decrements before testing, so startCountDown(0) or a negative value shows that
            // number for one second and then stops.
            --mCountDownSeconds;
            if (mCountDownSeconds > 0) {
                doCountDown();
            } else {
                stopCountDown();
            }
        }
    };
}
