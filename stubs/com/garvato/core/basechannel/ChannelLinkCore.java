// Stand-in for the host's channel core: the channel the viewer is in and its top-mic user, as the host's join and leave set them.
package com.garvato.core.basechannel;

import com.duowan.mobile.livebasebiz.events.IChannelLinkClient_onAppendChannelMsg_EventArgs;
import com.garvato.core.channel.ChannelInfo;
import com.garvato.core.channel.ChannelMessage;
import com.garvato.core.channel.ChannelState;
import com.garvato.core.user.UserInfo;
import com.yy.mobile.RxBus;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.plugin.main.events.IChannelLinkClient_leaveCurrentChannel_EventArgs;
import com.yy.mobile.plugin.main.events.IChannelLinkClient_onChannelRolesChange_EventArgs;
import com.yy.mobile.plugin.main.events.IChannelLinkClient_onForbiddenUserText_EventArgs;
import com.yy.mobile.plugin.main.events.IChannelLinkClient_onJoinChannelSuccess_EventArgs;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.Single;

public class ChannelLinkCore implements IChannelLinkCore {

    private volatile ChannelInfo mChannelInfo = new ChannelInfo();
    private volatile ChannelState mState = ChannelState.No_Channel;
    private volatile long mTopMicId;
    private final List<UserInfo> mAdmins = new CopyOnWriteArrayList<>();
    private final List<UserInfo> mForbiddenText = new CopyOnWriteArrayList<>();
    private final List<ChannelMessage> mMessages = new CopyOnWriteArrayList<>();

    /** The host joined the channel: it is now current and the join is posted. */
    public void join(ChannelInfo info) {
        mChannelInfo = info;
        mState = ChannelState.In_Channel;
        RxBus.getDefault().post(new IChannelLinkClient_onJoinChannelSuccess_EventArgs(info));
    }

    /** The user on the first mic changed. */
    public void setCurrentTopMicId(long uid) {
        mTopMicId = uid;
    }

    @Override
    public long getCurrentTopMicId() {
        return mTopMicId;
    }

    @Override
    public ChannelState getChannelState() {
        return mState;
    }

    @Override
    public ChannelInfo getCurrentChannelInfo() {
        return mChannelInfo;
    }

    @Override
    public long getChannelOwUid() {
        return mChannelInfo.sitOwner;
    }

    @Override
    public Single<Long> getCurrentAnchorUid() {
        return Single.fromCallable(() -> mTopMicId);
    }

    /** Leaves the channel and posts the leave. */
    @Override
    public void leaveChannel() {
        mState = ChannelState.No_Channel;
        RxBus.getDefault().post(new IChannelLinkClient_leaveCurrentChannel_EventArgs());
    }

    @Override
    public boolean isChannelOW() {
        return LoginUtil.isLogined() && getChannelOwUid() == LoginUtil.getUid();
    }

    /** The host learned the channel's admins. */
    public void setAdmins(List<UserInfo> admins) {
        mAdmins.clear();
        mAdmins.addAll(admins);
    }

    @Override
    public List<UserInfo> getCurrentChannelAdminList() {
        return new ArrayList<>(mAdmins);
    }

    /** The admin role is taken from uid; the change of role is posted, as the logged-in user made it. */
    @Override
    public void removeChannelAdmin(long topSid, long subSid, long uid) {
        for (UserInfo admin : mAdmins) {
            if (admin.userId == uid) {
                mAdmins.remove(admin);
            }
        }
        RxBus.getDefault().post(new IChannelLinkClient_onChannelRolesChange_EventArgs(
                new IChannelLinkClient_onChannelRolesChange_EventArgs.Role(LoginUtil.getUid(), 0)));
    }

    @Override
    public List<UserInfo> getCurrentChannelForbiddenTextList() {
        return new ArrayList<>(mForbiddenText);
    }

    /** The user is muted or unmuted by the logged-in user; the change is posted. */
    @Override
    public void forbidUserComment(long topSid, long subSid, boolean forbid, long uid, Object ctx) {
        for (UserInfo user : mForbiddenText) {
            if (user.userId == uid) {
                mForbiddenText.remove(user);
            }
        }
        if (forbid) {
            UserInfo user = new UserInfo();
            user.userId = uid;
            mForbiddenText.add(user);
        }
        RxBus.getDefault().post(new IChannelLinkClient_onForbiddenUserText_EventArgs(LoginUtil.getUid(), uid, forbid, topSid, subSid));
    }

    /** The message is shown in the public chat: it is kept and posted. */
    @Override
    public void appendChannelMsg(ChannelMessage message) {
        mMessages.add(message);
        RxBus.getDefault().post(new IChannelLinkClient_onAppendChannelMsg_EventArgs(message));
    }

    /** The messages shown in the public chat so far. */
    public List<ChannelMessage> getMessages() {
        return new ArrayList<>(mMessages);
    }
}
