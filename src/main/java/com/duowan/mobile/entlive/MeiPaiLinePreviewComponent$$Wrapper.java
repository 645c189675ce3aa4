/*
 * Pairs MeiPaiLinePreviewComponent with MeiPaiMultiBaseConfig and the view id
 * mp_line_preview_component, and builds the component on request. The map is filled once in the
 * constructor; the remaining methods leave it untouched.
 */
package com.duowan.mobile.entlive;

import android.os.Bundle;
import com.duowan.mobile.basemedia.watchlive.template.container.config.MeiPaiMultiBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.generate.AbstractComponentWrapper;
import com.duowan.mobile.basemedia.watchlive.template.generate.InitConfig;
import com.duowan.mobile.entlive.domain.ContainerConfig;
import com.teldafen.mobile.meipai.R;
import com.teldafen.mobile.meipai.lianmai.audience.MeiPaiLinePreviewComponent;
import java.util.HashMap;

/**
 * Component {@link MeiPaiLinePreviewComponent}'s wrapper: its slot in the MeiPai configs that list it.
 */
public class MeiPaiLinePreviewComponent$$Wrapper extends AbstractComponentWrapper<MeiPaiLinePreviewComponent> {

    public MeiPaiLinePreviewComponent$$Wrapper() {
        super(500);
        // Single key MeiPaiMultiBaseConfig.class; this map has no entry for
        // MeiPaiBaseConfig.class.
        mConfigs = new HashMap<>();
        mConfigs.put(MeiPaiMultiBaseConfig.class, new InitConfig(500, R.id.mp_line_preview_component));
    }

    /**
     * Returns a new component per call with the bundle attached as arguments.
     */
    @Override
    public final MeiPaiLinePreviewComponent creatInstance(Bundle bundle) {
        MeiPaiLinePreviewComponent ret = new MeiPaiLinePreviewComponent();
        ret.setArguments(bundle);
        return ret;
    }

    /**
     * Returns null for every class.
     */
    @Deprecated
    public Bundle getConfigBundle(Class<? extends ContainerConfig> config) {
        return null;
    }

    /**
     * Returns a new empty Bundle even for a null config.
     */
    public Bundle getConfigBundle(ContainerConfig config) {
        Bundle argument = new Bundle();
        return argument;
    }
}
