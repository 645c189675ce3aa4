/*
 * Title bar for a PK match: it shows a countdown, the two sides' scores, a red and blue progress
 * bar, and an animated thumb at the boundary. setSeekbarRedBlueProgressDrawable must run first,
 * because updatePrograss and resetPosition do nothing while no bar is chosen.
 * startVsTitleCountDown runs a one-second Timer that decrements pkTime on the UI thread, updates
 * the title and posts RxBus events at set seconds. stopTimer ends the timer; release and detaching
 * from the window both call it.
 */
package com.teldafen.mobile.meipai.pk.ui.view;

import android.app.Activity;
import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.teldafen.mobile.meipai.R;
import com.teldafen.mobile.meipai.pk.event.EventClosePk;
import com.teldafen.mobile.meipai.pk.event.EventPKFightingOver;
import com.teldafen.mobile.meipai.pk.event.EventPubOverCanclePkAgain;
import com.teldafen.mobile.meipai.pk.event.EventStartPKOverCountdown;
import com.teldafen.mobile.meipai.pk.utils.ContextUtils;
import com.teldafen.mobile.meipai.pk.utils.NumberUtils;
import com.teldafen.mobile.meipai.pk.utils.TimeUtil;
import com.yy.mobile.RxBus;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.util.ScreenUtil;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

public class LivePKSeekBar extends ConstraintLayout {
    private View baseView;
    private TextView mPKTitleText;
    /**
     * The visible bar picked by role; null until setSeekbarRedBlueProgressDrawable.
     */
    private PKSeekBar mPKSeekBar;
    private ImageView mSeekBarThumbGif;
    private ImageView mPKTitleImage;
    private TextView mPKRedSeekText;
    private TextView mPKBlueSeekText;
    private PKSeekBar mPKSeekBarDe;
    private PKSeekBar mPKSeekBarCg;
    private Timer mLivePKTimer;
    private static final int TIMER_LIVE_STREAM_PERIOD = 1000;
    /**
     * Remaining seconds; the countdown changes it only on the UI thread.
     */
    private long pkTime;

    public LivePKSeekBar(Context context) {
        super(context);
        initView();
    }

