/*
 * Turns VideoUiStateUpdateInfo values into show and hide calls on a view manager. It builds the
 * view manager and event center for the template type, and every type currently gets the
 * old-template pair. It registers itself as the event center's callback. Every update must pass
 * canUpdateUi: not released, activity valid, manager present and on the main thread. With a
 * VideoUiStateControlApi interceptor, LOADING, NO_LOADING and NOTHING apply at once. Other states
 * wait for the interceptor's Observable on the main thread, and their subscriptions are kept in a
 * list. A NOTHING update prunes that list and release disposes it.
 */
package com.duowan.mobile.basemedia.watchlive.state;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;

import com.duowan.mobile.basemedia.api.videouistate.VideoUiStateControlApi;
import com.duowan.mobile.basemedia.watchlive.state.oldtemplate.OldTemplateVideoUIViewManager;
import com.duowan.mobile.basemedia.watchlive.state.oldtemplate.OldTemplateVideoUiStateEventCenter;
import com.yy.mobile.sdkwrapper.flowmanagement.base.util.ActivityCheckUtils;
import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.exception.ExceptionUtil;
import com.yy.mobile.util.log.MLog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class VideoUiStateController implements VideoUiStateCallback {

    private static final String TAG = "VideoUiStateController";

    private Activity mActivity;
    private boolean mReleased;
    private AbstractVideoUiStateEventCenter mVideoUiStateEventCenter;
    private AbstractVideoUIViewManager mVideoUIManager;
    /**
     * Pending interceptor subscriptions, each tagged with the state it would apply.
     */
    private List<DisposableEntity> mInterceptorDisposableList;
    private ViewGroup mRootContainer;
    /**
     * Compared against Looper.myLooper() to reject updates from other threads.
     */
    private Looper mMainLooper;
    /**
     * Last applied update; performUiAction is its only writer, and the deferred path compares
     * against it.
     */
    private VideoUiStateUpdateInfo mVideoUiStateUpdateInfo;
    private int mTemplateType;

    public VideoUiStateController(Activity activity, ViewGroup rootContainer, int type) {
        mActivity = activity;
        mRootContainer = rootContainer;
        mTemplateType = type;
        init();
    }

    private void init() {
        MLog.info(TAG, "init mTemplateType:%d", mTemplateType);

        mReleased = false;
        mInterceptorDisposableList = new ArrayList<>();
        mMainLooper = Looper.getMainLooper();
        // The view manager is built first, so any update delivered once the event center registers
        // finds it present.
        initVideoUIViewManager();
        initVideoUIStateEventCenter();
    }

    public void release() {
        MLog.info(TAG, "release");

        // Set first so updates arriving during teardown fail canUpdateUi.
        mReleased = true;
        mActivity = null;
        mVideoUiStateEventCenter.release();
        for (DisposableEntity entity : mInterceptorDisposableList) {
            if (entity != null) {
                RxUtils.dispose(entity.mDisposable);
            }
        }
        mInterceptorDisposableList.clear();
    }

    public void switchOrientation(int orientation) {
        MLog.info(TAG, "switchOrientation: orientation:%d", orientation);
        mVideoUIManager.switchOrientation(orientation);
    }

    // VideoUiStateCallback 实现
    @Override
    public Context getContext() {
        return mActivity;
    }

    @Override
    public VideoUiStateUpdateInfo getCurrentState() {
        return mVideoUiStateUpdateInfo;
    }

    @Override
    public void onUpdateVideoUiState(final VideoUiStateUpdateInfo updateInfo) {
        MLog.info(TAG, "updateVideoUiState: updateInfo: %s", updateInfo);
        // Checked again inside performUiAction, because deferred updates run later when the
        // controller may have been released.
        if (!canUpdateUi()) {
            return;
        }

        if (updateInfo == null) {
            MLog.error(TAG, "onUpdateVideoUiState: null updateInfo");
            return;
        }

        // Without an interceptor every update is applied directly, with no skip for an update
        // equal to the current one.
        if (!VideoUiStateControlApi.getInstance().hasInterceptor()) {
            MLog.info(TAG, "onUpdateVideoUiState: no interceptor");

            performUiAction(updateInfo);
            return;
        }

        // These states are applied immediately whatever the interceptor's answer.
        if (VideoUiState.LOADING.equals(updateInfo.getVideoUiState())
                || VideoUiState.NO_LOADING.equals(updateInfo.getVideoUiState())
                || VideoUiState.NOTHING.equals(updateInfo.getVideoUiState())) {
            shouldIntercept(updateInfo);

            performUiAction(updateInfo);

            // After NOTHING hides everything, pending mic card and description requests are
            // cancelled.
            disposeInvalidDisposable(updateInfo);
        } else {
            // The interceptor's answer is observed on the main thread, so the canUpdateUi thread
            // check passes there.
            Disposable disposable =
                    shouldIntercept(updateInfo).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean shouldIntercept) throws Exception {
                                    MLog.info(TAG, "accept: onUpdateVideoUiState intercept:%b, state:%s",
                                            shouldIntercept, updateInfo.getVideoUiState());

                                    // A null or false answer lets the update proceed.
                                    if (shouldIntercept != null && shouldIntercept) {
                                        return;
                                    }
                                    // Skips an update equal to the current state; e.g. a second
                                    // MIC_CARD with equal MicCardInfo, arriving after the first
                                    // was applied, does nothing.
                                    if (!updateInfo.equals(mVideoUiStateUpdateInfo)) {
                                        performUiAction(updateInfo);
                                    }
                                }
                            }, RxUtils.errorConsumer("updateVideoUiState"));

            mInterceptorDisposableList.add(
                    new DisposableEntity(disposable, updateInfo.getVideoUiState()));
        }
    }

    /**
     * Runs only for NOTHING. It removes entries whose disposable is null or already disposed, and
     * disposes those still pending for DESCRIPTION or MIC_CARD. For example, if MIC_CARD is
     * waiting on the interceptor when NOTHING arrives, the card is never shown. Entries disposed
     * here stay in the list until a later pass removes them.
     */
    private void disposeInvalidDisposable(VideoUiStateUpdateInfo updateInfo) {
        if (updateInfo == null || !VideoUiState.NOTHING.equals(updateInfo.getVideoUiState()))
            return;
        MLog.debug(TAG, "disposeInvalidDisposable before: size:%s", mInterceptorDisposableList.size());

        Iterator<DisposableEntity> iterator = mInterceptorDisposableList.iterator();
        while (iterator.hasNext()) {
            DisposableEntity entity = iterator.next();
            // Null entries are skipped but not removed.
            if (entity == null) {
                continue;
            }
            Disposable disposable = entity.mDisposable;
            if (disposable == null || disposable.isDisposed()) {
                iterator.remove();
                continue;
            }
            if (isShowUiState(entity.mVideoUiState)) {
                RxUtils.dispose(disposable);
                MLog.info(TAG, "disposeInvalidDisposable: dispose :%s appears before NOTHING", entity.mVideoUiState);
            }
        }
        MLog.info(TAG, "disposeInvalidDisposable after: size:%s", mInterceptorDisposableList.size());
    }

    /**
     * Only the two show states count; pending hide states are left to run.
     */
    private boolean isShowUiState(VideoUiState videoUiState) {
        return VideoUiState.DESCRIPTION.equals(videoUiState)
                ||
                VideoUiState.MIC_CARD.equals(videoUiState);
    }


    // 内部方法
    private boolean canUpdateUi() {
        if (mReleased) {
            MLog.info(TAG, "canUpdateUi: mReleased");
            return false;
        }

        if (!ActivityCheckUtils.checkActivityValid(mActivity)) {
            MLog.info(TAG, "canUpdateUi: mActivity not valid, do not update ui");
            return false;
        }

        if (mVideoUIManager == null) {
            MLog.error(TAG, "canUpdateUi: null mVideoUIManager");
            return false;
        }

        // Off the main thread the failure is reported through ExceptionUtil, and the method
        // returns false when that report does not throw.
        if (mMainLooper != Looper.myLooper()) {
            ExceptionUtil.throwOrWriteLog(TAG, "canUpdateUi: can not update ui in sub thread");
            return false;
        }
        return true;
    }

    /**
     * 只处理ui相关的方法
     * mVideoUiStateUpdateInfo 只会在该方法中赋值，即当前状态是什么，就执行什么操作
     */
    private void performUiAction(VideoUiStateUpdateInfo updateInfo) {
        MLog.info(TAG, "performUiAction: [%s] from [%s]", updateInfo, mVideoUiStateUpdateInfo);

        if (!canUpdateUi()) {
            return;
        }

        // Stored before the switch, so a state with no case is still recorded as current.
        mVideoUiStateUpdateInfo = updateInfo;

        switch (mVideoUiStateUpdateInfo.getVideoUiState()) {
            case LOADING:
                mVideoUIManager.showLoading();
                break;
            case NO_LOADING:
                mVideoUIManager.hideLoading();
                break;
            case MIC_CARD:
                mVideoUIManager.showMicCard(mVideoUiStateUpdateInfo.getMicCardInfo());
                break;
            case NO_MIC_CARD:
                mVideoUIManager.hideMicCard();
                break;
            case DESCRIPTION:
                mVideoUIManager.showDescription(mVideoUiStateUpdateInfo.getVideoUiDescription());
                break;
            case NO_DESCRIPTION:
                mVideoUIManager.hideDescription();
                break;
            // NOTHING hides all three overlays, each only if it was shown before.
            case NOTHING:
                mVideoUIManager.hideLoading();
                mVideoUIManager.hideMicCard();
                mVideoUIManager.hideDescription();
                break;
            default:
                break;
        }
    }

    private Observable<Boolean> shouldIntercept(VideoUiStateUpdateInfo info) {
        return VideoUiStateControlApi.getInstance().shouldIntercept(info);
    }

    private void initVideoUIViewManager() {
        // Every template type falls to the default branch.
        switch (mTemplateType) {
            default:
                mVideoUIManager = new OldTemplateVideoUIViewManager(mRootContainer);
                break;
        }

    }

    private void initVideoUIStateEventCenter() {
        switch (mTemplateType) {
            default:
                mVideoUiStateEventCenter = new OldTemplateVideoUiStateEventCenter(VideoUiStateController.this);
                // init registers the center at once, so updates can arrive as soon as this
                // returns.
                mVideoUiStateEventCenter.init();
        }
    }

    /**
     * Pairs a subscription with its state so disposeInvalidDisposable can pick out show requests.
     */
    private static class DisposableEntity {
        private final Disposable mDisposable;
        private final VideoUiState mVideoUiState;

        DisposableEntity(Disposable disposable, VideoUiState state) {
            mDisposable = disposable;
            mVideoUiState = state;
        }
    }
}
