/*
 * Registers YYAnchorStartLiveComponent with the component template. The constructor maps
 * LivePreviewBaseConfig to an InitConfig that names the view R.id.anchor_start_live_component.
 * creatInstance builds a new component and sets the given Bundle as its arguments. Neither config
 * bundle lookup carries data.
 */
package com.duowan.mobile.entlive;

import android.os.Bundle;
import com.duowan.mobile.basemedia.watchlive.template.generate.AbstractComponentWrapper;
import com.duowan.mobile.basemedia.watchlive.template.generate.InitConfig;
import com.duowan.mobile.entlive.domain.ContainerConfig;
import com.teldafen.mobile.yyanchor.R;
import com.teldafen.mobile.yyanchor.component.preview.startlive.YYAnchorStartLiveComponent;
import com.yy.mobile.pluginstartlive.template.config.LivePreviewBaseConfig;
import java.util.HashMap;

/**
 * Component {@link YYAnchorStartLiveComponent}'s wrapper.
 */
public class YYAnchorStartLiveComponent$$Wrapper extends AbstractComponentWrapper<YYAnchorStartLiveComponent> {

    public YYAnchorStartLiveComponent$$Wrapper() {
        super(500);
        mConfigs = new HashMap<>();
        mConfigs.put(LivePreviewBaseConfig.class, new InitConfig(500, R.id.anchor_start_live_component));
    }

    @Override
    public final YYAnchorStartLiveComponent creatInstance(Bundle bundle) {
        YYAnchorStartLiveComponent ret = new YYAnchorStartLiveComponent();
        ret.setArguments(bundle);
        return ret;
    }

    @Deprecated
    public Bundle getConfigBundle(Class<? extends ContainerConfig> config) {
        return null;
    }

    /**
     * The config argument is ignored, so every container config gets the same empty result.
     */
    public Bundle getConfigBundle(ContainerConfig config) {
        Bundle argument = new Bundle();
        return argument;
    }
}
