/*
 * Declares the contract for the public chat screen core: it caches the user's own messages and
 * chat messages, holds whether chat is currently allowed, exposes add and remove client calls, and
 * keeps layout params and a height for the public screen.
 */
package com.duowan.mobile.livebasebiz.publicmessage;

import android.widget.RelativeLayout;

import com.garvato.core.IBaseCore;
import com.garvato.core.channel.ChannelMessage;

import java.util.LinkedList;

public interface ICommonScreenCore extends IBaseCore {

    void setMineMessage(ChannelMessage message);

    void clearMineMessage();

    LinkedList<ChannelMessage> getMineMessageCache();

    LinkedList<ChannelMessage> getChatCacheList();

    void onReceiveStatus(boolean isChatAllow);

    boolean getReceiveStatus();

    void clearChatCacheList();

    void addClient();
    void removeClient();

    /**
     * Params are set and read with a currentActivity string, so a getter call must pass the same
     * string used when setting.
     */
    void setVerticalParams(String currentActivity, RelativeLayout.LayoutParams lp);

    RelativeLayout.LayoutParams getVerticalParams(String currentActivity);

    void updatePublicScreenHeight(int step);

    void resetPublicScreenHeight();

    void setVerticalOpenInputParams(String currentActivity, RelativeLayout.LayoutParams lp);

    RelativeLayout.LayoutParams getVerticalOpenInputParams(String currentActivity);

    int getPublicScreenHeight();
    void setPublicScreenHeight(int pushHeight);

}
