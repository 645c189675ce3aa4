/*
 * A centered, vertical loading overlay that plays a remote SVGA animation above a text label.
 * startLoadingAnimation and stopLoadingAnimation are guarded by mIsLoadingStart, so a repeated
 * call in the same state does nothing. playSvga hands parsing to SVGAParser, and its callback
 * checks mIsPlayingStart before showing the result. stopSvga clears that flag and drops the
 * parser, and onDetachedFromWindow also calls stopSvga.
 */
package com.duowan.mobile.basemedia.watchlive.loading.oldtemplate;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.duowan.mobile.basemedia.R;
import com.duowan.mobile.basemedia.watchlive.loading.IVideoLoadingView;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.yy.mobile.util.log.MLog;

import java.net.MalformedURLException;
import java.net.URL;

import org.jetbrains.annotations.NotNull;

public class OldTemplateVideoLoadingView extends LinearLayout implements IVideoLoadingView {
    private static final String TAG = "OldTemplateVideoLoadingView";
    /**
     * Turned into a URL on every playSvga call; if that fails, only an error is logged and no
     * animation appears.
     */
    private static final String URL_LOADING_SVGA
            = "http://loading-cdn.example/04633286-faed-4a0d-914d-54b8a851b534.svga";
    private SVGAImageView mYYLoadingImageView;
    private SVGAParser mSVGAParser;
    private TextView mLoadingTextView;
    private boolean mIsLoadingStart;
    /**
     * Set by playSvga and cleared by stopSvga; the parse callback reads it to decide whether to
     * show the result.
     */
    private boolean mIsPlayingStart;

    public OldTemplateVideoLoadingView(Context context) {
        this(context, null);
    }

    public OldTemplateVideoLoadingView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The two shorter constructors delegate here, so the inflated views and the parser exist
     * before any start or stop call.
     */
    public OldTemplateVideoLoadingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.layout_audience_video_loading, this);
        mYYLoadingImageView = findViewById(R.id.sv_audience_video_loading);
        mLoadingTextView = findViewById(R.id.tv_video_code_rate_changing);
        mLoadingTextView.setText("加载中...");
        mSVGAParser = new SVGAParser(context);
        setGravity(Gravity.CENTER);
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundResource(R.drawable.live_room_loading_bg);
    }

    @Override
    public void startLoadingAnimation() {
        MLog.info(TAG, "startLoadingAnimation: mIsLoadingStart:%b", mIsLoadingStart);
        if (mIsLoadingStart) {
            return;
        }
        // The label is shown right away, while the image view becomes visible only in the parse
        // callback.
        playSvga();
        mLoadingTextView.setVisibility(View.VISIBLE);
        mIsLoadingStart = true;
    }

    @Override
    public void stopLoadingAnimation() {
        MLog.info(TAG, "stopLoadingAnimation: mIsLoadingStart:%b", mIsLoadingStart);
        if (!mIsLoadingStart) {
            return;
        }
        stopSvga();
        mLoadingTextView.setVisibility(View.GONE);
        mIsLoadingStart = false;
    }

    private void playSvga() {
        MLog.info(TAG, "playSvga");
        mIsPlayingStart = true;
        // stopSvga sets the parser to null, so a start that follows a stop needs a new instance
        // here.
        if (mSVGAParser == null) {
            mSVGAParser = new SVGAParser(getContext());
        }
        try {
            mSVGAParser.parse(new URL(URL_LOADING_SVGA), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NotNull SVGAVideoEntity svgaVideoEntity) {
                    // If stopSvga has run before this callback, mIsPlayingStart is false and the
                    // animation is not attached, so a stopped overlay stays hidden.
                    if (mYYLoadingImageView != null && mIsPlayingStart) {
                        mYYLoadingImageView.setVisibility(VISIBLE);
                        SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                        mYYLoadingImageView.setImageDrawable(drawable);
                        mYYLoadingImageView.startAnimation();
                    }
                    MLog.info(TAG, "SVGAParser onComplete");
                }

                @Override
                public void onError() {
                    // Only logs, so the label stays visible without an animation until the next
                    // stop.
                    MLog.error(TAG, "SVGAParser error");
                }
            });
        } catch (MalformedURLException e) {
            MLog.error(TAG, "play error:" + e);
        }
    }

    private void stopSvga() {
        MLog.info(TAG, "stopSvga");
        // A callback from the dropped parser can still arrive, but the cleared mIsPlayingStart
        // keeps it from showing anything.
        mSVGAParser = null;
        mIsPlayingStart = false;
        // Called unconditionally on detach, which relies on the image view found in the
        // constructor.
        mYYLoadingImageView.stopAnimation();
        mYYLoadingImageView.setVisibility(GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        MLog.info(TAG, "onDetachedFromWindow");
        // Detaching always stops playback, even if no loading was started; mIsLoadingStart is
        // cleared so a later start plays again.
        stopSvga();
        mIsLoadingStart = false;
    }
}
