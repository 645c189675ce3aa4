/*
 * Describes how to create the wrapped interactive component and where it goes:
 * R.id.anchor_interactive_component is paired with 500 in an InitConfig under
 * LiveFormalBaseConfig, and creatInstance applies the given Bundle to a new instance.
 */
package com.duowan.mobile.entlive;

import android.os.Bundle;
import com.duowan.mobile.basemedia.watchlive.template.generate.AbstractComponentWrapper;
import com.duowan.mobile.basemedia.watchlive.template.generate.InitConfig;
import com.duowan.mobile.entlive.domain.ContainerConfig;
import com.teldafen.mobile.vivoanchor.R;
import com.teldafen.mobile.vivoanchor.component.interactive.VivoAnchorInteractiveComponent;
import com.yy.mobile.pluginstartlive.template.config.LiveFormalBaseConfig;
import java.util.HashMap;

/**
 * Component {@link VivoAnchorInteractiveComponent}'s wrapper.
 */
public class VivoAnchorInteractiveComponent$$Wrapper extends AbstractComponentWrapper<VivoAnchorInteractiveComponent> {

    public VivoAnchorInteractiveComponent$$Wrapper() {
        super(500);
        // Assigned after super(500) returns, so any map the superclass set up is replaced by this
        // one.
        mConfigs = new HashMap<>();
        mConfigs.put(LiveFormalBaseConfig.class, new InitConfig(500, R.id.anchor_interactive_component));
    }

    @Override
    public final VivoAnchorInteractiveComponent creatInstance(Bundle bundle) {
        VivoAnchorInteractiveComponent ret = new VivoAnchorInteractiveComponent();
        ret.setArguments(bundle);
        return ret;
    }

    /**
     * Still callable, yet gives null on every call.
     */
    @Deprecated
    public Bundle getConfigBundle(Class<? extends ContainerConfig> config) {
        return null;
    }

    /**
     * Empty result regardless of config.
     */
    public Bundle getConfigBundle(ContainerConfig config) {
        Bundle argument = new Bundle();
        return argument;
    }
}
