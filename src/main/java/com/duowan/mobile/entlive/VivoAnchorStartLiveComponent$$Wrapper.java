/*
 * Registers the wrapped start-live component under LivePreviewBaseConfig with an InitConfig for
 * R.id.anchor_start_live_component, and creatInstance builds a new component with the given Bundle
 * as its arguments.
 */
package com.duowan.mobile.entlive;

import android.os.Bundle;
import com.duowan.mobile.basemedia.watchlive.template.generate.AbstractComponentWrapper;
import com.duowan.mobile.basemedia.watchlive.template.generate.InitConfig;
import com.duowan.mobile.entlive.domain.ContainerConfig;
import com.teldafen.mobile.vivoanchor.R;
import com.teldafen.mobile.vivoanchor.component.preview.VivoAnchorStartLiveComponent;
import com.yy.mobile.pluginstartlive.template.config.LivePreviewBaseConfig;
import java.util.HashMap;

/**
 * Component {@link VivoAnchorStartLiveComponent}'s wrapper.
 */
public class VivoAnchorStartLiveComponent$$Wrapper extends AbstractComponentWrapper<VivoAnchorStartLiveComponent> {

    public VivoAnchorStartLiveComponent$$Wrapper() {
        super(500);
        mConfigs = new HashMap<>();
        // LivePreviewBaseConfig.class is the only key, so a lookup under any other config class
        // returns null.
        mConfigs.put(LivePreviewBaseConfig.class, new InitConfig(500, R.id.anchor_start_live_component));
    }

    @Override
    public final VivoAnchorStartLiveComponent creatInstance(Bundle bundle) {
        VivoAnchorStartLiveComponent ret = new VivoAnchorStartLiveComponent();
        ret.setArguments(bundle);
        return ret;
    }

    /**
     * Always null here, whatever class is passed.
     */
    @Deprecated
    public Bundle getConfigBundle(Class<? extends ContainerConfig> config) {
        return null;
    }

    /**
     * Always a new empty Bundle, never null.
     */
    public Bundle getConfigBundle(ContainerConfig config) {
        Bundle argument = new Bundle();
        return argument;
    }
}
