/*
 * Loading overlay for the game template: it inflates a layout holding an image and a text, runs a
 * frame animation and shows the text while loading, and hides both when stopped. mIsLoadingStart
 * makes start and stop idempotent, so a repeated call in the same state only logs; the flag starts
 * false, so a stop before any start does nothing.
 */
package com.duowan.mobile.basemedia.watchlive.loading.gametemplate;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.duowan.mobile.basemedia.R;
import com.duowan.mobile.basemedia.watchlive.loading.IVideoLoadingView;
import com.yy.mobile.util.log.MLog;

/**
 * @Package: com.duowan.mobile.basemedia.watchlive.loading.gametemplate
 * @ClassName: GameVideoLoadingView
 * @Description: Loading的游戏模板
 */
public class GameVideoLoadingView extends LinearLayout implements IVideoLoadingView {

    private static final String TAG = "GameVideoLoadingView";

    private ImageView mLoadingImage;
    private TextView mLoadingText;

    /**
     * 当前是否在加载状态
     */
    private boolean mIsLoadingStart;

    public GameVideoLoadingView(Context context) {
        this(context, null);
    }

    public GameVideoLoadingView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here; the layout is inflated into this LinearLayout itself, so both
     * findViewById calls need those ids to exist in that layout.
     */
    public GameVideoLoadingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.layout_game_template_video_loading, this);
        mLoadingImage = findViewById(R.id.yylogo_loading);
        mLoadingText = findViewById(R.id.tv_video_code_rate_changing);
        setGravity(Gravity.CENTER);
        setOrientation(LinearLayout.VERTICAL);
        // ARGB colour with alpha ff, so the background fully covers whatever lies behind the
        // overlay.
        setBackgroundColor(0xff11191c);
    }

    @Override
    public void startLoadingAnimation() {
        MLog.info(TAG, "startLoadingAnimation: mIsLoadingStart:%b", mIsLoadingStart);
        if (mIsLoadingStart) {
            return;
        }

        // Clears any running view animation and reloads the image resource; the drawable is
        // started only if it is an AnimationDrawable, otherwise it shows as a still image.
        mLoadingImage.clearAnimation();
        mLoadingImage.setVisibility(VISIBLE);
        mLoadingImage.setImageResource(R.drawable.mediavideobase_progress_drawable_new);
        Drawable drawable = mLoadingImage.getDrawable();
        if (drawable != null && drawable instanceof AnimationDrawable) {
            AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
            animationDrawable.start();
        }

        mLoadingText.setVisibility(VISIBLE);
        mIsLoadingStart = true;
    }

    @Override
    public void stopLoadingAnimation() {
        MLog.info(TAG, "stopLoadingAnimation: mIsLoadingStart:%b", mIsLoadingStart);
        if (!mIsLoadingStart) {
            return;
        }

        // Stops the frame animation begun in startLoadingAnimation before the image is hidden.
        if (null != mLoadingImage.getDrawable()) {
            AnimationDrawable loadingDrawable = (AnimationDrawable) mLoadingImage.getDrawable();
            loadingDrawable.stop();
        }

        mLoadingImage.setVisibility(View.GONE);
        mLoadingText.setVisibility(GONE);
        mIsLoadingStart = false;
    }
}
