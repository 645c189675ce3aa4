/*
 * Keeps the private chat in memory. Every appended message goes to the end of one shared list,
 * becomes the last message, and is posted on RxBus together with the whole list. Messages set
 * through setLastChannelOneChat0neMessage also raise the current channel's unread count when
 * unReadMessageCountState has switched counting on. Fake messages from sendFakeChannelOneChatOne
 * never raise the count. The two real send methods only log, and a single flag decides whether the
 * safe notice is still due.
 */
package com.duowan.mobile.livebasebiz.privatechat;

import com.duowan.mobile.livebasebiz.events.IPrivateChatClient_updateChannelOneChat0neMessage_EventArgs;
import com.duowan.mobile.livebasebiz.events.IPrivateChatClient_updateUnReadMessageCount_EventArgs;
import com.garvato.core.ICoreManagerBase;
import com.garvato.core.basechannel.IChannelLinkCore;
import com.garvato.core.basechannel.SessOneChat;
import com.garvato.core.channel.ChannelInfo;
import com.garvato.core.channel.ChannelOneChat0neMessage;
import com.yy.android.sniper.annotation.sneak.DartsRegister;
import com.yy.mobile.RxBus;
import com.yy.mobile.util.log.MLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The private chat of the current channel: its messages, the last one, and the unread count per
 * channel (top sid) while the red dot is on; every change of the count is posted on RxBus.
 */
@DartsRegister(dependent = IPrivateChatCore.class)
public class PrivateChatCoreImp implements IPrivateChatCore {

    private static final String TAG = "PrivateChatCoreImp";

    /**
     * This list itself is returned by the getter and sent in each update event, so holders see
     * later appends and clears.
     */
    private final List<ChannelOneChat0neMessage> mMessages = new ArrayList<>();
    /**
     * Keyed by top sid; a channel with no entry counts as 0 unread.
     */
    private final Map<Long, Integer> mUnRead = new HashMap<>();
    private ChannelOneChat0neMessage mLast;
    private boolean mUnReadOpen;
    private boolean mSafeNoticeShown;

    @Override
    public void sendChannelOneChat0ne(long sid, String sname, String text) {
        // sent by the host's channel SDK, which the plug-in has no send of
        MLog.info(TAG, "sendChannelOneChat0ne sid = %d", sid);
    }

    @Override
    public void sendFakeChannelOneChatOne(long ssid, String sender, String content) {
        // shown to the sender only: the message joins the list without going out or counting as unread
        append(new ChannelOneChat0neMessage());
    }

    @Override
    public void sendChannelOneChatOne(SessOneChat msg) {
        MLog.info(TAG, "sendChannelOneChatOne");
    }

    @Override
    public List<ChannelOneChat0neMessage> getChannelOneChat0neMessageList() {
        return mMessages;
    }

    @Override
    public ChannelOneChat0neMessage getLastChannelOneChat0neMessage() {
        return mLast;
    }

    @Override
    public void setLastChannelOneChat0neMessage(ChannelOneChat0neMessage last) {
        append(last);
        // With counting off, the message is still stored and posted; only the count stays
        // unchanged.
        if (mUnReadOpen) {
            long sid = currentSid();
            // Example: sid 100 holding 2 becomes 3, and 3 is posted. Without channel info the
            // count goes under sid 0.
            int count = getUnReadMessageCount(sid) + 1;
            mUnRead.put(sid, count);
            RxBus.getDefault().post(new IPrivateChatClient_updateUnReadMessageCount_EventArgs(count));
        }
    }

    @Override
    public int getUnReadMessageCount(long sid) {
        Integer count = mUnRead.get(sid);
        return count == null ? 0 : count;
    }

    @Override
    public void resetUnReadMessageCount() {
        // Clears every channel's count at once, not just the current channel's, and posts 0.
        mUnRead.clear();
        RxBus.getDefault().post(new IPrivateChatClient_updateUnReadMessageCount_EventArgs(0));
    }

    @Override
    public void resetChannelOneChat0neMessageList() {
        // Unread counts are kept, and no event is posted here.
        mMessages.clear();
        mLast = null;
    }

    @Override
    public void unReadMessageCountState(boolean isOpen) {
        mUnReadOpen = isOpen;
    }

    @Override
    public boolean isShowYYSafeNotice() {
        // Returns true until resetYYSafeNoticeTime is called, then false for the life of this
        // object.
        return !mSafeNoticeShown;
    }

    @Override
    public void resetYYSafeNoticeTime() {
        mSafeNoticeShown = true;
    }

    private void append(ChannelOneChat0neMessage message) {
        // mLast is set before the event is posted, so a listener that calls
        // getLastChannelOneChat0neMessage sees this message.
        mLast = message;
        mMessages.add(message);
        RxBus.getDefault().post(new IPrivateChatClient_updateChannelOneChat0neMessage_EventArgs(message, mMessages));
    }

    private static long currentSid() {
        IChannelLinkCore channel = ICoreManagerBase.getChannelLinkCore();
        ChannelInfo info = channel == null ? null : channel.getCurrentChannelInfo();
        return info == null ? 0 : info.topSid;
    }
}
