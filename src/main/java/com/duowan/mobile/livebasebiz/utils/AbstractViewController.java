/*
 * Base class for controllers that own a root view inside a host Activity without using fragments.
 * attach stores the Activity weakly and binds events, and create then inflates the root view once
 * through onCreateView, adds it to a container and plays an enter animation. show and hide toggle
 * visibility, optionally animated through onCreateAnimation, and always report through
 * onHiddenChanged. dismiss detaches the view and calls destroy, which clears the main-thread
 * handler, unbinds events and marks the controller detached. attach must come before the first
 * create, because create reads the Activity's inflater.
 */
package com.duowan.mobile.livebasebiz.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.duowan.mobile.livebasebiz.R;
import com.yy.android.sniper.api.event.EmptyEventCompat;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.ui.widget.toast.Toast;
import com.yy.mobile.util.NetworkUtils;
import com.yy.mobile.util.SafeDispatchHandler;
import com.yy.mobile.util.log.MLog;

import java.lang.ref.WeakReference;

public abstract class AbstractViewController extends EmptyEventCompat implements IView {

    private static final String TAG = "AbstractViewController";

    /**
     * Held weakly so the controller does not keep the Activity alive, and getActivity returns null
     * once it is collected or setActivityNull has run.
     */
    private WeakReference<Activity> mContext;

    protected View mRootView;

    /***
     * handler
     */
    Handler mHandler = new SafeDispatchHandler(Looper.getMainLooper());

    /**
     * When true, create leaves the root view INVISIBLE and skips the enter animation.
     */
    protected boolean isInitHidden = false;
    /**
     * Stays false after attach and becomes true after destroy; a later attach resets it.
     */
    protected boolean isDetached = false;

    public Activity getActivity() {
        if (mContext != null && mContext.get() != null) {
            return mContext.get();
        }
        return null;
    }

    public void setActivityNull(){
        mContext = null;
    }

    /**
     * The reference is set before onEventBind and onAttach so that overrides of either can already
     * reach getActivity().
     */
    public void attach(Activity activity) {
        this.mContext = new WeakReference<Activity>(activity);
        onEventBind();
        onAttach(activity);

        isDetached = false;
    }

    protected void onAttach(Activity activity) {
        MLog.debug(TAG, "onAttach");
    }

    public boolean isInitHidden() {
        return isInitHidden;
    }

    public boolean isDetached() {
        return isDetached;
    }

    public void setInitHidden(boolean initHidden) {
        isInitHidden = initHidden;
    }

    protected void onCreatePrepare(Bundle savedInstanceState) {
        if (MLog.isLogLevelAboveDebug()) {
            MLog.debug(TAG, "onCreatePrepare");
        }
    }

    public boolean isLandScape() {
        if (getActivity() != null) {
            return getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        } else {
            return false;
        }
    }


    /**
     * If mRootView is still null, getActivity() must be non-null here or getLayoutInflater throws;
     * once built, the view is reused on later calls.
     */
    public void create(Bundle savedInstanceState, ViewGroup container) {
        onCreatePrepare(savedInstanceState);
        if (mRootView == null) {
            mRootView = onCreateView(getActivity().getLayoutInflater(), container, savedInstanceState);
        }
        // Hiding before addView keeps the view from ever showing, and the check is repeated after
        // onViewCreated in case an override changed visibility.
        if (mRootView != null && isInitHidden()) {
            mRootView.setVisibility(View.INVISIBLE);
        }
        // Adding only a parentless view avoids the exception ViewGroup.addView throws for a child
        // that already has a parent.
        if (container != null && mRootView != null && mRootView.getParent() == null) {
            container.addView(mRootView);
        }

        // Runs even when onCreateView returned null, so overrides must accept a null view.
        onViewCreated(mRootView, savedInstanceState);
        if (mRootView != null) {
            if (isInitHidden()) {
                mRootView.setVisibility(View.INVISIBLE);
            } else {
                // This enter animation gets no listener, so the onEnterAnimation hooks fire only
                // from show().
                Animation animation = onCreateAnimation(true);
                if (animation != null) {
                    mRootView.startAnimation(animation);
                }
            }
        }
    }

    public void saveInstanceState(Bundle bundle) {
        onSaveInstanceState(bundle);
    }

    protected void onSaveInstanceState(Bundle bundle) {

    }

