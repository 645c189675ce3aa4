/*
 * Pairs MeiPaiAnchorInteractiveComponent with MPLiveFormalBaseConfig and the view id
 * mp_interactive_component, and creates the component on demand. The same id is used for
 * MeiPaiInteractiveComponent under MeiPaiBaseConfig and for MeiPaiLineInteractiveComponent under
 * MeiPaiMultiBaseConfig, so within these wrappers each of the three configs pairs that id with a
 * different component.
 */
package com.duowan.mobile.entlive;

import android.os.Bundle;
import com.duowan.mobile.basemedia.watchlive.template.generate.AbstractComponentWrapper;
import com.duowan.mobile.basemedia.watchlive.template.generate.InitConfig;
import com.duowan.mobile.entlive.domain.ContainerConfig;
import com.teldafen.mobile.meipai.R;
import com.teldafen.mobile.meipai.function.anchor.MeiPaiAnchorInteractiveComponent;
import com.yy.mobile.pluginstartlive.template.meipai.config.MPLiveFormalBaseConfig;
import java.util.HashMap;

/**
 * Component {@link MeiPaiAnchorInteractiveComponent}'s wrapper: its slot in the MeiPai configs that list it.
 */
public class MeiPaiAnchorInteractiveComponent$$Wrapper extends AbstractComponentWrapper<MeiPaiAnchorInteractiveComponent> {

    public MeiPaiAnchorInteractiveComponent$$Wrapper() {
        super(500);
        // Only MPLiveFormalBaseConfig is put, so this map has no entry for any other config class.
        mConfigs = new HashMap<>();
        mConfigs.put(MPLiveFormalBaseConfig.class, new InitConfig(500, R.id.mp_interactive_component));
    }

    /**
     * Builds a new instance per call and gives it the bundle through setArguments.
     */
    @Override
    public final MeiPaiAnchorInteractiveComponent creatInstance(Bundle bundle) {
        MeiPaiAnchorInteractiveComponent ret = new MeiPaiAnchorInteractiveComponent();
        ret.setArguments(bundle);
        return ret;
    }

    /**
     * Returns null for every argument.
     */
    @Deprecated
    public Bundle getConfigBundle(Class<? extends ContainerConfig> config) {
        return null;
    }

    /**
     * The config is not read; a new empty Bundle comes back each time.
     */
    public Bundle getConfigBundle(ContainerConfig config) {
        Bundle argument = new Bundle();
        return argument;
    }
}
