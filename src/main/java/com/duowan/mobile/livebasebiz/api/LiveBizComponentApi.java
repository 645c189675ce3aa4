/*
 * Declares the popup and private-chat components that the livebasebiz plugin exposes. The
 * annotation names the plugin and its implementing class. Callers reach an implementation only
 * through LiveBizApiManager.getBizComponentApi, after something has stored one with
 * setLiveBizComponentApi.
 */
package com.duowan.mobile.livebasebiz.api;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.yy.mobile.annotation.ImplementationInfo;
import com.yy.mobile.ui.basicchanneltemplate.component.BasePopupComponent;
import com.yy.mobile.ui.basicchanneltemplate.component.PopupComponent;
import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.channel.ChannelOneChat0neMessage;

/**
 * livebasebiz 插件提供给外界使用的Api
 */
@ImplementationInfo(pluginName = "livebasebiz", implClassName = "LiveBizComponentImpl")
@DontProguardClass
public interface LiveBizComponentApi {

    PopupComponent createStreamLineCodeRatePopupComonent();

    PopupComponent createLiteChatPopupComponent(CharSequence charSequence);

    BasePopupComponent getPrivateChatComponent(ChannelOneChat0neMessage message, long channelId);

    /**
     * Overloaded by the FragmentActivity form below. Both take the same message and channel id and
     * differ only in the host that is passed.
     */
    void showPrivateChatComponent(FragmentManager fragmentManager, ChannelOneChat0neMessage message, long channelId);

    /**
     * Takes the same arguments as showPrivateChatComponent but is a separate entry point, so
     * callers must pick between the two explicitly.
     */
    void showFakePrivateChatComponent(FragmentManager fragmentManager, ChannelOneChat0neMessage message, long channelId);

    void showPrivateChatComponent(FragmentActivity activity, ChannelOneChat0neMessage message, long channelId);

}
