/*
 * Loading overlay for the old template: an SVGA animation parsed from a fixed URL, plus a loading
 * text. mIsLoadingStart guards start and stop so repeated calls only log, while mIsPlayingStart
 * tells the asynchronous parse callback whether the animation is still wanted when its result
 * arrives.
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

/**
 * @Package: com.duowan.mobile.basemedia.watchlive.loading.oldtemplate
 * @ClassName: OldTemplateVideoLoadingView
 * @Description: 老版本模板的Loading View.
 */
public class OldTemplateVideoLoadingView extends LinearLayout implements IVideoLoadingView {

    private static final String TAG = "OldTemplateVideoLoadingView";

    private static final String URL_LOADING_SVGA = "http://cdn.example/04633286-faed-4a0d-914d-54b8a851b534.svga";

    private SVGAParser mSVGAParser;

    private SVGAImageView mYYLoadingImageView;

    private TextView mLoadingTextView;

    /**
     * True between a start and the next stop or detach; keeps start and stop from running twice.
     */
    private boolean mIsLoadingStart;

    /**
     * Set by playSvga and cleared by stopSvga; the parse callback checks it so a result arriving
     * after a stop does not show the animation again.
     */
    private boolean mIsPlayingStart;

    public OldTemplateVideoLoadingView(Context context) {
        this(context, null);
    }

    public OldTemplateVideoLoadingView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OldTemplateVideoLoadingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, com.duowan.mobile.basemedia.R.layout.layout_audience_video_loading, this);
        mYYLoadingImageView = findViewById(com.duowan.mobile.basemedia.R.id.sv_audience_video_loading);
        mLoadingTextView = findViewById(com.duowan.mobile.basemedia.R.id.tv_video_code_rate_changing);
        // Fixed loading text set in code, overriding whatever the layout gives it.
        mLoadingTextView.setText("加载中...");

        // Created once here and reused by each playSvga call.
        mSVGAParser = new SVGAParser(context);

        setGravity(Gravity.CENTER);
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundResource(com.duowan.mobile.basemedia.R.drawable.live_room_loading_bg);
    }

    @Override
    public void startLoadingAnimation() {
        MLog.info(TAG, "startLoadingAnimation: mIsLoadingStart:%b", mIsLoadingStart);
        if (mIsLoadingStart) {
            return;
        }

        // After a stop the image is GONE and becomes visible again only when parsing completes, so
        // until then, or after a parse error, only the text shows.
        playSvga();

        mLoadingTextView.setVisibility(VISIBLE);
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

    /**
     * Marks the animation as wanted before the parse starts, because the completion callback may
     * arrive later and checks this flag; this class keeps no parsed entity, so each start asks the
     * parser again.
     */
    private void playSvga() {
        MLog.info(TAG, "playSvga");
        mIsPlayingStart = true;
        if (mSVGAParser != null) {
            try {
                mSVGAParser.parse(new URL(URL_LOADING_SVGA), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(@NotNull SVGAVideoEntity svgaVideoEntity) {
                        // Skips display if the view stopped since the parse began: a start
                        // followed by a stop before completion leaves mIsPlayingStart false, and
                        // the image stays hidden.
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
                        MLog.error(TAG, "SVGAParser error");
                    }
                });
            } catch (MalformedURLException e) {
                MLog.error(TAG, "play error:" + e);
            }
        }
    }

    /**
     * Clears mIsPlayingStart first so a parse still in flight will not show the image, then halts
     * and hides the current animation.
     */
    private void stopSvga() {
        MLog.info(TAG, "stopSvga");
        mIsPlayingStart = false;
        mYYLoadingImageView.stopAnimation();
        mYYLoadingImageView.setVisibility(GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        MLog.info(TAG, "onDetachedFromWindow");
        // Stops the image and drops any pending parse result once the view leaves its window;
        // mIsLoadingStart is cleared so a later start plays again.
        stopSvga();
        mIsLoadingStart = false;
    }
}
