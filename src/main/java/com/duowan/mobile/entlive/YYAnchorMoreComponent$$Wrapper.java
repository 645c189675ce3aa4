/*
 * Registers YYAnchorMoreComponent with the component template. The constructor maps
 * LiveFormalBaseConfig to an InitConfig that names the view R.id.anchor_more_component.
 * creatInstance builds a new component and sets the given Bundle as its arguments. Both config
 * bundle lookups are empty: one returns null and the other a new Bundle.
 */
package com.duowan.mobile.entlive;

import android.os.Bundle;
import com.duowan.mobile.basemedia.watchlive.template.generate.AbstractComponentWrapper;
import com.duowan.mobile.basemedia.watchlive.template.generate.InitConfig;
import com.duowan.mobile.entlive.domain.ContainerConfig;
import com.teldafen.mobile.yyanchor.R;
import com.teldafen.mobile.yyanchor.component.interactive.more.YYAnchorMoreComponent;
import com.yy.mobile.pluginstartlive.template.config.LiveFormalBaseConfig;
import java.util.HashMap;

/**
 * Component {@link YYAnchorMoreComponent}'s wrapper.
 */
public class YYAnchorMoreComponent$$Wrapper extends AbstractComponentWrapper<YYAnchorMoreComponent> {

    public YYAnchorMoreComponent$$Wrapper() {
        super(500);
        mConfigs = new HashMap<>();
        mConfigs.put(LiveFormalBaseConfig.class, new InitConfig(500, R.id.anchor_more_component));
    }

    @Override
    public final YYAnchorMoreComponent creatInstance(Bundle bundle) {
        // Each call creates a separate component, so two calls never share one instance.
        YYAnchorMoreComponent ret = new YYAnchorMoreComponent();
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
