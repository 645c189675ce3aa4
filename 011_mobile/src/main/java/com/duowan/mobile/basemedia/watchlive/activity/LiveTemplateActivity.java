/*
 * Hosts the live-room template screen as an Activity and hands most decisions to its
 * BaseViewingPresenter, which receives new intents, activity results, configuration and focus
 * changes, back presses and finish requests. onCreate inflates the template layout and checks that
 * the container view really exists; on API 28+ it relaunches once or leaves the channel if the
 * view is missing. onCreate also switches channel audio on and starts timing tasks, one of which
 * onResume stops. The activity tags monitoring as the live business while in the foreground and
 * reports a quit event with the stay time on destroy. It also listens for a bus event that can
 * close the room.
 */
package com.duowan.mobile.basemedia.watchlive.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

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

/**
 * 直播间模板 Activity
 */
@DelegateBind(presenter = BaseViewingPresenter.class)
public class LiveTemplateActivity extends BasePluginEntLiveActivity<BaseViewingPresenter, LiveTemplateActivity> {

    public static final String TAG = "LiveTemplateActivity";
    //标记引导关注是否进行展示
    private boolean isAlreadyShowFollowGuide = false;
    /**
     * Wall-clock time set in onCreate; onDestroy subtracts it from the current time to report how
     * long the room was open.
     */
    private long onCreateTimeMillis = 0;

    /**
     * The flag is only read in onDestroy, where it is passed into QuitLivingRoomEvent.
     */
    public void setAlreadyShowFollowGuide(boolean alreadyShowFollowGuide) {
        MLog.info(TAG, "setAlreadyShowFollowGuide: alreadyShowFollowGuide=%s", alreadyShowFollowGuide);
        isAlreadyShowFollowGuide = alreadyShowFollowGuide;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreateTimeMillis = System.currentTimeMillis();
        //业务定义
        YocksMonitor.INSTANCE.markBusiness("yylive");
        // checkCrash must come after setContentView because it looks for the container view this
        // layout should have inflated.
        setContentView(R.layout.activity_basic_channel_template);
        checkCrash();
        MLog.info(TAG, "onCreate success %d, %s", R.layout.activity_basic_channel_template, getResources().getResourceName(R.layout.activity_basic_channel_template));
        // Set to true here and back to false in onDestroy, so TemplateSelector knows while this
        // activity exists.
        TemplateSelector.getInstance().setNeedDelayInActivity(true);
        resumeChannelVoice();
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // On Android 10 and later both system bars are painted black.
        if (BuildCompat.isAtLeastQ()) {
            getWindow().setNavigationBarColor(getColor(R.color.color_black));
            getWindow().setStatusBarColor(getColor(R.color.color_black));
        }

        // Stops the launch timer and starts two more; liveroomOnResumeTimeCost is stopped in
        // onResume.
        TimeCostStatistics.stopTask("startLiveroomActivityTimeCost");
        TimeCostStatistics.startTask("liveroomOnResumeTimeCost");
        TimeCostStatistics.startTask("videoComponentCreateTimeCost");
        MLog.info(TAG, "onCreate success");
        // Called after setContentView, so the template layout is already in place when the
        // presenter runs its post-create step.
        mPresenter.onCreateAfter(this);

        ICoreManagerBase.getCore(IHiidoActReport.class).addReportAct(getClass().getName());
        ILiveTemplateDeversity iLiveTemplateDeversity = ICoreManagerBase.getCore(ILiveTemplateDeversity.class);
        // The ILiveTemplateDeversity core may be missing, so the extra status bar update is
        // skipped when it is null.
        if(null != iLiveTemplateDeversity){
            iLiveTemplateDeversity.updateStatusBar(getWindow());
        }

    }

    /**
     * Static, so the count survives the activity being finished and relaunched by checkCrash.
     * Nothing here resets it, so after one relaunch any later missing-container case leaves the
     * channel.
     */
    private static int crashCount = 0;

