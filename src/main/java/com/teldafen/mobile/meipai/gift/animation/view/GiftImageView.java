/*
 * Plays a frame animation cut from one sprite-sheet bitmap laid out as a grid of equal cells.
 * setImageBitmap stores the sheet. setGifParams then reads frame count, rate, loop range and grid
 * size from a GiftRule and derives the cell size, the source cell mSrc and the target rectangle
 * mDst. startGifAnimation schedules a Timer whose task calls runTask every 1000/frameRate ms;
 * runTask moves mSrc to the next cell and calls postInvalidate, and onDraw copies that cell into
 * mDst. setGifParams, runTask and onDraw are synchronized on the view because the timer thread and
 * the UI thread share the frame state.
 */
package com.teldafen.mobile.meipai.gift.animation.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.teldafen.mobile.meipai.gift.animation.BasicTransformations;
import com.teldafen.mobile.meipai.gift.animation.model.GiftRule;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

public class GiftImageView extends AppCompatImageView implements BasicTransformations {
    private int mFrameNumber;/*动画张数*/
    private int mLoopFrom;/*GIF图反复范围起点*/
    private int mLoopTo;/*GIF图反复范围终点*/
    private int mHeightFrames;/*帧sprite图高，占用帧的个数*/
    private int mWidthFrames;/*帧sprite图宽，占用帧的个数*/
    private int mPerFrameWidth;/*帧sprite图每一帧宽*/
    private int mPerFrameHeight;/*帧sprite图每一帧高*/
    private int mFrameRate;/*动画速率*/
    private int mCurrentFrame;/*当前帧*/
    private int mLoopMode;/*反复播放模式（大于0为正反重复播放）*/

    /**
     * True while frames step downward, which happens only in reverse loop mode.
     */
    private boolean isPlayingBackWards;
    /**
     * Becomes true after the first pass ends; from then on the loop bounds end a pass instead of
     * mFrameNumber.
     */
    private boolean isStartLoop;
    /**
     * Size multiplier used when no target width and height are given; onMeasure also uses it.
     */
    private float mScale;
    /**
     * Angle applied in onDraw about the view centre, kept here instead of in the View's own
     * rotation.
     */
    private float mRotaion;
    /**
     * Target size from setGifParams; when both are zero, onMeasure sizes the view as cell size
     * times mScale.
     */
    private int mTargetMeasureWidth;
    private int mTargetMeasureHeight;
    private Bitmap mBitmap;/*帧动画sprite bitmap*/
    /**
     * Cell of the sheet drawn now; runTask moves it each tick.
     */
    private Rect mSrc = new Rect();
    /**
     * Place in the view where the cell is drawn; only setGifParams sets it.
     */
    private Rect mDst = new Rect();
    private Timer mGifTimer;
    private TimerTask mGifTimerTask;
    /**
     * Set when a start is asked with a frame rate of zero or below; this class clears it only
     * through the setter.
     */
    private boolean isPlayErrorByFrameRate = false;

    public GiftImageView(Context context) {
        super(context);
        init();
    }

