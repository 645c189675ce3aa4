/*
 * Declares permission checks and updates for the logged-in user in the current channel: reading
 * and replacing a power-info object, role tests, a role refresh by ids, and two reset calls.
 */
package com.duowan.mobile.basemedia.api.channel;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.channel.ChannelLoginUserPowerInfo;

/**
 * Description: 跟登录用户有关系的一些权限
 */
@DontProguardClass
public interface ChannelLoginPowerApi {

    ChannelLoginUserPowerInfo getCurrentChannelLoginUserPowerInfo();

    void updateChannelLoginUserPowerInfo(ChannelLoginUserPowerInfo sChannelLoginUserPowerInfo);

    boolean isChannelAdmin();

    boolean isChannelPOLICE();

    boolean isChannelOW();

    boolean isChannelVP();

    @DontProguardClass
    class Factory {
        /**
         * Returns null until ApiManager.setChannelLoginPowerApi has been called.
         */
        public static ChannelLoginPowerApi get() {
            return ApiManager.INSTANCE.getChannelLoginPowerApi();
        }
    }

    /**
     * 刷新用户角色
     */
    public void setUserChannelRoler(long topSid,long subSid,long uid,int userpower,int operation);

    public void reset();

    void resetAll();
}
