/*
 * Entry for the channel role medal of one message's sender; it returns the roleLevelCode
 * placeholder as its note and is never a tail.
 */
package com.garvato.core.medal;

import com.duowan.mobile.basemedia.api.channel.ChannelApi;
import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class MedalRoleEntry extends MedalBaseEntry {

    private long uid; // 当前消息的userId,用来取对应的频道权位

    public MedalRoleEntry(long uid) {
        this.uid = uid;
    }

    @Override
    public int getParserType() {
        return parserType;
    }

    public long getUid() {
        return uid;
    }

    @Override
    public void setParserType(int parserType) {
        this.parserType = parserType;
    }

    @Override
    public String getNote() {
        return MedalConfig.roleLevelCode;
    }

    @Override
    public boolean canUse() {
        // The entry is usable only once the channel API returns admin roles for this uid; a null
        // result means the roles are not loaded yet, so the medal is skipped for now.
        return ChannelApi.Factory.get().getChannelAdminRoles(uid) != null; // 确保权位数据已经加载完
    }

    @Override
    public boolean isTail() {
        return false;
    }

}