    /**
     * Acts only when the template container is missing after setContentView and the device runs
     * API 28 or higher. On the first occurrence (crashCount 0), it finishes and starts a fresh
     * LiveTemplateActivity. On later ones (crashCount 1 or more), it finishes and leaves the
     * channel. crashCount is incremented in both cases.
     */
    private void checkCrash() {
        if (findViewById(R.id.bm_channel_template_container) == null) {
            int currentVersion = Build.VERSION.SDK_INT;
            if (currentVersion >= 28) {
                MLog.error(TAG, "installDecor error . view not found  crash....");
                if (crashCount >= 1) {
                    MLog.info(TAG, "second crash leave LiveTemplateActivity");
                    finish();
                    ChannelApi.Factory.get().leaveChannel();
                } else {
                    MLog.info(TAG, "first crash restart LiveTemplateActivity");
                    finish();
                    startActivity(new Intent(BasicConfig.getInstance().getAppContext(), LiveTemplateActivity.class));
                }
                crashCount++;
            }

        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        MLog.info(TAG, "onStart success");
    }

    @Override
    protected void onPause() {
        // The business tag is set in onCreate and onResume and cleared here, so monitoring only
        // attributes foreground time to the live room.
        super.onPause();
        //取消业务定义
        YocksMonitor.INSTANCE.markBusiness("");
    }

    @Override
    protected void onResume() {
        super.onResume();
        //业务定义
        YocksMonitor.INSTANCE.markBusiness("yylive");
        // Ends the resume timer started in onCreate.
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
        // The window background drawable is dropped. The quit event posted next carries the
        // follow-guide flag and the stay time; for example, a room created at 1,000 ms and
        // destroyed at 61,000 ms reports 60,000.
        getWindow().setBackgroundDrawable(null);
        //销毁前发送关注引导信息
        RxBus.getDefault().post(new QuitLivingRoomEvent(isAlreadyShowFollowGuide, System.currentTimeMillis() - onCreateTimeMillis));

        // Releases the shared anchor/audience helper and tells the direct-to-live core the room
        // has ended.
        AnchorAudienceFunctionManager.getInstance().release();
        ((IDirect2LiveCore)CoreFactory.getCore(IDirect2LiveCore.class)).onLiveFinish();
        MLog.info(TAG, "onDestroy success");
    }

    /**
     * Turns audience voice on each time a room activity is created.
     */
    private void resumeChannelVoice() {
        CoreFactory.getCore(IMediaCoreForAudience.class).switchVoice(true);
    }

    /**
     * The presenter writes its state first, then the framework, and then the support library's
     * saved fragment entry is set to null, so a restored activity does not get its old fragments
     * back from this bundle. Any throwable is logged and swallowed so saving state cannot crash
     * the activity.
     */
    protected void onSaveInstanceState(Bundle outState) {
        try {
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
    protected void onRestoreInstanceState(@Nullable Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        // The presenter gets the new intent before setIntent, so getIntent() still returns the
        // previous intent while mPresenter.onNewIntent runs.
        super.onNewIntent(intent);
        mPresenter.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // TouchEventBus gets the first chance at every touch; normal view dispatch runs only when
        // it returns false.
        boolean ret = TouchEventBus.dispatchTouchEvent(ev, this);
        if (!ret) {
            ret = super.dispatchTouchEvent(ev);
        }
        return ret;
    }

    @Override
    public void onBackPressed() {
        MLog.info(TAG, "onBackPressed");
        // Back goes through handlers in order and stops at the first that returns true: the
        // presenter's firstOnBackPressed, then BackHandlerHelper, then onHandleBackPressed (the
        // presenter's onBackPressed), and finally the default Activity behaviour. With no
        // presenter, nothing happens.
        if (mPresenter != null) {
            //回调给组件
            if (!mPresenter.firstOnBackPressed()) {
                if (!BackHandlerHelper.handleBackPress(this)) {
                    boolean handleBackPress = onHandleBackPressed();
                    MLog.info(TAG, "onBackPressed  handleBackPress " + handleBackPress);
                    if (!handleBackPress) {
                        super.onBackPressed();
                    }
                }
            }
        }
    }

    private Boolean isEntertainmentTemplate() {
        IViewScene scene = ViewingRoomApi.Factory.get().getCurrentScene();
        MLog.info(TAG, "#isEntertainmentTemplate scene = $scene");
        return scene == BaseViewScene.ENTERTAINMENT;
    }

    private boolean isLandscape() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    @Override
    protected boolean overrideBackPressed() {
        return true;
    }

    @Override
    protected boolean onHandleBackPressed() {
        // Falls back to the base class handling only when no presenter is bound.
        if (mPresenter != null) {
            return mPresenter.onBackPressed();
        } else {
            return super.onHandleBackPressed();
        }
    }


    public ComponentRoot getRoot() {
        return mPresenter.getRoot();
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go to every non-null fragment in the support fragment manager first, then to the
        // presenter.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
        mPresenter.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void finish() {
        // The presenter can veto closing; when it does, neither onLiveFinish nor super.finish runs
        // and the activity stays open.
        if (!mPresenter.interceptFinish()) {
            CoreFactory.getCore(IDirect2LiveCore.class).onLiveFinish();
            super.finish();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mPresenter.onConfigurationChanged(newConfig);
    }

    /**
     * The status bar is dark grey by default and black when the channel's business id is "game".
     * The window background is set to transparent. The method always returns true.
     */
    public boolean handleStatusBar() {
        int colorId = R.color.base_media_2e2e2e;
        String businessId = ChannelApi.Factory.get().getBusinessId();
        if ("game".equals(businessId)) {
            colorId = android.R.color.black;
        }
        updateStatusBar(getWindow(), colorId,android.R.color.transparent);
        return true;
    }

    @SuppressLint("ResourceType")
    public static void updateStatusBar(final Window window, final @ColorRes int statusBarColor,final @ColorRes int windowColor) {
        // Returns early with an error log if the window, app context or decor view is null. The
        // background color is posted to the decor view, so it is applied later from the UI
        // thread's message queue rather than immediately. Both colors are resource ids and are
        // used only when positive, so 0 leaves that color unchanged.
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
        decorView.post(new Runnable() {
            @Override
            public void run() {
                if(windowColor>0 && null != context.getResources()) {
                    Resources resources = context.getResources();
                    if(null != resources && null != decorView) {
                        decorView.setBackgroundColor(resources.getColor(windowColor));
                    }
                }
            }
        });
        // Needs API 21. Translucent status is cleared and system bar background drawing is enabled
        // first, because setStatusBarColor only takes effect with
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (statusBarColor > 0) {
                window.setStatusBarColor(ContextCompat.getColor(context, statusBarColor));
            }
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Only levels at or above TRIM_MEMORY_RUNNING_CRITICAL (15) are reported, which includes
        // TRIM_MEMORY_UI_HIDDEN (20) and TRIM_MEMORY_COMPLETE (80). TRIM_MEMORY_RUNNING_LOW (10)
        // is ignored.
        if (level >= TRIM_MEMORY_RUNNING_CRITICAL) {
            Property property = new Property();
            property.putString("key1", StringUtils.memLevelStr(level));
            ((IHiddoStatisticChannelCore) CoreFactory.getCore(IHiddoStatisticChannelCore.class)).sendEventStatistic(LoginUtil.getUid(), "52002", "0002", property);
            MLog.warn(TAG, "onTrimMemory level == %s", StringUtils.memLevelStr(level));
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        mPresenter.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onEventBind() {
        super.onEventBind();
        // Created once, kept after onEventUnBind, and reused by the next onEventBind.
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


    @BusEvent(sync = true)
    public void onIActiveRequestLeaveChannel_EventArgs(IActiveRequestLeaveChannel_EventArgs busEventArgs) {
        MLog.info(TAG, "onIActiveRequestLeaveChannel_EventArgs");
        // Closes the room only when the event asks for the activity to finish and
        // checkActivityValid passes; finish still lets the presenter veto.
        if (busEventArgs.getActivityFinish() && checkActivityValid()) {
            finish();
        }
    }

    /**
     * Created lazily in onEventBind.
     */
    private EventBinder mEventBinder;
}
