/*
 * Registers YYAnchorOnlineAudienceComponent with the component template. The constructor maps
 * LiveFormalBaseConfig to an InitConfig that names the view R.id.anchor_online_audience_component.
 * creatInstance builds a new component and sets the given Bundle as its arguments. Neither config
 * bundle lookup carries data.
 */
package com.duowan.mobile.entlive;

import android.os.Bundle;
import com.duowan.mobile.basemedia.watchlive.template.generate.AbstractComponentWrapper;
import com.duowan.mobile.basemedia.watchlive.template.generate.InitConfig;
import com.duowan.mobile.entlive.domain.ContainerConfig;
import com.teldafen.mobile.yyanchor.R;
import com.teldafen.mobile.yyanchor.component.online.YYAnchorOnlineAudienceComponent;
import com.yy.mobile.pluginstartlive.template.config.LiveFormalBaseConfig;
import java.util.HashMap;

/**
 * Component {@link YYAnchorOnlineAudienceComponent}'s wrapper.
 */
public class YYAnchorOnlineAudienceComponent$$Wrapper extends AbstractComponentWrapper<YYAnchorOnlineAudienceComponent> {

    public YYAnchorOnlineAudienceComponent$$Wrapper() {
        super(500);
        mConfigs = new HashMap<>();
        mConfigs.put(LiveFormalBaseConfig.class, new InitConfig(500, R.id.anchor_online_audience_component));
    }

    @Override
    public final YYAnchorOnlineAudienceComponent creatInstance(Bundle bundle) {
        YYAnchorOnlineAudienceComponent ret = new YYAnchorOnlineAudienceComponent();
        ret.setArguments(bundle);
        return ret;
    }

    @Deprecated
    public Bundle getConfigBundle(Class<? extends ContainerConfig> config) {
        return null;
    }

    /**
     * The config is not read: any config, including null, gets a new empty Bundle.
     */
    public Bundle getConfigBundle(ContainerConfig config) {
        Bundle argument = new Bundle();
        return argument;
    }
}
