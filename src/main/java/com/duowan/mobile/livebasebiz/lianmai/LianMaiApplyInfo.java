/*
 * Serializable record of one co-hosting applicant: uid, nickname, avatar URL and the noble field.
 */
package com.duowan.mobile.livebasebiz.lianmai;

import java.io.Serializable;

/**
 * 申请连麦受邀信息
 */

public class LianMaiApplyInfo implements Serializable {
    public long uid;
    public String nick;
    public String logoUrl;
    public String noble;
}
