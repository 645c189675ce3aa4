/*
 * An immutable event payload that wraps a single message string, set once in the constructor.
 */
package com.yy.mobile.plugin.main.event;

/**
 * <BR>
 * ☆☆☆☆☆ Summary : <BR>
 * 麦序即将轮到时发送广播  ，显示频道上麦视图设置展示
 */
public final class IMicClient_notifyAnchorImMediateOPlayer_EventArgs {
    private final String mMsg;

    public IMicClient_notifyAnchorImMediateOPlayer_EventArgs(String msg) {
        mMsg = msg;
    }

    public String getMsg() {
        return mMsg;
    }

}
