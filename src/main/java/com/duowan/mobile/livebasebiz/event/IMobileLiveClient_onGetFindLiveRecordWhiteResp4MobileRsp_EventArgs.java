/*
 * Carries a record-support reply: a long result, a long flag and an extension map, each stored as
 * given and returned by its getter.
 */
package com.duowan.mobile.livebasebiz.event;

import java.util.Map;

/**
 * 获取是否支持录制
 */
public final class IMobileLiveClient_onGetFindLiveRecordWhiteResp4MobileRsp_EventArgs {
    private final long mResult;
    private final long mFlag;
    private final Map<String,String> mExtendInfo;
    public IMobileLiveClient_onGetFindLiveRecordWhiteResp4MobileRsp_EventArgs(long _result, long _flag, Map<String, String> _extend_info) {
        this.mResult=_result;
        this.mFlag=_flag;
        // Keeps the caller's map reference without copying, so later changes to that map are
        // visible here.
        this.mExtendInfo=_extend_info;
    }

    //0正常，其他错误
    public long getResult(){return this.mResult;}
    //开关开启标记
    public long getFlag(){return this.mFlag;}
    //Map<String, String>扩展信息
    public  Map<String,String> getExtendInfo(){return this.mExtendInfo;}
}
