/*
 * Pairs OppoAnchorChatPluginComponent with LiveFormalBaseConfig and the view id
 * anchor_chat_component, and builds it on request. Only the constructor writes state;
 * creatInstance and both getConfigBundle overloads keep none.
 */
package com.duowan.mobile.entlive;

import android.os.Bundle;
import com.duowan.mobile.basemedia.watchlive.template.generate.AbstractComponentWrapper;
import com.duowan.mobile.basemedia.watchlive.template.generate.InitConfig;
import com.duowan.mobile.entlive.domain.ContainerConfig;
import com.teldafen.mobile.oppoanchor.R;
import com.teldafen.mobile.oppoanchor.component.chat.OppoAnchorChatPluginComponent;
import com.yy.mobile.pluginstartlive.template.config.LiveFormalBaseConfig;
import java.util.HashMap;

/**
 * Component {@link OppoAnchorChatPluginComponent}'s wrapper.
 */
public class OppoAnchorChatPluginComponent$$Wrapper extends AbstractComponentWrapper<OppoAnchorChatPluginComponent> {

    public OppoAnchorChatPluginComponent$$Wrapper() {
        super(500);
        // Sole key is LiveFormalBaseConfig.class; this map has no entry for any other config
        // class.
        mConfigs = new HashMap<>();
        mConfigs.put(LiveFormalBaseConfig.class, new InitConfig(500, R.id.anchor_chat_component));
    }

    /**
     * Each call returns a new component carrying the bundle as its arguments.
     */
    @Override
    public final OppoAnchorChatPluginComponent creatInstance(Bundle bundle) {
        OppoAnchorChatPluginComponent ret = new OppoAnchorChatPluginComponent();
        ret.setArguments(bundle);
        return ret;
    }

    /**
     * Gives null for every class passed.
     */
    @Deprecated
    public Bundle getConfigBundle(Class<? extends ContainerConfig> config) {
        return null;
    }

    /**
     * Gives a new empty Bundle, even when config is null.
     */
    public Bundle getConfigBundle(ContainerConfig config) {
        Bundle argument = new Bundle();
        return argument;
    }
}
