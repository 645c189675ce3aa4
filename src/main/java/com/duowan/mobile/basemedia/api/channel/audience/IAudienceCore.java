package com.duowan.mobile.basemedia.api.channel.audience;

import com.garvato.core.IBaseCore;

/**
 * Paged audience queries. offset selects the page, and businessType takes a ChannelUserType value.
 */
public interface IAudienceCore extends IBaseCore {

    /**
     * 请求频道在线人数
     *
     * @param topSid
     * @param subSid
     * @param offset
     * @param businessType ChannelUserType
     */
    void getOnlineAudienceList(long topSid, long subSid, int offset, int businessType, int flag);


    /**
     * 分页获取成员信息
     *
     * @param topSid
     * @param subSid
     * @param offset
     * @param businessType ChannelUserType
     */
    void getAudienceList(long topSid, long subSid, int offset, int businessType, int flag);

}
