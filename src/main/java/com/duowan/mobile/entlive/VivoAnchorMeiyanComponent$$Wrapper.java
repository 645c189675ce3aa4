/*
 * Registers the wrapped component under LivePreviewBaseConfig: the constructor stores an
 * InitConfig for R.id.anchor_preview_meiyan_component under that key, and creatInstance builds a
 * new component with the caller's Bundle as arguments.
 */
package com.duowan.mobile.entlive;

import android.os.Bundle;
import com.duowan.mobile.basemedia.watchlive.template.generate.AbstractComponentWrapper;
import com.duowan.mobile.basemedia.watchlive.template.generate.InitConfig;
import com.duowan.mobile.entlive.domain.ContainerConfig;
import com.teldafen.mobile.vivoanchor.R;
import com.teldafen.mobile.vivoanchor.component.preview.VivoAnchorMeiyanComponent;
import com.yy.mobile.pluginstartlive.template.config.LivePreviewBaseConfig;
import java.util.HashMap;

/**
 * Component {@link VivoAnchorMeiyanComponent}'s wrapper.
 */
public class VivoAnchorMeiyanComponent$$Wrapper extends AbstractComponentWrapper<VivoAnchorMeiyanComponent> {

    public VivoAnchorMeiyanComponent$$Wrapper() {
        super(500);
        mConfigs = new HashMap<>();
        // LivePreviewBaseConfig.class is the sole key, so looking up any other config class finds
        // nothing.
        mConfigs.put(LivePreviewBaseConfig.class, new InitConfig(500, R.id.anchor_preview_meiyan_component));
    }

    @Override
    public final VivoAnchorMeiyanComponent creatInstance(Bundle bundle) {
        VivoAnchorMeiyanComponent ret = new VivoAnchorMeiyanComponent();
        ret.setArguments(bundle);
        return ret;
    }

    /**
     * The deprecated variant returns null; the ContainerConfig overload below returns an empty
     * Bundle.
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
