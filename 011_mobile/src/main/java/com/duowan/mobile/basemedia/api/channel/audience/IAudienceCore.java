/*
 * Declares a core service call that requests a slice of a channel's audience list, given its top
 * and sub channel ids.
 */
package com.duowan.mobile.basemedia.api.channel.audience;

import com.garvato.core.IBaseCore;

public interface IAudienceCore extends IBaseCore {
    /**
     * 获取观众信息列表
     */
    void getAudienceList(long topSid, long subSid, int start, int limit, int cType);
}