    public LivePKSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();

    }

    public LivePKSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
       // Passing this as root attaches the layout's children to this view.
       inflate(getContext(), R.layout.meipai_pk_title_bar_layout, this);
        mPKTitleText = findViewById(R.id.live_pk_title_textview);
        mPKSeekBarDe = findViewById(R.id.live_pk_seek_bar);
        mPKSeekBarCg = findViewById(R.id.live_pk_seek_bar_cg);
        mSeekBarThumbGif = findViewById(R.id.live_pk_seekbar_thumb_gif);
        mPKRedSeekText = findViewById(R.id.live_pk_red_text);
        mPKBlueSeekText = findViewById(R.id.live_pk_blue_text);
        mPKTitleImage = findViewById(R.id.live_pk_title_imageview);
        Glide.with(mPKTitleText.getContext())
                .asGif()
                .load(R.drawable.meipai_pk_seek_bar_thumb)
                .into(mSeekBarThumbGif);
        Glide.with(mPKTitleImage).load(R.drawable.meipai_pk_title).into(mPKTitleImage);
        // Both score labels start at a count of 0.
        mPKRedSeekText.setText(String.format(BasicConfig.getInstance().getAppContext().getResources().getString(R.string.meipai_pk_my_side_count), NumberUtils.less10WWith1(0)));
        mPKBlueSeekText.setText(String.format(BasicConfig.getInstance().getAppContext().getResources().getString(R.string.meipai_pk_oppo_side_count),NumberUtils.less10WWith1(0)));
    }
    public void setSeekbarRedBlueProgressDrawable(boolean isHost ) {
        // The host uses the cg bar and a guest the de bar; the other is hidden.
        if(isHost) {
            mPKSeekBar = mPKSeekBarCg;
            mPKSeekBarDe.setVisibility(GONE);
        }   else {
            mPKSeekBar = mPKSeekBarDe;
            mPKSeekBarCg.setVisibility(GONE);
        }
        mPKSeekBar.setVisibility(VISIBLE);
    }

    /**
     * 开始标题栏倒计时
     *
     * @param pkRemainingTime second
     */
    public void startVsTitleCountDown(long pkRemainingTime, Activity acty, boolean isOverCoutDown) {
        //add state check
        if (pkRemainingTime <= 0 || null == acty || acty.isFinishing()) {
            // Leaves any running countdown untouched when the time is not positive or the activity
            // is finishing.
            return;
        }

        pkTime = pkRemainingTime;
        // Shows the full time at once; the first decrement comes one period later.
        mPKTitleText.setText(TimeUtil.formatLiveLengthDuring(pkTime * 1000));
        // Only one countdown runs at a time.
        stopTimer();

        // The timer holds the activity weakly so a pending tick does not keep it alive.
        final WeakReference<Activity> actWr = new WeakReference<Activity>(acty);
        mLivePKTimer = new Timer("live-pk-timer");
        mLivePKTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                final Activity act = actWr.get();
                // The activity is gone, so the timer stops itself from its own thread.
                if(!ContextUtils.isContextValid(act)) {
                    stopTimer();
                    return;
                }
                act.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Decrementing inside runOnUiThread keeps every change to pkTime and the
                        // views on the main thread.
                        pkTime = pkTime - 1;
                        if (isOverCoutDown) {
                            mPKTitleText.setText(TimeUtil.formatLiveLengthDuring(pkTime * 1000));
                        } else {
                            mPKTitleText.setText(BasicConfig.getInstance().getAppContext().getString(R.string.meipai_pk_publish) + TimeUtil.formatLiveLengthDuring(pkTime * 1000));
                        }
                        if (pkTime == 15 && !isOverCoutDown) {
                            //15S 发起惩罚时不可再次点击取消惩罚
                            RxBus.getDefault().post(new EventPubOverCanclePkAgain());
                        }

                        if (pkTime == 0 && !isOverCoutDown) {
                            //发起惩罚时倒计时结束，PK结束
                            RxBus.getDefault().post(new EventClosePk());
                        }
                        //剩余10秒时开始结束倒计时
                        if (pkTime == 10 && isOverCoutDown) {
                            RxBus.getDefault().post(new EventStartPKOverCountdown());
                        }

                        //倒计时结束，进入结算
                        if (pkTime == 0 && isOverCoutDown) {
                            RxBus.getDefault().post(new EventPKFightingOver());
                        }
                        // Events are matched with ==, so each fires at most once per countdown. A
                        // start below the mark never fires it; for example, 12 seconds in publish
                        // mode never reaches 15.
                        if (pkTime <= 0) {
                            if (mLivePKTimer != null) {
                                stopTimer();
                            }
                            return;
                        }

                    }
                });
            }
        }, TIMER_LIVE_STREAM_PERIOD, TIMER_LIVE_STREAM_PERIOD);
    }


    public void updatePrograss(long redProgress, long blueProgress) {
        // Skips the case where neither side has a positive score, including both zero, whose sum
        // would be the divisor.
        if (null == mPKSeekBar || (redProgress <= 0 && blueProgress <= 0)) {
            return;
        }
        mPKRedSeekText.setText(String.format(BasicConfig.getInstance().getAppContext().getResources().getString(R.string.meipai_pk_my_side_count), NumberUtils.formatNumber(redProgress, 1, 1, 1, 1, 1)));
        mPKBlueSeekText.setText(String.format(BasicConfig.getInstance().getAppContext().getResources().getString(R.string.meipai_pk_oppo_side_count),NumberUtils.formatNumber(blueProgress, 1, 1, 1, 1, 1)));
        // Red's share in whole percent, truncated: red 300 and blue 100 give 30000 / 400 = 75.
        int newGress = (int) (redProgress * 100 / (redProgress + blueProgress));//新的进度点百分比
        int oldGress = mPKSeekBar.getProgress();
        int subGress = newGress - oldGress;

        //进度已处于两端边界值时不再更新
        if (subGress == 3) {
            if ((newGress == 0 && oldGress == 3)
                    || (newGress == 100 && oldGress == 97)) {
                return;
            }
        }

        updateProgressWithGifImage(subGress, oldGress, newGress);
    }

    private void updateProgressWithGifImage(int subGress, int oldGress, int newGress) {
        // The screen width is split into 100 units. The thumb sits at newGress units, clamped to
        // 3..97, minus half its width, or minus 4dp before layout. Example: a 1080 px screen gives
        // 10.8 per unit; 75 gives 810, and a 40 px thumb lands at 790.
        int screen_width = ScreenUtil.getInstance().getWidthPixels();
        float per = screen_width / 100f; //可移动的单位
        int gifW = mSeekBarThumbGif.getWidth();

        float endPositon = newGress * per;
        if (newGress == 0) {
            endPositon = per * 3;
        } else if (newGress == 100) {
            endPositon = per * 97;
        }
        endPositon -= ((gifW > 0 ? gifW / 2 : ScreenUtil.getInstance().dip2px(4)));
        mSeekBarThumbGif.setX(endPositon);

        if (null != mPKSeekBar) {
            //防止进度条两端出现空白
            newGress = newGress == 0 ? 3 : newGress;
            newGress = newGress == 100 ? 97 : newGress;
            mPKSeekBar.setProgress(newGress);
        }

    }

    public void resetPosition() {
        // Does nothing until a bar is chosen; otherwise it moves to the midpoint and zeroes both
        // labels.
        if (null != mPKSeekBar) {
            int oldGress = mPKSeekBar.getProgress();
            int newGress = 50;
            updateProgressWithGifImage(newGress - oldGress, oldGress, newGress);
            mPKRedSeekText.setText(String.format(BasicConfig.getInstance().getAppContext().getResources().getString(R.string.meipai_pk_my_side_count), NumberUtils.less10WWith1(0)));
            mPKBlueSeekText.setText(String.format(BasicConfig.getInstance().getAppContext().getResources().getString(R.string.meipai_pk_oppo_side_count),NumberUtils.less10WWith1(0)));
        }

    }

    //释放资源
    public void release() {
        stopTimer();
    }

    //停止对战计时器
    private void stopTimer() {
        // Called from both the timer thread and the UI thread; any error is swallowed. Clearing
        // the field also makes the tick's null check skip a second stop.
        try {
            if (null != mLivePKTimer) {
                mLivePKTimer.cancel();
                mLivePKTimer.purge();
                mLivePKTimer = null;
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching stops the countdown so ticks no longer touch these views.
        release();
    }

    /**
     * Remaining seconds as of the last tick; 0 or less once a countdown has finished.
     */
    public long getPkTime() {
        return pkTime;
    }

}
