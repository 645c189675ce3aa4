/*
 * Singleton that turns a pending user id into a nickname and posts it as an
 * IChannelLinkClient_onChannelRolesChangeFeedback_EventArgs event. Callers set the id with
 * setmAuthUid and then call setChannelRolesChangeFeedback. That call posts at once from the user
 * cache, or else requests the user details, binds EventObject1 to receive the reply and schedules
 * a fallback on the main looper. The reply path cancels the fallback, and both paths check
 * mAuthUid and reset it to 0 when they post.
 */
package com.duowan.mobile.basemedia.utils;

import android.os.Looper;

import com.yy.android.sniper.annotation.inject.BusEvent;
import com.yy.android.sniper.api.event.EmptyEventCompat;
import com.yy.android.sniper.api.event.EventBinder;
import com.yy.android.sniper.api.event.EventCompat;
import com.yy.mobile.RxBus;
import com.yy.mobile.plugin.main.events.IChannelLinkClient_onChannelRolesChangeFeedback_EventArgs;
import com.yy.mobile.plugin.main.events.IUserClient_onRequestDetailUserInfo_EventArgs;
import com.yy.mobile.util.SafeDispatchHandler;
import com.yy.mobile.util.log.MLog;
import com.garvato.core.CoreFactory;
import com.garvato.core.user.IUserCore;
import com.garvato.core.user.UserInfo;

public class RolesChangeFeedbackUtils extends EmptyEventCompat {

    public static final String TAG = "RolesChangeFeedbackUtils";
    private static RolesChangeFeedbackUtils instance;
    /**
     * User id waiting for a nickname, where 0 means nothing is pending.
     */
    private long mAuthUid;
    private SafeDispatchHandler safeDispatchHandler = new SafeDispatchHandler(Looper.getMainLooper());
    private  boolean mFromFeedBack = false;
    /**
     * Listener bound only while a detail request is outstanding. It reads and clears the outer
     * mAuthUid.
     */
    EventCompat object = new EventObject1();

    class EventObject1 extends EmptyEventCompat{
        private EventBinder mEventBinder;

        @BusEvent
        public void onRequestDetailUserInfo(IUserClient_onRequestDetailUserInfo_EventArgs eventArgs){
            long userId = eventArgs.getUserId();
            UserInfo info = eventArgs.getInfo();
            eventArgs.getIsLocalData();
            eventArgs.getError();
            // Replies for other users, replies without info and any reply after mAuthUid has been
            // cleared are ignored.
            if(info != null && userId == mAuthUid && mAuthUid != 0){
                // Cancelling the fallback and unbinding end the handling of this request before
                // the nickname is posted.
                safeDispatchHandler.removeCallbacks(runnable);
                this.onEventUnBind();
                mAuthUid = 0;
                if (MLog.isLogLevelAboveDebug())
                    MLog.debug(TAG, "onRequestDetailUserInfo userId=%d,info.uid=%d,mAnchorId=%d",userId,info.userId,mAuthUid);
                RxBus.getDefault().post(new IChannelLinkClient_onChannelRolesChangeFeedback_EventArgs(info.nickName));
            }
        }

        @Override
        public void onEventBind() {
            super.onEventBind();
            if (mEventBinder == null) {
                mEventBinder = new RolesChangeFeedbackUtils$EventObject1$$EventBinder();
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

    private RolesChangeFeedbackUtils() {
    }

    /**
     * Creates the instance lazily with double-checked locking on the class.
     */
    public static RolesChangeFeedbackUtils getInstance() {
        if (instance == null) {
            synchronized (RolesChangeFeedbackUtils.class) {
                if (instance == null) {
                    instance = new RolesChangeFeedbackUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Plain setter: it posts nothing by itself, so setChannelRolesChangeFeedback must follow for
     * the id to be resolved.
     */
    public void setmAuthUid(long mAuthUid) {
        this.mAuthUid = mAuthUid;
    }

    /**
     * Does nothing when no id is set. On a cache hit mAuthUid is cleared before posting, so a
     * repeated call posts nothing more.
     */
    public void setChannelRolesChangeFeedback() {
        if (mAuthUid != 0){
            MLog.info(TAG, "onChannelRolesChangeFeedback mAuthUid =" + mAuthUid);
            UserInfo info = CoreFactory.getCore(IUserCore.class).getCacheUserInfoByUid(mAuthUid);
            if (info != null) {
                mAuthUid = 0;
                RxBus.getDefault().post(new IChannelLinkClient_onChannelRolesChangeFeedback_EventArgs(info.nickName));
            }else{
                CoreFactory.getCore(IUserCore.class).requestDetailUserInfo(mAuthUid,false);
                object.onEventBind();
                // Removing before posting keeps a single pending fallback if this is called again
                // before a reply arrives.
                safeDispatchHandler.removeCallbacks(runnable);
                safeDispatchHandler.postDelayed(runnable, 5000);
            }
        }
    }

    public boolean isFromFeedBack() {
        return mFromFeedBack;
    }

    public void setFromFeedBack(boolean fromFeedBack) {
        mFromFeedBack = fromFeedBack;
    }

    // Fallback when the user info does not arrive in time
    private Runnable runnable = new Runnable(){
        @Override
        public void run(){
            // Unbinds the listener first. The mAuthUid check means that once the reply has handled
            // the request, the fallback posts nothing.
            object.onEventUnBind();
            if(mAuthUid != 0){
                RxBus.getDefault().post(new IChannelLinkClient_onChannelRolesChangeFeedback_EventArgs("TA"));
                mAuthUid = 0;
            }
        }
    };
}
