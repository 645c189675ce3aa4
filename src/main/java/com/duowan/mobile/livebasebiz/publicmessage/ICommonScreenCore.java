/*
 * Declares a core service, extending IBaseCore, that keeps shared state for the public chat
 * screen. The state covers a cache of the user's own messages and one of chat-area messages, a
 * flag for whether chat messages have arrived, and layout params keyed by string for the portrait
 * expanded and keyboard-open states. It also holds the public screen height and a flag for whether
 * follow-move clicks are allowed.
 */
package com.duowan.mobile.livebasebiz.publicmessage;

import android.widget.RelativeLayout;

import com.garvato.core.IBaseCore;
import com.garvato.core.channel.ChannelMessage;

import java.util.LinkedList;

public interface ICommonScreenCore extends IBaseCore {

    /**
     * 存放最后一条我的消息
     * @param message
     */
    void setMineMessage(ChannelMessage message);

    void clearMineMessage();
    /**
     * 获取我的消息的缓存队列
     */
    LinkedList<ChannelMessage> getMineMessageCache();
    /**
     * 获取聊天区消息的缓存队列
     */
    LinkedList<ChannelMessage> getChatCacheList();

    /**
     * 是否已经收到聊天区消息
     * @param receiveStatus
     */
    void onReceiveStatus(boolean receiveStatus);

    boolean getReceiveStatus();

    void clearChatCacheList();

    void addClient();
    void removeClient();

    /**
     * 存放竖屏公聊区展开的高度
     * @param key
     * @param params
     */
    void setVerticalParams(String key, RelativeLayout.LayoutParams params);
    /**
     * 获取竖屏公聊区展开的高度
     * @param key
     * @return
     */
    RelativeLayout.LayoutParams getVerticalParams(String key);

    void updatePublicScreenHeight(int height);

    void resetPublicScreenHeight();

    /**
     * 存放竖屏手机原生键盘弹起，互动功能展开的时候公聊区的高度
     * @param key
     * @param params
     */

    void setVerticalOpenInputParams(String key, RelativeLayout.LayoutParams params);

    /**
     * 获取竖屏手机原生键盘弹起，互动功能展开的时候公聊区的高度
     */
    RelativeLayout.LayoutParams getVerticalOpenInputParams(String key);

    int getPublicScreenHeight();

    void setPublicScreenHeight(int mPublicScreenHeight);

    /**
     * 设置移动跟随可点击
     */
    void setAllowClick(boolean allowClick);
    boolean isAllowClick();
}
