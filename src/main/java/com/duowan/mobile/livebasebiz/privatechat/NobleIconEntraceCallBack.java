package com.duowan.mobile.livebasebiz.privatechat;

/**
 * Set on IChatEmotionCore by the input UI; the core declares no call on it.
 */
public interface NobleIconEntraceCallBack {
}
