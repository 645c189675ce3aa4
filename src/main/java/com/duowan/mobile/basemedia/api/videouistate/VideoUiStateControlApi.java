/*
 * Builds batches of video UI state changes through chained show and hide calls, and publishes each
 * batch on RxBus as a VideoUiStateChangeEvent when commit runs. The pending batch lives in the
 * singleton, so calls from different places join the same batch until someone commits. Separately,
 * an optional interceptor answers, through an Observable, whether a given update should be
 * blocked.
 */
package com.duowan.mobile.basemedia.api.videouistate;

import com.duowan.mobile.basemedia.api.event.VideoUiStateChangeEvent;
import com.duowan.mobile.basemedia.watchlive.miccard.MicCardInfo;
import com.duowan.mobile.basemedia.watchlive.state.VideoUiDescription;
import com.duowan.mobile.basemedia.watchlive.state.VideoUiState;
import com.duowan.mobile.basemedia.watchlive.state.VideoUiStateUpdateInfo;
import com.yy.mobile.RxBus;
import com.yy.mobile.util.log.MLog;

import io.reactivex.Observable;

public class VideoUiStateControlApi {
    private static final String TAG = "VideoUiStateControlApi";

    /**
     * Pending changes since the last commit. commit empties it, and only commit does.
     */
    private StateOp mStateOp = new StateOp();
    private IVideoUiStateChangeInterceptor mInterceptor;

    public static VideoUiStateControlApi getInstance() {
        return Holder.INSTANCE;
    }

    private static final class Holder{
        private static final VideoUiStateControlApi INSTANCE = new VideoUiStateControlApi();
    }

    private VideoUiStateControlApi() {
    }

    /**
     * 外部可设置拦截器
     */
    public void setVideoUiStateInterceptor(IVideoUiStateChangeInterceptor interceptor) {
        MLog.info(TAG,"setVideoUiStateInterceptor: interceptor：%s",interceptor);
        mInterceptor = interceptor;
    }

    /**
     * 是否设置了interceptor
     */
    public boolean hasInterceptor(){
        return mInterceptor!=null;
    }

    /**
     * 是否应该拦截
     * @return Observable<Boolean> 是否拦截
     */
    public Observable<Boolean> shouldIntercept(VideoUiStateUpdateInfo newUpdateUiInfo){
        if(mInterceptor!=null){
            return mInterceptor.intercept(newUpdateUiInfo);
        }
        MLog.info(TAG,"shouldIntercept: false");
        return Observable.just(false);
    }


    /**
     * Each show or hide call appends one entry and returns this for chaining. For example,
     * showLoading().hideDescription().commit() posts one event with LOADING and then
     * NO_DESCRIPTION, in that order.
     */
    public VideoUiStateControlApi showMicCard(MicCardInfo info) {
        VideoUiStateUpdateInfo stateUpdateInfo = new VideoUiStateUpdateInfo(VideoUiState.MIC_CARD);
        stateUpdateInfo.setMicCardInfo(info);
        mStateOp.add(stateUpdateInfo);
        return this;
    }

    public VideoUiStateControlApi hideMicCard() {
        VideoUiStateUpdateInfo stateUpdateInfo = new VideoUiStateUpdateInfo(VideoUiState.NO_MIC_CARD);
        mStateOp.add(stateUpdateInfo);
        return this;
    }

    public VideoUiStateControlApi showLoading() {
        VideoUiStateUpdateInfo stateUpdateInfo = new VideoUiStateUpdateInfo(VideoUiState.LOADING);
        mStateOp.add(stateUpdateInfo);
        return this;
    }

    public VideoUiStateControlApi hideLoading() {
        VideoUiStateUpdateInfo stateUpdateInfo = new VideoUiStateUpdateInfo(VideoUiState.NO_LOADING);
        mStateOp.add(stateUpdateInfo);
        return this;
    }

    public VideoUiStateControlApi showDescription(VideoUiDescription description) {
        VideoUiStateUpdateInfo stateUpdateInfo = new VideoUiStateUpdateInfo(VideoUiState.DESCRIPTION);
        stateUpdateInfo.setVideoUiDescription(description);
        mStateOp.add(stateUpdateInfo);
        return this;
    }

    public VideoUiStateControlApi hideDescription() {
        VideoUiStateUpdateInfo stateUpdateInfo = new VideoUiStateUpdateInfo(VideoUiState.NO_DESCRIPTION);
        mStateOp.add(stateUpdateInfo);
        return this;
    }


    public void commit() {
        MLog.info(TAG, "commit: mStateOp:%s", mStateOp);
        // An empty batch posts no event.
        if(mStateOp.isEmpty()){
            return;
        }
        // The event carries a copy because the pending batch is cleared right after posting, and
        // posting the shared object would let that clear empty the event's list.
        StateOp stateOpCopy = new StateOp();
        stateOpCopy.setOp(mStateOp.getOp());
        RxBus.getDefault().post(new VideoUiStateChangeEvent(stateOpCopy));
        mStateOp.clear();
    }

}
