/*
 * Registers YYAnchorProgramInfoComponent with the component template. The constructor maps
 * LiveFormalBaseConfig to an InitConfig that names the view R.id.yyanchor_live_program_component.
 * creatInstance builds a new component and sets the given Bundle as its arguments. The config
 * bundle lookups return null or an empty Bundle.
 */
package com.duowan.mobile.entlive;

import android.os.Bundle;
import com.duowan.mobile.basemedia.watchlive.template.generate.AbstractComponentWrapper;
import com.duowan.mobile.basemedia.watchlive.template.generate.InitConfig;
import com.duowan.mobile.entlive.domain.ContainerConfig;
import com.teldafen.mobile.yyanchor.R;
import com.teldafen.mobile.yyanchor.component.program.ui.YYAnchorProgramInfoComponent;
import com.yy.mobile.pluginstartlive.template.config.LiveFormalBaseConfig;
import java.util.HashMap;

/**
 * Component {@link YYAnchorProgramInfoComponent}'s wrapper.
 */
public class YYAnchorProgramInfoComponent$$Wrapper extends AbstractComponentWrapper<YYAnchorProgramInfoComponent> {

    public YYAnchorProgramInfoComponent$$Wrapper() {
        super(500);
        mConfigs = new HashMap<>();
        // The view id here starts with yyanchor_, unlike the anchor_ ids of the other anchor
        // components.
        mConfigs.put(LiveFormalBaseConfig.class, new InitConfig(500, R.id.yyanchor_live_program_component));
    }

    @Override
    public final YYAnchorProgramInfoComponent creatInstance(Bundle bundle) {
        YYAnchorProgramInfoComponent ret = new YYAnchorProgramInfoComponent();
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
