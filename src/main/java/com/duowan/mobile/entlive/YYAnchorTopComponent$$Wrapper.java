/*
 * Registers YYAnchorTopComponent with the component template. The constructor maps
 * LivePreviewBaseConfig to an InitConfig that names the view R.id.anchor_preview_top_component.
 * creatInstance builds a new component and sets the given Bundle as its arguments. The config
 * bundle lookups return null or an empty Bundle.
 */
package com.duowan.mobile.entlive;

import android.os.Bundle;
import com.duowan.mobile.basemedia.watchlive.template.generate.AbstractComponentWrapper;
import com.duowan.mobile.basemedia.watchlive.template.generate.InitConfig;
import com.duowan.mobile.entlive.domain.ContainerConfig;
import com.teldafen.mobile.yyanchor.R;
import com.teldafen.mobile.yyanchor.component.preview.YYAnchorTopComponent;
import com.yy.mobile.pluginstartlive.template.config.LivePreviewBaseConfig;
import java.util.HashMap;

/**
 * Component {@link YYAnchorTopComponent}'s wrapper.
 */
public class YYAnchorTopComponent$$Wrapper extends AbstractComponentWrapper<YYAnchorTopComponent> {

    public YYAnchorTopComponent$$Wrapper() {
        super(500);
        mConfigs = new HashMap<>();
        mConfigs.put(LivePreviewBaseConfig.class, new InitConfig(500, R.id.anchor_preview_top_component));
    }

    @Override
    public final YYAnchorTopComponent creatInstance(Bundle bundle) {
        // A fresh component is made on every call.
        YYAnchorTopComponent ret = new YYAnchorTopComponent();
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
