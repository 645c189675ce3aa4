/*
 * Hosts the live-room screen: it inflates the channel template layout, hands most lifecycle, back,
 * touch, result and configuration callbacks to a bound BaseViewingPresenter, and reports timing
 * and memory events to shared cores. onCreate sets the template selector's delay flag, unmutes
 * audience voice and starts timers, and onDestroy clears the flag and posts a quit event carrying
 * how long the activity lived. A static counter shared by every instance in the process decides
 * whether a broken layout leads to one restart or to leaving the channel. Bus events are bound and
 * unbound through a generated event binder.
 */
package com.duowan.mobile.basemedia.watchlive.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import android.support.v4.app.Fragment;

import com.duowan.mobile.basemedia.R;
import com.duowan.mobile.basemedia.api.channel.ChannelApi;
import com.duowan.mobile.basemedia.api.channel.hiidoStatistic.IHiddoStatisticChannelCore;
import com.duowan.mobile.basemedia.api.template.TemplateSelector;
import com.duowan.mobile.basemedia.api.template.ViewingRoomApi;
import com.duowan.mobile.basemedia.utils.AnchorAudienceFunctionManager;
import com.duowan.mobile.basemedia.watchlive.template.BaseViewScene;
import com.duowan.mobile.basemedia.watchlive.template.ComponentRoot;
import com.duowan.mobile.basemedia.watchlive.template.IViewScene;
import com.yy.android.sniper.annotation.inject.BusEvent;
import com.yy.android.sniper.annotation.mvp.DelegateBind;
import com.yy.android.sniper.api.event.EventBinder;
import com.yy.booster.httz.YocksMonitor;
import com.yy.hiidostatis.defs.obj.Property;
import com.yy.mobile.RxBus;
import com.yy.mobile.basemedia.ILiveTemplateDeversity;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.event.QuitLivingRoomEvent;
import com.yy.mobile.plugin.homeapi.core.direct2live.IDirect2LiveCore;
import com.yy.mobile.plugin.main.events.IActiveRequestLeaveChannel_EventArgs;
import com.yy.mobile.ui.BackHandlerHelper;
import com.yy.mobile.util.BuildCompat;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.performance.TimeCostStatistics;
import com.yy.mobile.ycloud.channelapi.IHiidoActReport;
import com.garvato.core.CoreFactory;
import com.garvato.core.ICoreManagerBase;
import com.garvato.core.media.IMediaCoreForAudience;

import mobile.yy.com.toucheventbus.TouchEventBus;

@DelegateBind(presenter = BaseViewingPresenter.class)
public class LiveTemplateActivity extends BasePluginEntLiveActivity<BaseViewingPresenter, LiveTemplateActivity> {

    public static final String TAG = "LiveTemplateActivity";

    //Is show follow guide already
    private boolean isAlreadyShowFollowGuide = false;

    public void setAlreadyShowFollowGuide(boolean alreadyShowFollowGuide) {
        MLog.info(TAG, "setAlreadyShowFollowGuide: alreadyShowFollowGuide=%s", alreadyShowFollowGuide);
        this.isAlreadyShowFollowGuide = alreadyShowFollowGuide;
    }

