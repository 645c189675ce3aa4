/*
 * Pairs MeipaiAfterClearComponent with the view id mp_after_clear_component for MeiPaiBaseConfig
 * and MeiPaiMultiBaseConfig, and creates it on demand. Unlike several wrappers here, it has no
 * MPLiveFormalBaseConfig entry.
 */
package com.duowan.mobile.entlive;

import android.os.Bundle;
import com.duowan.mobile.basemedia.watchlive.template.container.config.MeiPaiBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.container.config.MeiPaiMultiBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.generate.AbstractComponentWrapper;
import com.duowan.mobile.basemedia.watchlive.template.generate.InitConfig;
import com.duowan.mobile.entlive.domain.ContainerConfig;
import com.teldafen.mobile.meipai.R;
import com.teldafen.mobile.meipai.touch.MeipaiAfterClearComponent;
import java.util.HashMap;

/**
 * Component {@link MeipaiAfterClearComponent}'s wrapper: its slot in the MeiPai configs that list it.
 */
public class MeipaiAfterClearComponent$$Wrapper extends AbstractComponentWrapper<MeipaiAfterClearComponent> {

    public MeipaiAfterClearComponent$$Wrapper() {
        super(500);
        // Two entries with distinct keys; MPLiveFormalBaseConfig.class is absent, so this map
        // holds nothing for that config.
        mConfigs = new HashMap<>();
        mConfigs.put(MeiPaiBaseConfig.class, new InitConfig(500, R.id.mp_after_clear_component));
        mConfigs.put(MeiPaiMultiBaseConfig.class, new InitConfig(500, R.id.mp_after_clear_component));
    }

    /**
     * Returns a separate new component per call, carrying the bundle as its arguments.
     */
    @Override
    public final MeipaiAfterClearComponent creatInstance(Bundle bundle) {
        MeipaiAfterClearComponent ret = new MeipaiAfterClearComponent();
        ret.setArguments(bundle);
        return ret;
    }

    /**
     * Null for any input.
     */
    @Deprecated
    public Bundle getConfigBundle(Class<? extends ContainerConfig> config) {
        return null;
    }

    /**
     * Ignores config and returns a fresh empty Bundle.
     */
    public Bundle getConfigBundle(ContainerConfig config) {
        Bundle argument = new Bundle();
        return argument;
    }
}
