/*
 * Places the wrapped top component under LivePreviewBaseConfig: the constructor stores an
 * InitConfig for R.id.anchor_preview_top_component, and creatInstance returns a new instance
 * carrying the caller's Bundle.
 */
package com.duowan.mobile.entlive;

import android.os.Bundle;
import com.duowan.mobile.basemedia.watchlive.template.generate.AbstractComponentWrapper;
import com.duowan.mobile.basemedia.watchlive.template.generate.InitConfig;
import com.duowan.mobile.entlive.domain.ContainerConfig;
import com.teldafen.mobile.vivoanchor.R;
import com.teldafen.mobile.vivoanchor.component.preview.VivoAnchorTopComponent;
import com.yy.mobile.pluginstartlive.template.config.LivePreviewBaseConfig;
import java.util.HashMap;

/**
 * Component {@link VivoAnchorTopComponent}'s wrapper.
 */
public class VivoAnchorTopComponent$$Wrapper extends AbstractComponentWrapper<VivoAnchorTopComponent> {

    public VivoAnchorTopComponent$$Wrapper() {
        super(500);
        // Assigned after super(500), so this map supersedes any the superclass created.
        mConfigs = new HashMap<>();
        mConfigs.put(LivePreviewBaseConfig.class, new InitConfig(500, R.id.anchor_preview_top_component));
    }

    @Override
    public final VivoAnchorTopComponent creatInstance(Bundle bundle) {
        VivoAnchorTopComponent ret = new VivoAnchorTopComponent();
        // The Bundle is set as given; nothing is added here.
        ret.setArguments(bundle);
        return ret;
    }

    @Deprecated
    public Bundle getConfigBundle(Class<? extends ContainerConfig> config) {
        return null;
    }

    /**
     * Nothing is put into the Bundle before it is returned.
     */
    public Bundle getConfigBundle(ContainerConfig config) {
        Bundle argument = new Bundle();
        return argument;
    }
}