    public GiftImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // With one frame, onDraw falls back to normal ImageView drawing until setGifParams gives a
        // larger count.
        mFrameNumber = 1;
        setScaleType(ScaleType.FIT_XY);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        // Kept so onDraw can cut cells from it; release passes null, which sends onDraw back to
        // the ImageView path.
        mBitmap = bm;
        super.setImageBitmap(bm);
    }

    /**
     * 启动动画
     */
    public void startGifAnimation() {
        // Uses the rate from the last setGifParams; before that call the rate is 0, so only the
        // error flag is set.
        startGifTimer();
    }

    public void setPlayErrorByFrameRate(boolean playErrorByFrameRate) {
        isPlayErrorByFrameRate = playErrorByFrameRate;
    }

    public boolean isPlayErrorByFrameRate() {
        return isPlayErrorByFrameRate;
    }

    /**
     * 设置帧动画的参数
     */
    public synchronized void setGifParams(GiftRule giftRule, int width, int height, float scale) {
        // Without a bitmap no cell size can be derived, so every earlier parameter is left as it
        // was.
        if (null == mBitmap || null == giftRule) {
            return;
        }
        this.mFrameNumber = giftRule.frames_number;
        this.mFrameRate = giftRule.frame_rate;
        this.mLoopMode = giftRule.loop_mode;
        this.mLoopFrom = giftRule.loop_from;
        this.mLoopTo = giftRule.loop_to;

        // If either grid count is zero, the cell sizes keep their previous values, which start at
        // 0.
        if (giftRule.h_frames != 0 && giftRule.v_frames != 0) {
            // 图片整体的宽高 / 图片的行列数， 得到单帧图片的宽高
            mPerFrameWidth = mBitmap.getWidth() / giftRule.h_frames;
            mPerFrameHeight = mBitmap.getHeight() / giftRule.v_frames;
        }

        this.mWidthFrames = giftRule.h_frames; // 单行多少张图片
        this.mHeightFrames = giftRule.v_frames; // 单列多少张图片
        this.mCurrentFrame = 1;// 当前帧默认为1
        isStartLoop = false;//是否已经开始首次循环
        isPlayingBackWards = false;//是否正在倒序
        this.mScale = scale;

        // Stays 0, so it never shifts mDst.
        int scaleOffset = 0;
        if (width > 0 && height > 0) {
            mTargetMeasureWidth = width;
            mTargetMeasureHeight = height;
            int heightCanDrawPadding = height - this.getPaddingTop() - this.getPaddingBottom();//可见的,getPadding 偏移 ,可能为负数 ,
            int widthCanDrawPadding = width - this.getPaddingLeft() - this.getPaddingRight();
            int left = 0, top = 0, setW = 0, setH = 0;
            // When the cell differs from the padded area, scale it uniformly by the smaller ratio
            // and centre it. Example: area 300x200, cell 100x100; the ratios are 3 and 2, so the
            // scale is 2, the size 200x200, left (300-200)>>1 = 50 and top 0.
            if ((mPerFrameWidth > 0 && widthCanDrawPadding != mPerFrameWidth) || (mPerFrameHeight > 0 && heightCanDrawPadding != mPerFrameHeight)) {
                //scan destination, calculator new drawbound
                float scanlineScale = Math.min((float) widthCanDrawPadding / mPerFrameWidth, (float) heightCanDrawPadding / mPerFrameHeight);
                setW = (int) (mPerFrameWidth * scanlineScale);
                setH = (int) (mPerFrameHeight * scanlineScale);
                left = (widthCanDrawPadding - setW) >> 1;
                top = (heightCanDrawPadding - setH) >> 1;
            } else {
                // The cell fits the area exactly, so it is drawn at the origin at its own size.
                setW = mPerFrameWidth;
                setH = mPerFrameHeight;
            }
            mDst.set(left + scaleOffset, top + scaleOffset, left + setW - scaleOffset, top + setH + scaleOffset);
        } else {
            // No target size: the cell is drawn from the origin at mScale; a 100x80 cell at 1.5
            // gives 150x120.
            mDst.set(0, 0, (int) (mPerFrameWidth * mScale - scaleOffset), (int) (mPerFrameHeight * mScale));
        }
        // Start on the top-left cell, which is frame 1.
        this.mSrc.set(0, 0, mPerFrameWidth, mPerFrameHeight);//原图

    }

    public void setGifParams(GiftRule giftRule, int width, int height) {
        // Fixed target size at scale 1.
        setGifParams(giftRule, width, height, 1.0f);
    }

    public void setGifParams(GiftRule giftRule, float scale) {
        // Zero size selects the scale-only path in the main overload.
        setGifParams(giftRule, 0, 0, scale);
    }

    /**
     * Stops and cancels the timer
     */
    public void stopGifTimer() {
        // Cancels and drops both objects. A cancelled Timer cannot schedule again, so
        // startGifTimer builds new ones. Repeated calls do nothing further.
        if (null != mGifTimerTask) {
            mGifTimerTask.cancel();

        }
        if (null != mGifTimer) {
            mGifTimer.cancel();
            mGifTimer.purge();

        }
        mGifTimerTask = null;
        mGifTimer = null;
    }

    /**
     * Starts timer
     */

    private void startGifTimer() {
        // A rate of 0 would divide by zero in the period, so the error is only flagged and nothing
        // is scheduled.
        if (mFrameRate <= 0) {
            isPlayErrorByFrameRate = true;
            return;
        }
        // Ends any running timer so that only one task steps the frames.
        stopGifTimer();
        mGifTimer = new Timer("gifTimer");
        mGifTimerTask = new GiftTimerTask(this);
        // The first tick runs at once; the period uses integer division, so 24 fps gives 41 ms.
        mGifTimer.schedule(mGifTimerTask, 0, 1000 / mFrameRate);
    }

    /**
     * Holds the view weakly so the timer thread does not keep it alive; once the view is
     * collected, run does nothing.
     */
    private static class GiftTimerTask extends TimerTask {

        private WeakReference<GiftImageView> mGiftImageViewHolder;

        GiftTimerTask(GiftImageView giftImageView) {
            mGiftImageViewHolder = new WeakReference<>(giftImageView);
        }

        @Override
        public void run() {
            GiftImageView giftImageView = mGiftImageViewHolder.get();
            if (giftImageView != null) {
                giftImageView.runTask();
            }
        }
    }

    /**
     * Runs on the timer thread: publishes the current cell, then advances mCurrentFrame for the
     * next tick.
     */
    private synchronized void runTask() {
        // With no columns there is no frame cell to step to.
        if (mWidthFrames == 0) {
            return;
        }
        int left, top, offestW, offestH;
        // Frame n sits at column (n-1) % columns and row (n-1) / columns. Example: 4 columns of
        // 100x100 frames, frame 6 gives left 100 and top 100. Right and bottom are left+w and
        // top+h.
        left = (mCurrentFrame - 1) % mWidthFrames * mPerFrameWidth;
        offestW = left + mPerFrameWidth;
        top = (mCurrentFrame - 1) / mWidthFrames * mPerFrameHeight;
        offestH = top + mPerFrameHeight;
        this.mSrc.set(left, top, offestW, offestH);
        postInvalidate();

        //move mCurrentframe
        mCurrentFrame = mCurrentFrame + (isPlayingBackWards ? -1 : 1);
        // A pass ends when the frame passes mFrameNumber, or, once looping, passes the loop bound
        // in the current direction.
        if ((isStartLoop && ((!isPlayingBackWards && mCurrentFrame > mLoopTo) || (isPlayingBackWards && mCurrentFrame < mLoopFrom))) || mCurrentFrame > mFrameNumber) {
            if (mLoopFrom > 0) {
                // Reverse mode bounces one step inside the bound. Example: 10 frames, loop 3..10;
                // after frame 10 the counter is 11 and mLoopTo equals the count, so it goes to 9
                // backward, then from 2 to 4 forward. That plays 1..10, 9..3, 4..10 and so on.
                if (mLoopMode > 0) {//reverse
                    if (!isStartLoop && mLoopTo != mFrameNumber) {
                        mCurrentFrame = mLoopTo;
                    } else {
                        mCurrentFrame = (isPlayingBackWards ? mLoopFrom + 1 : mLoopTo - 1);
                    }
                    isPlayingBackWards = !isPlayingBackWards;
                } else {
                    // Forward mode restarts each pass at the loop start.
                    mCurrentFrame = mLoopFrom;
                }
                isStartLoop = true;
            } else {
                // Without a loop start the last frame is held, and each tick redraws the same
                // cell.
                mCurrentFrame = mFrameNumber;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Sizes from the cell only when no target size was given and the cell size is known;
        // otherwise ImageView measures.
        if (mTargetMeasureWidth == 0 && mTargetMeasureHeight == 0 && mPerFrameWidth > 0 && mPerFrameHeight > 0) {
            setMeasuredDimension((int) (mPerFrameWidth * mScale), (int) (mPerFrameHeight * mScale));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public void setRotation(float rotaion) {
        // Stored for onDraw instead of the View property, so getRotation returns this value.
        mRotaion = rotaion;
        invalidate();
    }

    @Override
    public float getRotation() {
        return mRotaion;
    }

    public void release() {
        // Stops the timer first so no tick runs against the dropped bitmap.
        stopGifTimer();
        setImageBitmap(null);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // The rotation is applied before either branch, so the fallback drawing is rotated too.
        canvas.rotate(mRotaion, getWidth() / 2, getHeight() / 2);
        // Cells are drawn only for several frames with a bitmap; otherwise ImageView draws the
        // image with FIT_XY.
        if (mFrameNumber > 1 && null != mBitmap) {
            canvas.drawBitmap(mBitmap, mSrc, mDst, null);
        } else {
            super.onDraw(canvas);
        }
    }
}
