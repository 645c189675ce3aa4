/*
 * Pairs the wrapped component with the view id R.id.anchor_more_component under
 * LiveFormalBaseConfig and creates new instances of it on request; the config-bundle methods
 * contribute no arguments of their own.
 */
package com.duowan.mobile.entlive;

import android.os.Bundle;
import com.duowan.mobile.basemedia.watchlive.template.generate.AbstractComponentWrapper;
import com.duowan.mobile.basemedia.watchlive.template.generate.InitConfig;
import com.duowan.mobile.entlive.domain.ContainerConfig;
import com.teldafen.mobile.oppoanchor.R;
import com.teldafen.mobile.oppoanchor.component.interactive.more.OppoAnchorMoreComponent;
import com.yy.mobile.pluginstartlive.template.config.LiveFormalBaseConfig;
import java.util.HashMap;

/**
 * Component {@link OppoAnchorMoreComponent}'s wrapper.
 */
public class OppoAnchorMoreComponent$$Wrapper extends AbstractComponentWrapper<OppoAnchorMoreComponent> {

    public OppoAnchorMoreComponent$$Wrapper() {
        // Passes 500 to the superclass constructor, the same number used in the InitConfig below.
        super(500);
        mConfigs = new HashMap<>();
        mConfigs.put(LiveFormalBaseConfig.class, new InitConfig(500, R.id.anchor_more_component));
    }

    /**
     * Each call makes a separate instance, and the Bundle passed in becomes its arguments without
     * this wrapper changing it.
     */
    @Override
    public final OppoAnchorMoreComponent creatInstance(Bundle bundle) {
        OppoAnchorMoreComponent ret = new OppoAnchorMoreComponent();
        ret.setArguments(bundle);
        return ret;
    }

    @Deprecated
    public Bundle getConfigBundle(Class<? extends ContainerConfig> config) {
        return null;
    }

    /**
     * Returns a freshly allocated empty Bundle; the config is ignored.
     */
    public Bundle getConfigBundle(ContainerConfig config) {
        Bundle argument = new Bundle();
        return argument;
    }
}
