/*
 * Declares the plugin core calls for switching mic state, managing the channel list, bullet-screen
 * updates and leaving mobile live; getChannelList returns that list as pairs of long values.
 */
package com.duowan.mobile.basemedia.api.plugininterface;

import android.util.Pair;

import com.garvato.core.IBaseCore;

import java.util.List;

public interface IPluginACore extends IBaseCore {

    /** 前置判断是否因为开麦状态的改变，如果改变麦序失败退回开麦状态 */
    boolean preCheckNeedMicStatusChanged();

    boolean isLoginUserMobileLive();

    void adminCloseMic();

    void addChannelList();

    void openMic(final boolean secondTime);

    void closeMic();

    void updateBulletScreenState();

    boolean checkGoToChannelMobileLiveOpenDialog();

    void stopMobileLiveToChannel();

    List<Pair<Long, Long>> getChannelList();
}