    protected void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        if (MLog.isLogLevelAboveDebug()) {
            MLog.debug(TAG, "onViewCreated");
        }
    }

    /***
     * 获取视图
     */
    @Override
    public View getView() {
        return mRootView;
    }

    /***
     * 显示
     */
    @Override
    public void show() {
        // onHiddenChanged(false) below runs even when there is no root view.
        if (mRootView != null) {
            Animation animation = onCreateAnimation(true);
            if (animation != null) {
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        onEnterAnimationStart(animation);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        onEnterAnimationEnd(animation);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                        onEnterAnimationRepeat(animation);
                    }
                });
                // Visibility is set before the animation starts so the enter animation is drawn.
                mRootView.setVisibility(View.VISIBLE);
                mRootView.startAnimation(animation);
            } else {
                mRootView.setVisibility(View.VISIBLE);
            }
        }
        onHiddenChanged(false);
    }

    protected void onEnterAnimationRepeat(Animation animation) {
    }

    protected void onEnterAnimationEnd(Animation animation) {
    }

    protected void onEnterAnimationStart(Animation animation) {
    }

    @Override
    public void hide() {
        if (mRootView != null) {
            final Animation animation = onCreateAnimation(false);
            if (animation != null) {
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        MLog.info(TAG, "#hide onAnimationStart");
                        onExitAnimationStart(animation);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        MLog.info(TAG, "#hide onAnimationEnd");
                        // GONE is deferred to the end of the exit animation so the animation stays
                        // visible while it plays.
                        mRootView.setVisibility(View.GONE);
                        onExitAnimationEnd(animation);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                        MLog.info(TAG, "#hide onAnimationRepeat");
                        onExitAnimationRepeat(animation);
                    }
                });
                mRootView.startAnimation(animation);
            } else {
                MLog.info(TAG, "#hide animation is null!!!");
                mRootView.setVisibility(View.GONE);
            }
        }
        // Reported immediately, before any exit animation finishes.
        onHiddenChanged(true);
    }

    public void dismiss() {
        // A view that has no parent is neither removed nor destroyed here.
        if (mRootView != null && mRootView.getParent() != null) {
            ViewGroup vg = (ViewGroup) mRootView.getParent();
            vg.removeView(mRootView);
            destroy();
        }
    }


    protected void onExitAnimationRepeat(Animation animation) {
    }

    protected void onExitAnimationEnd(Animation animation) {
    }

    protected void onExitAnimationStart(Animation animation) {
    }

    /***
     * 重新显示
     */
    public void resume() {
        onResume();
    }

    /***
     * 重新显示
     */
    protected void onResume() {
    }

    /***
     *onPause
     */
    public void pause() {
        onPause();
    }

    /***
     *onPause
     */
    protected void onPause() {
    }

    /***
     * 销毁
     */
    public void destroy(){
        // Pending messages are dropped first so no posted work runs against a controller whose
        // events are already unbound.
        mHandler.removeCallbacksAndMessages(null);
        onEventUnBind();
        onDestroy();

        isDetached = true;
    }

    /***
     * 销毁
     */
    protected void onDestroy() {
    }


    protected void onDispose() {

    }

    /***
     * 创建视图
     */
    protected abstract View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState);


    /***
     * 横竖屏切换
     */
    public void orientationChanged(boolean isLandscape) {
        onOrientationChanged(isLandscape);
    }

    protected void onOrientationChanged(boolean isLandscape) {
    }

    /***
     * 创建显示/隐藏动画
     * @param enter true 为显示动画
     */
    protected Animation onCreateAnimation(boolean enter) {
        // Returning null by default makes show and hide switch visibility without animation.
        return null;
    }

    /***
     * isHidden
     * @param hidden
     */
    protected void onHiddenChanged(boolean hidden) {
        if (MLog.isLogLevelAboveDebug()) {
            MLog.debug(TAG, "onHiddenChanged hidden " + hidden);
        }
    }

    /***
     * isLogined true已经登录

     */
    public boolean isLogined() {
        return LoginUtil.isLogined();
    }

    /***
     * checkNetToast true 有网

     */
    public boolean checkNetToast() {
        boolean falg = isNetworkAvailable();
        if (!falg) {
            Toast.makeText(getActivity(), R.string.str_network_not_capable, 0).show();
        }
        return falg;
    }

    /***
     * isNetworkAvailable true 有网

     */
    public boolean isNetworkAvailable() {
        return NetworkUtils.isNetworkStrictlyAvailable(getActivity());
    }


    /***
     * isHidden
     */
    public boolean isHidden() {
        // Counts both INVISIBLE and GONE as hidden, but reports false when the root view is
        // missing or not attached to a parent.
        if (mRootView != null && mRootView.getParent() != null) {
            return mRootView.getVisibility() != View.VISIBLE;
        } else {
            return false;
        }
    }

    /***
     * checkActivityValid true Activity 可用

     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    protected boolean checkActivityValid() {
        if (getActivity() == null) {
            return false;
        }
        if (getActivity().isFinishing()) {
            return false;
        }
        // Activity.isDestroyed exists only from API 17, hence the version guard.
        if (Build.VERSION.SDK_INT >= 17 && getActivity().isDestroyed()) {
            return false;
        }
        return true;
    }

    /***
     * 获取resources string

     */
    protected String getString(int resId) {
        if (getActivity() != null) {
            return getActivity().getResources().getString(resId);
        }
        // Falls back to an empty string when no Activity is attached.
        return "";
    }

    public Handler getHandler() {
        return mHandler;
    }


    protected View findViewById(int resId) {
        if (mRootView != null) {
            return mRootView.findViewById(resId);
        }
        return null;
    }

    /**
     * @return 宿主为 FragmentActivity 时返回其 FragmentManager，否则为 null
     */
    @Nullable
    public FragmentManager getSupportFragmentManager() {
        // The weak reference is read again because it can be cleared between the getActivity()
        // check and this cast, which is why fa is null-checked.
        if (getActivity() != null && mContext.get() instanceof FragmentActivity) {
            FragmentActivity fa = (FragmentActivity) mContext.get();
            if (fa != null) {
                return fa.getSupportFragmentManager();
            }
        }
        return null;
    }

    /**
     * 全局通用顶部通知
     */
    public void noticeToast(String message) {
        if (checkActivityValid()) {
            // Uses the application context for the toast, but only while the host Activity passes
            // checkActivityValid.
            Toast.makeText(BasicConfig.getInstance().getAppContext(), message, 0).show();
        }
    }

    public void setMarqueWidth(int width) {
    }
}
