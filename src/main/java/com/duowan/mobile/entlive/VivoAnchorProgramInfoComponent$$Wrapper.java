/*
 * Tells the container how to produce the wrapped program-info component: one InitConfig, for
 * R.id.yyanchor_live_program_component, is keyed by LiveFormalBaseConfig, and creatInstance sets
 * the caller's Bundle as arguments on a new instance.
 */
package com.duowan.mobile.entlive;

import android.os.Bundle;
import com.duowan.mobile.basemedia.watchlive.template.generate.AbstractComponentWrapper;
import com.duowan.mobile.basemedia.watchlive.template.generate.InitConfig;
import com.duowan.mobile.entlive.domain.ContainerConfig;
import com.teldafen.mobile.vivoanchor.R;
import com.teldafen.mobile.vivoanchor.component.program.ui.VivoAnchorProgramInfoComponent;
import com.yy.mobile.pluginstartlive.template.config.LiveFormalBaseConfig;
import java.util.HashMap;

/**
 * Component {@link VivoAnchorProgramInfoComponent}'s wrapper.
 */
public class VivoAnchorProgramInfoComponent$$Wrapper extends AbstractComponentWrapper<VivoAnchorProgramInfoComponent> {

    public VivoAnchorProgramInfoComponent$$Wrapper() {
        super(500);
        // Replaces any map the superclass constructor left, leaving only the entry below.
        mConfigs = new HashMap<>();
        mConfigs.put(LiveFormalBaseConfig.class, new InitConfig(500, R.id.yyanchor_live_program_component));
    }

    /**
     * Final; each call allocates a separate component, so nothing is shared between calls.
     */
    @Override
    public final VivoAnchorProgramInfoComponent creatInstance(Bundle bundle) {
        VivoAnchorProgramInfoComponent ret = new VivoAnchorProgramInfoComponent();
        ret.setArguments(bundle);
        return ret;
    }

    @Deprecated
    public Bundle getConfigBundle(Class<? extends ContainerConfig> config) {
        return null;
    }

    /**
     * Config is ignored and an empty Bundle comes back.
     */
    public Bundle getConfigBundle(ContainerConfig config) {
        Bundle argument = new Bundle();
        return argument;
    }
}
