/*
 * Carries no data; handlers react to the event type alone.
 */
package com.duowan.mobile.livebasebiz.event;

/**
 * 点击插件中心ow用户管理空列表页“添加” 操作
 */
public final class IPluginCenterClient_goToAddUserTab_EventArgs {
    public IPluginCenterClient_goToAddUserTab_EventArgs() {

    }
}
