/*
 * Base MVP dialog activity that adds shared behaviour: event-bus binding tied to onCreate and
 * onDestroy, resume and foreground flags, a staged back-press chain, toasts gated on activity
 * state, login statistics and a delayed free-data guide dialog. Bus events reach onLoginSucceed
 * and onShowFreeDataGuide through the generated binder, which is created in onEventBind and
 * released in onEventUnBind. A main-looper handler is exposed to subclasses and cleared on
 * destroy. The latest toast is kept so that onPause can cancel it.
 */
package com.duowan.mobile.basemedia.watchlive.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.duowan.mobile.basemedia.R;
import com.duowan.mobile.basemedia.api.channel.hiidoStatistic.IHiddoStatisticChannelCore;
import com.duowan.mobile.basemedia.watchlive.login.LoginDelegate;
import com.duowan.mobile.basemedia.wspx.FreeDataMgr;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.yy.android.sniper.annotation.inject.BusEvent;
import com.yy.android.sniper.api.event.EventBinder;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.bizmodel.login.ThirdType;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.login.ILoginPromptCore;
import com.yy.mobile.mvp.MvpPresenter;
import com.yy.mobile.mvp.MvpView;
import com.yy.mobile.plugin.homepage.ui.utils.dialog.DialogManager;
import com.yy.mobile.plugin.homepage.ui.utils.dialog.OkCancelDialog;
import com.yy.mobile.plugin.homepage.ui.utils.dialog.OkCancelDialogListener;
import com.yy.mobile.plugin.main.events.IAuthClient_onLoginSucceed_EventArgs;
import com.yy.mobile.plugin.main.events.IFreeDataServiceCallback_onShowFreeDataGuide_EventArgs;
import com.yy.mobile.ui.BackHandlerHelper;
import com.yy.mobile.ui.DialogBaseActivity;
import com.yy.mobile.ui.IDialogBaseActivity;
import com.yy.mobile.ui.widget.toast.Toast;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.ImeUtil;
import com.yy.mobile.util.NetworkUtils;
import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.SafeDispatchHandler;
import com.yy.mobile.util.log.MLog;
import com.garvato.core.CoreFactory;
import com.garvato.core.wspx.NewFreeDataServiceMgr;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class BasePluginEntLiveActivity<P extends MvpPresenter<V>, V extends MvpView> extends DialogBaseActivity<P, V>
        implements IDialogBaseActivity {

    private static final String TAG = "BasePluginEntLiveActivity";
    private static final String STATUS_TAG = "STATUS_TAG";

    /**
     * Static, so it is shared by every instance of this class and its subclasses: whichever
     * instance resumed or paused last sets it, and one instance pausing clears it even if another
     * is still resumed.
     */
    private static boolean isForeground;
    private boolean isResume;
    private EventBinder mEventBinder;

    /**
     * Runs on the main looper; all of its pending callbacks and messages are removed in onDestroy.
     */
    private SafeDispatchHandler mHandler = new SafeDispatchHandler(Looper.getMainLooper());

    /**
     * Use for save toast content
     */
    private Toast mToast;

    public static boolean isForeground() {
        return isForeground;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bus events are bound as soon as the activity is created and unbound in onDestroy, which
        // ties the subscriptions to the activity's lifetime.
        onEventBind();
        ARouter.getInstance().inject(this); 
    }

    @Override
    protected void onResume() {
        // The flags are set before super.onResume, so code run from the superclass resume already
        // sees the activity as resumed.
        isResume = true;
        isForeground = true;
        super.onResume();

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    public boolean isResume() {
        return isResume;

    }

    @Override
    protected void onPause() {
        super.onPause();
        isResume = false;
        isForeground = false;

        // Only the most recent toast is cancelled, because each toast call overwrites mToast.
        if (mToast != null) {
            mToast.cancel();
        }

        ImeUtil.hideIME(this);
    }

    @Override
    public void onBackPressed() {
        // 1、点击全局都返回按钮，如果需执行特殊的返回逻辑，需在onHandleBackPressed()中对返回值重写为true，否则Activity的返回逻辑正常处理
        // 2、发现Fragment有返回监听的实现，那么交给子Fragment先处理，否则Activity的返回逻辑正常处理
        if (!overrideBackPressed()) {
            if (!BackHandlerHelper.handleBackPress(this)) {
                if (!onHandleBackPressed()) {
                    // 正常处理
                    super.onBackPressed();
                }
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 重写该方法直接把返回事件交给android统一处理
     *
     * @return 默认为false
     */
    protected boolean overrideBackPressed() {
        return false;
    }

    /**
     * 单独处理返回按钮事件，需重写
     *
     * @return 是否由重写方法单独处理返回按钮， 默认为false
     */
    protected boolean onHandleBackPressed() {
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Short-circuits: the superclass sees the key only when BackHandlerHelper does not consume
        // it.
        return BackHandlerHelper.handleKeyDown(this, keyCode, event)
                || super.onKeyDown(keyCode, event);
    }

    public Handler getHandler() {
        return mHandler;
    }

    public void toast(int resId) {
        // The overloads without a duration pass 0; checkNetToast passes 1 for its message.
        toast(resId, 0);
    }

    @SuppressLint("ShowToast")
    public void toast(int resId, int duration) {
        // Nothing is shown once the activity is finishing or destroyed; the toast is built on the
        // application context, and its reference is kept so onPause can cancel it.
        if (checkActivityValid()) {
            mToast = Toast.makeText(BasicConfig.getInstance().getAppContext(), resId, duration);
            mToast.show();
        }
    }

    public void toast(String content) {
        toast(content, 0);
    }

    public void toast(String content, int duration) {
        if (checkActivityValid()) {
            mToast = Toast.makeText(BasicConfig.getInstance().getAppContext(), content, duration);
            mToast.show();
        }
    }

    @TargetApi(17)
    public boolean checkActivityValid() {
        boolean checkResult = true;
        // isDestroyed exists only from API 17, so older devices check only isFinishing; for
        // example, an activity destroyed without finishing on API 16 still reports as valid.
        if (isFinishing()) {
            checkResult = false;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (isDestroyed()) {
                checkResult = false;
            }
        }
        return checkResult;
    }

    public void showLoginDialog() {
        ILoginPromptCore loginPromptCore = CoreFactory.getCore(ILoginPromptCore.class);
        // The core may be missing, in which case no dialog appears and only an error is logged.
        if (loginPromptCore != null) {
            loginPromptCore.showLoginDialog(this);
        } else {
            MLog.error(TAG, "showLoginDialog: null api");
        }
    }

    @BusEvent
    public void onLoginSucceed(IAuthClient_onLoginSucceed_EventArgs busEventArgs) {
        // Statistics are sent only while this instance is resumed, so a login that completes while
        // it is paused reports nothing from here.
        if (isResume()) {
            ThirdType thirdType = LoginUtil.getThirdPartyLoginType();
            // Each login type sends a fixed numeric code along with the uid, login ip and port:
            // None sends 5, QQ 7, WECHAT 8 and SINA 9. MI matches a branch but sends nothing, and
            // any other type sends nothing either.
            if (FP.eq(thirdType, ThirdType.None)) {
                CoreFactory.getCore(IHiddoStatisticChannelCore.class).sendSjyyinfoStatistic(LoginUtil.getUid(), 5, LoginDelegate.INSTANCE.getLoginIp(), LoginDelegate.INSTANCE.getLoginPort());
            } else if (FP.eq(thirdType, ThirdType.QQ)) {
                //QQ三方登陆
                CoreFactory.getCore(IHiddoStatisticChannelCore.class).sendSjyyinfoStatistic(LoginUtil.getUid(), 7, LoginDelegate.INSTANCE.getLoginIp(), LoginDelegate.INSTANCE.getLoginPort());
            } else if (FP.eq(thirdType, ThirdType.SINA)) {
                //微博三方登陆
                CoreFactory.getCore(IHiddoStatisticChannelCore.class).sendSjyyinfoStatistic(LoginUtil.getUid(), 9, LoginDelegate.INSTANCE.getLoginIp(), LoginDelegate.INSTANCE.getLoginPort());
            } else if (FP.eq(thirdType, ThirdType.WECHAT)) {
                //微信三方登陆
                CoreFactory.getCore(IHiddoStatisticChannelCore.class).sendSjyyinfoStatistic(LoginUtil.getUid(), 8, LoginDelegate.INSTANCE.getLoginIp(), LoginDelegate.INSTANCE.getLoginPort());
            } else if (FP.eq(thirdType, ThirdType.MI)) {
                //小米三方登陆
            }
        }

    }

    public boolean isNetworkAvailable() {
        return NetworkUtils.isNetworkStrictlyAvailable(this);

    }

    public boolean checkNetToast() {
        // Shows the network message with duration 1 when the strict check fails, and returns the
        // same result so callers can stop early.
        boolean falg = isNetworkAvailable();
        if (!falg) {
            toast(R.string.str_network_not_capable, 1);
        }
        return falg;
    }

    public void hideKeyboard() {
        // Hides the keyboard only when some view holds focus; with no focused view nothing
        // happens.
        if (getCurrentFocus() != null) {
            ImeUtil.hideIME(this, getCurrentFocus());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinds after super.onDestroy, then passes a null token to remove every pending callback
        // and message.
        onEventUnBind();
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Shows the free-data guide dialog after a short delay and reports the related statistics.
     */
    @BusEvent(sync = true)
    public void onShowFreeDataGuide(IFreeDataServiceCallback_onShowFreeDataGuide_EventArgs busEventArgs) {
        // The event fields are copied into final locals before the delay, so the later callbacks
        // read this event's values.
        final int type = busEventArgs.getType();
        final boolean tipsWithAd = busEventArgs.getTipsWithAd();
        final CharSequence message = busEventArgs.getMessage();
        final CharSequence okLabel = busEventArgs.getOkLabel();
        final CharSequence cancelLabel = busEventArgs.getCancelLabel();
        // Waits 2000 ms and then shows the dialog on the main thread. bindUntilEvent(DESTROY) ends
        // the subscription if the activity is destroyed first, and any error goes to the RxUtils
        // consumer tagged with TAG.
        Flowable.timer(2000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long aLong) throws Exception {
                        new DialogManager(getContext()).showDialog(new OkCancelDialog(message, okLabel, cancelLabel, false, new OkCancelDialogListener() {
                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onOk() {
                                FreeDataMgr.INSTANCE.toFreeDataView(BasePluginEntLiveActivity.this);
                                // Click sub-type: type 0 with ad gives 0006, type 0 without ad
                                // gives 0002, and any other type gives 0004.
                                String subType = type == 0 ? tipsWithAd ? "0006" : "0002" : "0004";
                                CoreFactory.getCore(IHiddoStatisticChannelCore.class).sendEventStatistic(LoginUtil.getUid(), "53501", subType);
                            }
                        }));
                    }
                }, RxUtils.errorConsumer(TAG));
        // The shown sub-type is reported as soon as the event arrives, before the 2000 ms delay
        // and whether or not the dialog is later shown. Type 0 with ad gives 0005, type 0 without
        // ad gives 0001, and other types give 0003. For example, type 0 with tipsWithAd true
        // reports 0005 now and 0006 on OK.
        String subType = type == 0 ? tipsWithAd ? "0005" : "0001" : "0003";
        CoreFactory.getCore(IHiddoStatisticChannelCore.class).sendEventStatistic(LoginUtil.getUid(), "53501", subType);
    }

    public void checkFreeDataGuidePolicy(boolean awaysPostMessage) {
        // Delegates to the shared manager and passes the flag through unchanged.
        NewFreeDataServiceMgr.INSTANCE.checkFreeDataGuidePolicy(awaysPostMessage);
    }

    @Override
    public void onEventBind() {
        super.onEventBind();
        // The binder is created lazily and reused, and its compareAndSet guard keeps a second
        // onEventBind call from registering twice.
        if (mEventBinder == null) {
            mEventBinder = new BasePluginEntLiveActivity$$EventBinder();
        }
        mEventBinder.bindEvent(this);
    }

    @Override
    public void onEventUnBind() {
        super.onEventUnBind();
        // The null check covers unbinding before onEventBind has ever run.
        if (mEventBinder != null) {
            mEventBinder.unBindEvent();
        }
    }
}
