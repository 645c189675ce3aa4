/*
 * Declares role and admin data for channel users: admin lists, per-user admin roles, role checks,
 * a role-change handler, a role refresh, a request for a sub-channel's admin list, and clear.
 */
package com.duowan.mobile.basemedia.api.channel;

import androidx.collection.LongSparseArray;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.channel.AdminInfo;
import com.garvato.core.channel.ChannelAdminListInfo;
import com.garvato.core.channel.ChannelUserInfo;

/**
 * Several methods here, such as getChannelAdminRoles and getCurrentChannelVPAdminListInfo, have
 * the same signatures as in ChannelApi. The two interfaces are registered in separate ApiManager
 * fields, so they may be backed by different objects.
 */
@DontProguardClass
public interface ChannelRoleApi {
    ChannelAdminListInfo getCurrentChannelAdminListInfo() ;

    boolean changeRoleUserInfo(ChannelUserInfo sNotifyChannelUserInfoKick) ;

    LongSparseArray<AdminInfo> getCurrentChannelVPAdminListInfo() ;

    boolean getMicisMulMic();

    boolean getMicisMulMicaccept();

    boolean isChannelPOLICE() ;

    boolean isChannelOW() ;

    boolean isChannelVP() ;

    AdminInfo getChannelAdminRoles(long uid);

    @DontProguardClass
    class Factory {
        public static ChannelRoleApi get() {
            return ApiManager.INSTANCE.getChannelRoleApi();
        }
    }

    /**
     * 重置角色信息
     */
    void clear();

    /**
     * 刷新用户角色
     */
    public void setUserChannelRoler(long topSid,long subSid,long uid,int userpower,int operation);

    /**
     * 获取子频道常规管理员
     */
    public void reqSubChannelAdminList(long topSid,long subSid);
}
