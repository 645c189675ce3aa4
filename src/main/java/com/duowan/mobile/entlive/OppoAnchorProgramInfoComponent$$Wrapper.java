/*
 * Holds the setup for the wrapped program-info component: the constructor files one InitConfig,
 * for R.id.yyanchor_live_program_component, under LiveFormalBaseConfig, and creatInstance turns a
 * Bundle into a new configured component.
 */
package com.duowan.mobile.entlive;

import android.os.Bundle;
import com.duowan.mobile.basemedia.watchlive.template.generate.AbstractComponentWrapper;
import com.duowan.mobile.basemedia.watchlive.template.generate.InitConfig;
import com.duowan.mobile.entlive.domain.ContainerConfig;
import com.teldafen.mobile.oppoanchor.R;
import com.teldafen.mobile.oppoanchor.component.program.ui.OppoAnchorProgramInfoComponent;
import com.yy.mobile.pluginstartlive.template.config.LiveFormalBaseConfig;
import java.util.HashMap;

/**
 * Component {@link OppoAnchorProgramInfoComponent}'s wrapper.
 */
public class OppoAnchorProgramInfoComponent$$Wrapper extends AbstractComponentWrapper<OppoAnchorProgramInfoComponent> {

    public OppoAnchorProgramInfoComponent$$Wrapper() {
        super(500);
        // Replacing mConfigs with a new map here means entries set earlier by the superclass
        // constructor, if any, do not survive.
        mConfigs = new HashMap<>();
        mConfigs.put(LiveFormalBaseConfig.class, new InitConfig(500, R.id.yyanchor_live_program_component));
    }

    @Override
    public final OppoAnchorProgramInfoComponent creatInstance(Bundle bundle) {
        OppoAnchorProgramInfoComponent ret = new OppoAnchorProgramInfoComponent();
        ret.setArguments(bundle);
        return ret;
    }

    /**
     * The deprecated overload always gives null, while the one below gives an empty Bundle.
     */
    @Deprecated
    public Bundle getConfigBundle(Class<? extends ContainerConfig> config) {
        return null;
    }

    public Bundle getConfigBundle(ContainerConfig config) {
        Bundle argument = new Bundle();
        return argument;
    }
}
