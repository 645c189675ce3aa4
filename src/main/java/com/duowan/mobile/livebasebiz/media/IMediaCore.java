/*
 * Declares the live media contract, bound by ImplementationInfo to MediaCoreFlowImpl in the
 * livebasebiz plugin and cached by IMediaCoreCacheApi. It covers the microphone, recording and
 * playing speech messages through FileRecorder notify callbacks, sound effects and reverb, video
 * quality and encoder tuning, server-side recording, and forwarding a channel's stream to other
 * channels. Several features come as start/stop or open/close pairs.
 */
package com.duowan.mobile.livebasebiz.media;

import android.graphics.Bitmap;

import com.yy.mobile.annotation.ImplementationInfo;
import com.yy.mobile.startlive.api.anchor.LiveBizType;
import com.yy.mobile.startlive.api.anchor.LiveBizTypeHolder;
import com.garvato.core.media.LiveStatInfo;
import com.garvato.core.media.yyproto.FileRecorder;

import java.util.List;

import tv.athena.live.api.LiveConfigSwitchCallback;
import tv.athena.live.api.entity.ChannelNum;
import tv.athena.live.api.stream.param.ForwardStreamParam;

@ImplementationInfo(pluginName = "livebasebiz", implClassName = "MediaCoreFlowImpl")
public interface IMediaCore {
    void leave();

    /**
     * 打开麦克风
     */
    void openMic();

    void openMicToGroup();

    /**
     * 关闭麦克风
     */
    void closeMic();

    void closeMicToGroup();

    void queryMicState();

    void destroy();

    /**
     * 播放语音消息
     */
    void startPlaySpeechMsg(String filePath, FileRecorder.SpeechMsgPlayerNotify playerNotify);

    /**
     * 语音消息停止播放
     */
    void stopPlaySpeechMsg();

    void setPlayerVolume(long player);

    /**
     * 开始录制语音消息
     */
    void startRecordSpeechMsg(String filePath, FileRecorder.SpeechMsgRecorderNotify recorderNotify);

    /**
     * 语音消息停止录制
     */
    void stopRecordSpeechMsg();

    /**
     * 获取语音消息时长
     */
    long getRecordedFileTime(String filePath);

    Bitmap getVideoScreenshot(int screenShortSize);

    public int getLiveVideoQuality();

    public void changeCurrentLiveVideoQuality(int livevideoquality);

    /**
     * A server-side recording is named by videoSceneName when started, and stopVideoServerRecord
     * takes no arguments.
     */
    void startVideoServerRecord(String videoSceneName);

    void stopVideoServerRecord();

    /**
     * 播放音效
     */
    public boolean addAndPlaySoundEffect(String fileName);

    /**
     * 清空播放音效列表
     */
    public void clearSoundEffectList();

    /**
     * 是否正在播放音效
     */
    public boolean isSoundEffectPlaying();

    int getCurrentLiveAppId();

    /**
     * 开启混响
     */
    void enableReverbEx(boolean enable);

    /**
     * 切换混响类型
     */
    void setReverbExMode(int mode);
    /**
     * 调整直播视频编码参数
     */
    void setLiveVideoEncodeAdjust(int bitRate, int width);

    // 手Y频道的Sid转发到某个频道
    void transSidForward(LiveBizType liveBizType, long topSid, long subSid, LiveConfigSwitchCallback listener);
    /**
     * Forwarding has two entry forms: a biz type with a topSid/subSid pair and a
     * LiveConfigSwitchCallback, or a single ForwardStreamParam.
     */
    void transSidForward(ForwardStreamParam param);

    // 停止转换
    void stopTransSidForward(long topSid, long subSid);
    /**
     * Stopping can target one sid pair, one ChannelNum, a list of them, or every forward at once.
     */
    void stopTransSidForward(ChannelNum channelNum);
    void stopTransSidForward(List<ChannelNum> channelNums);
    void stopAllTransSidForward();

    void setLiveVideoEncodeStat(int width, int height);
    LiveStatInfo getLiveStatInfo();


    /**
     * The live type is set and read as a LiveBizType, while getLiveBizTypeHolder returns the
     * LiveBizTypeHolder wrapper.
     */
    void setLiveType(LiveBizType value);
    LiveBizType getLiveType();

    void addAnchorInfoExt(String s, boolean b);

    void pauseSoundEffect();

    void resumeSoundEffect();

    boolean setVirtualMicVolume(int volume);

    void setVeoMode(int mode);

    void startAudioPreview();

    void stopAudioPreview();

    void enableAllVolumeDisplay(boolean isEnable);

    void setSoundEffectParam(String param);

    LiveBizTypeHolder getLiveBizTypeHolder();

    void resetLastQuality();
}
