/*
 * Records timed milestones of joining a channel and starting audio and video, reported under the
 * action name join_channel_event. begin resets the event map and binds to connectivity changes.
 * addEvent marks a stopwatch split for known ids and filters repeated link and live notifications
 * before handing the event to the base model. The sample stops through end, cancel or a timeout,
 * or through checkEnd once video start, voice start, video live and voice state are all present.
 * end and cancel unbind, and any connectivity change while running cancels the sample.
 */
package com.duowan.mobile.basemedia.api.statistic;

import android.util.Log;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.yy.android.sniper.annotation.inject.BusEvent;
import com.yy.android.sniper.api.event.EventBinder;
import com.yy.mobile.plugin.main.events.IConnectivityClient_onConnectivityChange_EventArgs;
import com.yy.mobile.statistic.BaseEventStatisticDataModel;
import com.yy.mobile.util.log.MLog;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class JoinChannelEventSampling extends BaseEventStatisticDataModel {
    private static final String TAG = "JoinChannelEventSampling";

    public static final String EVENT_BEFORE_JOIN = "before_join";
    public static final String EVENT_JOIN = "join";
    public static final String EVENT_JOIN_RES = "JoinRes";
    public static final String EVENT_VIDEO_LIVE = "VideoLiveBroadcastNotify";
    public static final String EVENT_VIDEO_LINK = "VideoLinkInfoNotify";
    public static final String EVENT_VIDEO_ARRIVE = "VideoStreamInfoNotifyArrive";
    public static final String EVENT_START_VIDEO = "startVideo";
    public static final String EVENT_VIDEO_START = "VideoStreamInfoNotifyStart";
    public static final String EVENT_VIDEO_PLAY = "video_play";
    public static final String EVENT_VOICE_START = "AudioSpeakerInfoStart";
    public static final String EVENT_VOICE_STATE = "AudioStateNotify";

    public static final String EVENT_TIME_OUT = "TimeOut";

    public static final String HOME_ADAPTER_DO_ONCLICK = "homeAdapterDoOnClick";
    public static final String HOME_ADAPTER_JOIN_CHANNEL = "homeAdapterJoinChannel";

    public static final String TEMPLATE_SELECTOR = "TemplateSelector";
    public static final String JOIN_CHANNEL = "JoinChannel";


    /**
     * Serialized as event_time. The map is replaced on every begin, so a reference taken earlier
     * from getEventMap no longer sees new entries.
     */
    @Expose
    @SerializedName("event_time")
    private Map<String, List<String>> eventMap = new ConcurrentHashMap<>();

    private EventBinder mEventBinder;

    public Map<String, List<String>> getEventMap() {
        return eventMap;
    }

    @Override
    protected String getActionName() {
        return "join_channel_event";
    }

    /**
     * On timeout a running sample records a TimeOut event, ends its events and calls
     * sendToContainer; 0 is returned either way.
     */
    @Override
    protected long onTimeout() {
        if(!isRunning()){
            return 0;
        }

        addEvent(EVENT_TIME_OUT);
        onEventEnd();
        sendToContainer();

        return 0;
    }

    @Override
    public void addEvent(String eventId, String eventValue){
        // Without a stopwatch nothing is recorded, not even in the base model.
        if(stopWatch == null){
            MLog.error(TAG, "addEvent failed, stopWatch is null, eventId: %s, eventValue: %s", eventId, eventValue);
            return;
        }

        try {
            // Known ids map to split labels. Unknown ids add no split but still reach the base
            // model.
            if(eventId.equals(EVENT_BEFORE_JOIN)){
                stopWatch.split(TEMPLATE_SELECTOR);
            }else if (eventId.equals(EVENT_JOIN)){
                stopWatch.split("join");
            }else if (eventId.equals(EVENT_VIDEO_LIVE)){
                stopWatch.split("VideoLiveBroadcastNotify");
            }else if(eventId.equals(EVENT_VIDEO_LINK)){
                // A link split is taken only when the trimmed value is 1.
                if(eventValue.trim().equals("1")){
                    stopWatch.split("VideoLinkInfo Connected");
                }
            }else if (eventId.equals(EVENT_VIDEO_ARRIVE)){
                stopWatch.split("VideoStreamInfo Arrive");
            }else if (eventId.equals(EVENT_START_VIDEO)){
                stopWatch.split("bindVideo");
            }else if (eventId.equals(EVENT_VIDEO_START)){
                stopWatch.split("VideoStreamInfo Start");
            }else if (eventId.equals(HOME_ADAPTER_DO_ONCLICK)){
                stopWatch.split(HOME_ADAPTER_DO_ONCLICK);
            }else if (eventId.equals(HOME_ADAPTER_JOIN_CHANNEL)){
                stopWatch.split(HOME_ADAPTER_JOIN_CHANNEL);
            }else if (eventId.equals(TEMPLATE_SELECTOR)){
                stopWatch.split(TEMPLATE_SELECTOR);
            } else if(eventId.equals(JOIN_CHANNEL)){
                stopWatch.split(JOIN_CHANNEL);
            }
        } catch (Exception e) {
            Log.e("JoinChannelEventSpling", "Empty Catch on addEvent", e);
        }

        // A VideoLinkInfoNotify is not passed on once the map has that key. A live value of 0 is
        // dropped when the key exists, while a value of 1 clears that key's list before adding.
        if(eventId.equals(EVENT_VIDEO_LINK) && eventMap.containsKey(EVENT_VIDEO_LINK)){
            return;
        } else if(eventId.equals(EVENT_VIDEO_LIVE)){
            if(eventMap.containsKey(EVENT_VIDEO_LIVE) && eventValue.equals("0")){
                return;
            } else if(eventValue.equals("1") && eventMap.get(EVENT_VIDEO_LIVE) != null){
                eventMap.get(EVENT_VIDEO_LIVE).clear();
            }
        }

        super.addEvent(eventId, eventValue);
    }

    /**
     * Prefixes the time since begin: 1500 ms with info abc gives 1500_abc, and null or empty info
     * gives 1500.
     */
    public String getValue(String valueInfo){
        String value = String.valueOf(getTimeSinceBegin());
        if(valueInfo != null && valueInfo.length() > 0){
            value += "_" + valueInfo;
        }
        return value;
    }

    @Override
    public void begin(long timeout, boolean withOutExcept) {
        super.begin(timeout, withOutExcept);
        onEventBind();
        // Replacing the map after the base begin discards every event from an earlier run.
        eventMap = new ConcurrentHashMap<>();
    }

    @Override
    public void end() {
        super.end();
        onEventUnBind();
    }

    public void checkEnd(){
        // Ends only when all four keys are present; any missing key leaves the sample running.
        if(eventMap.containsKey(EVENT_VIDEO_START) && eventMap.containsKey(EVENT_VOICE_START)
                && eventMap.containsKey(EVENT_VIDEO_LIVE) && eventMap.containsKey(EVENT_VOICE_STATE)){
            end();
        }
    }

    @Override
    public void cancel() {
        super.cancel();
        onEventUnBind();
    }

    @BusEvent
    public void onConnectivityChange(IConnectivityClient_onConnectivityChange_EventArgs busEventArgs) {
        busEventArgs.getPreviousState();
        busEventArgs.getCurrentState();

        // A connectivity change cancels a running sample; an idle sample ignores it.
        if (!isRunning()) {
            return;
        }

        cancel();
    }

    @Override
    public void onEventBind() {
        super.onEventBind();
        // The binder is created once and reused for every later run.
        if (mEventBinder == null) {
            mEventBinder = new JoinChannelEventSampling$$EventBinder();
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
