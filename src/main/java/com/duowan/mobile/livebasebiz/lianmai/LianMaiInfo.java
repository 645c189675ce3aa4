/*
 * Serializable snapshot of one co-hosting link: the peer uid and channel pair, plus multi-mic
 * permission, connection stage and extra string info.
 */
package com.duowan.mobile.livebasebiz.lianmai;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class LianMaiInfo implements Serializable {

    /**
     * multiMicType holds one of these values: 0 not connected, 1 connecting, 2 connected.
     */
    public static final int MULTI_MIC_TYPE_UNCONNECT = 0;
    public static final int MULTI_MIC_TYPE_CONNECTING = 1;
    public static final int MULTI_MIC_TYPE_CONNECTED = 2;

    public boolean isMultiMicAuth;              //是否具有多排连麦权限
    public int multiMicType;                    //多麦连麦类型
    public long uid;                             //连麦uid
    public long tcid;                           //连麦对方topId
    public long scid;                           //连麦对方subId
    public Map<String, String> extendInfo;      //多排连麦信息


    /**
     * The defaults are no multi-mic permission, stage UNCONNECT and an empty, non-null extendInfo,
     * so callers can put entries into it at once. uid, tcid and scid stay 0.
     */
    public LianMaiInfo() {
        isMultiMicAuth = false;
        multiMicType = MULTI_MIC_TYPE_UNCONNECT;
        extendInfo = new HashMap<>();
    }

    @Override
    public String toString() {
        return "LianMaiInfo{" +
                "isMultiMicAuth=" + isMultiMicAuth +
                ", multiMicType=" + multiMicType +
                ", uid=" + uid +
                ", tcid=" + tcid +
                ", scid=" + scid +
                ", extendInfo=" + extendInfo +
                '}';
    }
}
