/*
 * Connects the wrapped chat component to the template: the constructor records
 * R.id.anchor_chat_component under LiveFormalBaseConfig, creatInstance produces a new component
 * with the supplied arguments, and the config-bundle methods return null or an empty Bundle.
 */
package com.duowan.mobile.entlive;

import android.os.Bundle;
import com.duowan.mobile.basemedia.watchlive.template.generate.AbstractComponentWrapper;
import com.duowan.mobile.basemedia.watchlive.template.generate.InitConfig;
import com.duowan.mobile.entlive.domain.ContainerConfig;
import com.teldafen.mobile.vivoanchor.R;
import com.teldafen.mobile.vivoanchor.component.chat.VivoAnchorChatPluginComponent;
import com.yy.mobile.pluginstartlive.template.config.LiveFormalBaseConfig;
import java.util.HashMap;

/**
 * Component {@link VivoAnchorChatPluginComponent}'s wrapper.
 */
public class VivoAnchorChatPluginComponent$$Wrapper extends AbstractComponentWrapper<VivoAnchorChatPluginComponent> {

    public VivoAnchorChatPluginComponent$$Wrapper() {
        super(500);
        mConfigs = new HashMap<>();
        // A lookup with any class other than LiveFormalBaseConfig finds no entry in this HashMap.
        mConfigs.put(LiveFormalBaseConfig.class, new InitConfig(500, R.id.anchor_chat_component));
    }

    @Override
    public final VivoAnchorChatPluginComponent creatInstance(Bundle bundle) {
        VivoAnchorChatPluginComponent ret = new VivoAnchorChatPluginComponent();
        // The caller's Bundle becomes the component's arguments without this wrapper changing it.
        ret.setArguments(bundle);
        return ret;
    }

    @Deprecated
    public Bundle getConfigBundle(Class<? extends ContainerConfig> config) {
        return null;
    }

    public Bundle getConfigBundle(ContainerConfig config) {
        Bundle argument = new Bundle();
        return argument;
    }
}
