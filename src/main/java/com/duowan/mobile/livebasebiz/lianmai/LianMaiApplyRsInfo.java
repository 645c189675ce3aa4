/*
 * Channel message holding a co-hosting request outcome for uid in channel tcid/scid. result is
 * read against codes 0 to 4, a different numbering from LianMaiAuthExInfo's 0 and 101 to 108.
 */
package com.duowan.mobile.livebasebiz.lianmai;

import com.garvato.core.basechannel.MessageBase;

public class LianMaiApplyRsInfo extends MessageBase {
    public static final int LIANMAI_SUCCESS = 0;				// 操作成功
    public static final int LIANMAI_AUTH_FAILED = 1;   //不允许连麦
    public static final int LIANMAI_AUTH_ARG_ERROR = 2;   //参数错误
    public static final int LIANMAI_AUTH_NOT_MOBI_PLATFORM = 3;   //非移动设备
    public static final int LIANMAI_AUTH_ACHOR_NOT_EXIST = 4;   //正在连麦中，无需重新请求或者主播不存在
    public long uid;
    public long tcid;
    public long scid;
    public int result;


}