    /**
     * Set in onCreate; onDestroy subtracts it from the current time, so a room open for 90000 ms
     * posts a dwell time of 90000.
     */
    private long onCreateTimeMillis = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before checkCrash, which looks up the template container in the
        // inflated layout.
        super.onCreate(savedInstanceState);
        onCreateTimeMillis = System.currentTimeMillis();
        YocksMonitor.INSTANCE.markBusiness("yylive");
        setContentView(R.layout.activity_basic_channel_template);
        checkCrash();
        MLog.info(TAG, "onCreate success %d, %s",R.layout.activity_basic_channel_template,getResources().getResourceName(R.layout.activity_basic_channel_template));
        // Paired with the reset to false in onDestroy, so the flag stays set only while this
        // activity is alive.
        TemplateSelector.getInstance().setNeedDelayInActivity(true);
        resumeChannelVoice();
        getWindow().setFormat(PixelFormat.TRANSPARENT);
        //沉浸式
        if(BuildCompat.isAtLeastQ()) {
            getWindow().setNavigationBarColor(getColor(R.color.color_black));
            getWindow().setStatusBarColor(getColor(R.color.color_black));
        }
        // Stops the launch timer started before this activity and starts the onResume timer that
        // onResume stops, so it measures create-to-resume time.
        TimeCostStatistics.stopTask("startLiveroomActivityTimeCost");
        TimeCostStatistics.startTask("liveroomOnResumeTimeCost");
        TimeCostStatistics.startTask("videoComponentCreateTimeCost");
        MLog.info(TAG, "onCreate success");
        mPresenter.onCreateAfter(this);
        IHiidoActReport iHiidoActReport=ICoreManagerBase.getCore(IHiidoActReport.class);
        iHiidoActReport.addReportAct(this.getClass().getName());
        ILiveTemplateDeversity iLiveTemplateDeversity=ICoreManagerBase.getCore(ILiveTemplateDeversity.class);
        if(iLiveTemplateDeversity!=null) {
            iLiveTemplateDeversity.updateStatusBar(getWindow());
        }
        // The posted runnable runs once the decor view's message queue reaches it, which serves as
        // a first-frame log marker.
        getWindow().getDecorView().post(() -> Log.i("YY_PLUGIN", "first frame for decor view"));
    }

    /**
     * If the template container is missing, restart once, then leave the channel.
     */
    private void checkCrash() {
        // Only acts on Android P and later when the container view is missing. Because crashCount
        // is static, the first failure in the process (count 0) restarts the activity and raises
        // the count to 1; any later failure finishes and leaves the channel instead.
        View bmChannelTemplateContainer = findViewById(R.id.bm_channel_template_container);
        if(bmChannelTemplateContainer==null && Build.VERSION.SDK_INT>=Build.VERSION_CODES.P){
            MLog.error(TAG, "installDecor error . view not found  crash....");
            if(crashCount>=1){
                MLog.info(TAG, "second crash leave LiveTemplateActivity");
                finish();
                ChannelApi.Factory.get().leaveChannel();
            }else{
                MLog.info(TAG, "first crash restart LiveTemplateActivity");
                finish();
                startActivity(new Intent(BasicConfig.getInstance().getAppContext(), LiveTemplateActivity.class));
            }
            crashCount++;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        MLog.info(TAG, "onStart success");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clears the business mark while paused; onResume and onCreate set it again.
        YocksMonitor.INSTANCE.markBusiness("");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i("YY_PLUGIN", "first frame for onResume");
        YocksMonitor.INSTANCE.markBusiness("yylive");
        TimeCostStatistics.stopTask("liveroomOnResumeTimeCost");
        MLog.info(TAG, "onResume success");
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        TemplateSelector.getInstance().setNeedDelayInActivity(false);
        getWindow().setBackgroundDrawable(null);
        // The quit event carries whether the follow guide was shown and the time since onCreate.
        RxBus.getDefault().post(new QuitLivingRoomEvent(isAlreadyShowFollowGuide, System.currentTimeMillis() - onCreateTimeMillis));
        AnchorAudienceFunctionManager.getInstance().release();
        // finish also calls onLiveFinish when it is not intercepted, so a normal finish reaches it
        // twice.
        CoreFactory.getCore(IDirect2LiveCore.class).onLiveFinish();
        MLog.info(TAG, "onDestroy success");
    }

    private void resumeChannelVoice() {
        //设置播放声音
        CoreFactory.getCore(IMediaCoreForAudience.class).switchVoice(true);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        try {
            // The presenter writes its state first, then the superclass saves; clearing the
            // support-library fragment key afterwards means a recreated activity does not restore
            // fragments from this bundle. Any exception here is logged and swallowed.
            mPresenter.saveInfoToBundle(outState);
            super.onSaveInstanceState(outState);
            outState.putParcelable("android:support:fragments", null);
        } catch (Throwable throwable) {
            MLog.error(TAG, throwable);
        }
    }

    public boolean needBackToMainWhenKickedOff() {
        return false;
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The presenter sees the new intent before setIntent, so getIntent() during that call
        // still returns the previous one.
        mPresenter.onNewIntent(intent);
        setIntent(intent);

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // TouchEventBus gets each event first; the normal view hierarchy only receives it when the
        // bus does not consume it.
        boolean ret = TouchEventBus.dispatchTouchEvent(ev, this);
        if (!ret) {
            ret = super.dispatchTouchEvent(ev);
        }
        return ret;
    }

    @Override
    public void onBackPressed() {
        MLog.info(TAG, "onBackPressed");
        // Back is consumed with no further action when there is no presenter, when the presenter's
        // first check handles it, or when a back handler in this activity takes it; otherwise
        // onHandleBackPressed decides, and the default behaviour runs only if that returns false.
        if (mPresenter == null || mPresenter.firstOnBackPressed() || BackHandlerHelper.handleBackPress(this)) {
            return;
        } else {
            boolean handleBackHandleBackPress = onHandleBackPressed();
            MLog.info(TAG, "onBackPressed  handleBackPress " + handleBackHandleBackPress);
            if (!handleBackHandleBackPress) {
                super.onBackPressed();
            }
        }
    }

    private Boolean isEntertainmentTemplate() {
        IViewScene scene = ViewingRoomApi.Factory.get().getCurrentScene();
        MLog.info(TAG, "#isEntertainmentTemplate scene = " + scene);
        if (scene == BaseViewScene.ENTERTAINMENT) {
            return true;
        } else {
            return false;
        }
    }

    private boolean isLandscape() {
        int orientation = getResources().getConfiguration().orientation;
        return orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    @Override
    protected boolean overrideBackPressed() {
        return true;
    }

    @Override
    protected boolean onHandleBackPressed() {
        // Falls back to the superclass only when no presenter is bound.
        if (mPresenter != null) {
            return mPresenter.onBackPressed();
        } else {
            return super.onHandleBackPressed();
        }
    }

    public ComponentRoot getRoot() {
        return mPresenter.getRoot();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are forwarded to every non-null attached fragment before the presenter sees
        // them.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
        mPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void finish() {
        // The presenter can veto the finish; when it does, onLiveFinish is not called either.
        if (!mPresenter.interceptFinish()) {
            CoreFactory.getCore(IDirect2LiveCore.class).onLiveFinish();
            super.finish();
        }
    }

    /**
     * Static, so it survives the restart in checkCrash and counts failures across all instances in
     * the process.
     */
    private static int crashCount=0;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mPresenter.onConfigurationChanged(newConfig);
    }

    public boolean handleStatusBar() {
        // Uses the default status colour unless the channel's business id is "game", in which case
        // it is black; the window background is set to transparent either way.
        int statusColor = R.color.base_media_2e2e2e;
        if ("game".equals(ChannelApi.Factory.get().getBusinessId())) {
            statusColor = android.R.color.black;
        }
        updateStatusBar(getWindow(), statusColor, android.R.color.transparent);
        return true;
    }

    @SuppressLint("ResourceType")
    public static void updateStatusBar(Window window, @ColorRes final int statusBarColor, @ColorRes final int windowColor) {
        // Returns early, after logging, if the window, app context or decor view is null.
        if (window == null) {
            MLog.error("updateStatusBar", "window is null");
            return;
        }
        final Context context = BasicConfig.getInstance().getAppContext();
        if (context == null) {
            MLog.error("updateStatusBar", "context is null");
            return;
        }
        final View decorView = window.getDecorView();
        if (decorView == null) {
            MLog.error("updateStatusBar", "decorView is null");
            return;
        }
        // The background change is posted to the decor view so it runs on its message queue.
        // Resource ids are positive, so a windowColor of 0 skips it.
        decorView.post(new Runnable() {
            @Override
            public void run() {
                if (windowColor > 0) {
                    if (context.getResources() == null) {
                        return;
                    }
                    boolean isNull = (context.getResources() == null);
                    if (isNull) {
                        return;
                    }
                    if (decorView != null)
                        decorView.setBackgroundColor(context.getResources().getColor(windowColor));


                }
            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Clearing the translucent flag and enabling system-bar backgrounds is what lets
            // setStatusBarColor take effect; on older versions nothing is set. A statusBarColor of
            // 0 leaves the current colour.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (statusBarColor > 0) {
                window.setStatusBarColor(ContextCompat.getColor(context, statusBarColor));
            }
        }
    }



    /**
     * 只关注高于critical 的OOM问题,其余忽略不管
     * @param level
     */
    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);

        // TRIM_MEMORY_RUNNING_CRITICAL and the larger levels, such as UI_HIDDEN and BACKGROUND,
        // are reported with the level name and the user id, then logged; lower levels are ignored.
        if (level >= TRIM_MEMORY_RUNNING_CRITICAL) {
            Property property = new Property();
            property.putString("key1", StringUtils.memLevelStr(level));
            ICoreManagerBase.getCore(IHiddoStatisticChannelCore.class)
                    .sendEventStatistic(LoginUtil.getUid(), "52002", "0002", property);
            MLog.warn(TAG, "onTrimMemory level == %s", StringUtils.memLevelStr(level));
        }
    }



    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        mPresenter.onWindowFocusChanged(hasFocus);
    }

    @BusEvent(sync = true)
    public void onIActiveRequestLeaveChannel_EventArgs(IActiveRequestLeaveChannel_EventArgs busEventArgs) {
        MLog.info(TAG, "onIActiveRequestLeaveChannel_EventArgs");
        // Finishes only when the event asks for it and the activity still passes
        // checkActivityValid.
        if (busEventArgs.getActivityFinish()) {
            if (checkActivityValid()) {
                finish();
            }
        }
    }
    private EventBinder mEventBinder;
    @Override
    public void onEventBind() {
        super.onEventBind();
        // The generated binder is created once and reused on later binds; unbind only runs if a
        // bind has created it.
        if (mEventBinder == null) {
            mEventBinder = new LiveTemplateActivity$$EventBinder();
        }
        mEventBinder.bindEvent(this);
    }
    @Override
    public void onEventUnBind() {
        super.onEventUnBind();
        if (mEventBinder != null) {
            mEventBinder.unBindEvent();
        }
    }

}
