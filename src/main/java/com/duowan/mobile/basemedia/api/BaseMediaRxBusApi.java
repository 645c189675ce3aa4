/*
 * Posts events on the default RxBus and keeps two caches keyed by each event's runtime class. The
 * first holds the latest event of each class, for lookup through getEvent and containsEvent. The
 * second holds the latest event of each class posted before the live plugin is reported ready, and
 * onEntLivePluginReady posts those again. Each cache keeps only one event per class, so two events
 * of class A posted before readiness lead to a single replay, of the second.
 */
package com.duowan.mobile.basemedia.api;

import androidx.annotation.Nullable;

import com.yy.mobile.RxBus;
import com.yy.mobile.util.log.MLog;
import com.garvato.core.yypassistant.YYPReceiverForLivePlugin;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Description: 事件发送适配类，
 * 直播插件未就绪时缓存事件，就绪后统一补发。
 */
public enum BaseMediaRxBusApi {

    INSTANCE;
    private final static String TAG = "BaseMediaRxBusApi";
    /**
     * volatile, so a flag set by onEntLivePluginReady on one thread is seen by threads that post.
     */
    private volatile boolean mIsEntLivePluginReady = false;
    private final static int EVENT_INIT_CAPACITY = 8;
    private Map<Class, Object> mEventMap = new ConcurrentHashMap<>(EVENT_INIT_CAPACITY);
    private Map<Class, Object> mDelayPostEventMap = new ConcurrentHashMap<>(EVENT_INIT_CAPACITY);

    BaseMediaRxBusApi() {}

    /**
     * 当直播插件就绪
     */
    public void onEntLivePluginReady() {
        MLog.info(TAG, "onEntLivePluginReady");
        // Set before the replay, so events posted during or after it are no longer held back for a
        // delayed post.
        mIsEntLivePluginReady = true;
        YYPReceiverForLivePlugin.getInstance().uninit();
        printEventMap();
        postAllDelayEvent();
    }

    private void postAllDelayEvent() {
        MLog.info(TAG, "postAllDelayEvent map " + mDelayPostEventMap);
        // Replay follows the map's iteration order, not the order in which the events were posted.
        for (Object event : mDelayPostEventMap.values()) {
            RxBus.getDefault().post(event);
        }
    }

    public void saveDelayEvent(Object event) {
        if (!mIsEntLivePluginReady) {
            mDelayPostEventMap.put(event.getClass(), event);
        }
    }

    /**
     * 消息发送
     */
    public void postEvent(Object event) {
        if (MLog.isLogLevelAboveDebug()) {
            MLog.debug(TAG, "postEvent: mIsEntLivePluginReady:%b, event:%s", mIsEntLivePluginReady, event);
        }
        if (event != null) {
            // Keyed by the exact runtime class, so getEvent with a superclass or an interface does
            // not find it.
            mEventMap.put(event.getClass(), event);
        }
        RxBus.getDefault().post(event);
        saveDelayEvent(event);
    }

    /**
     * 获取缓存的事件
     */
    @Nullable
    public <T> T getEvent(Class<T> eventClass) {
        if (eventClass == null) {
            MLog.error(TAG, "getEvent: null eventClass");
            return null;
        }
        return (T) mEventMap.get(eventClass);
    }

    /**
     * 是否包含消息
     */
    public boolean containsEvent(Class eventClass) {
        if (eventClass == null) {
            MLog.error(TAG, "containsEvent: null eventClass");
            return false;
        }
        return mEventMap.containsKey(eventClass);
    }

    public boolean isEntLivePluginReady() {
        return mIsEntLivePluginReady;
    }

    /**
     * 清除缓存消息
     */
    public void clearAllEvents() {
        MLog.info(TAG, "clearAllEvents");
        mEventMap.clear();
        mDelayPostEventMap.clear();
    }

    /**
     * eventForBaseMedia立即发送；
     * eventForEntLive在插件就绪时发送，否则缓存待补发
     */
    public void postNeedLivePluginState(Object eventForBaseMedia, Object eventForEntLive) {
        // eventForBaseMedia is posted at once, and neither event is put into mEventMap, so
        // getEvent cannot return them.
        RxBus.getDefault().post(eventForBaseMedia);
        if (isEntLivePluginReady()) {
            RxBus.getDefault().post(eventForEntLive);
        } else {
            saveDelayEvent(eventForEntLive);
        }
    }

    private void printEventMap() {
        MLog.info(TAG, "printEventMap: %s", mEventMap);
    }
}
