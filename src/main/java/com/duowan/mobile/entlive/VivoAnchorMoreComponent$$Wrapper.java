/*
 * Lets the template create the wrapped component: R.id.anchor_more_component is registered with
 * 500 in an InitConfig under LiveFormalBaseConfig, and creatInstance makes a new instance carrying
 * the supplied Bundle.
 */
package com.duowan.mobile.entlive;

import android.os.Bundle;
import com.duowan.mobile.basemedia.watchlive.template.generate.AbstractComponentWrapper;
import com.duowan.mobile.basemedia.watchlive.template.generate.InitConfig;
import com.duowan.mobile.entlive.domain.ContainerConfig;
import com.teldafen.mobile.vivoanchor.R;
import com.teldafen.mobile.vivoanchor.component.interactive.more.VivoAnchorMoreComponent;
import com.yy.mobile.pluginstartlive.template.config.LiveFormalBaseConfig;
import java.util.HashMap;

/**
 * Component {@link VivoAnchorMoreComponent}'s wrapper.
 */
public class VivoAnchorMoreComponent$$Wrapper extends AbstractComponentWrapper<VivoAnchorMoreComponent> {

    public VivoAnchorMoreComponent$$Wrapper() {
        super(500);
        // The fresh map takes the place of anything the superclass constructor stored in mConfigs.
        mConfigs = new HashMap<>();
        mConfigs.put(LiveFormalBaseConfig.class, new InitConfig(500, R.id.anchor_more_component));
    }

    @Override
    public final VivoAnchorMoreComponent creatInstance(Bundle bundle) {
        VivoAnchorMoreComponent ret = new VivoAnchorMoreComponent();
        // Arguments come straight from the caller; this wrapper neither reads nor adds to them.
        ret.setArguments(bundle);
        return ret;
    }

    @Deprecated
    public Bundle getConfigBundle(Class<? extends ContainerConfig> config) {
        return null;
    }

    /**
     * Empty, whatever config is given.
     */
    public Bundle getConfigBundle(ContainerConfig config) {
        Bundle argument = new Bundle();
        return argument;
    }
}
