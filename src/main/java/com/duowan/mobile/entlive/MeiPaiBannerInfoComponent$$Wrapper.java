/*
 * Creates MeiPaiBannerInfoComponent instances on demand but pairs it with no container config or
 * view id. Its map stays empty, unlike the other wrappers here, which each put at least one entry.
 */
package com.duowan.mobile.entlive;

import android.os.Bundle;
import com.duowan.mobile.basemedia.watchlive.template.generate.AbstractComponentWrapper;
import com.duowan.mobile.entlive.domain.ContainerConfig;
import com.teldafen.mobile.meipai.banner.MeiPaiBannerInfoComponent;
import java.util.HashMap;

/**
 * Component {@link MeiPaiBannerInfoComponent}'s wrapper: no MeiPai config lists it, so it has no slot.
 */
public class MeiPaiBannerInfoComponent$$Wrapper extends AbstractComponentWrapper<MeiPaiBannerInfoComponent> {

    public MeiPaiBannerInfoComponent$$Wrapper() {
        super(500);
        // Left empty: no config class maps to an InitConfig for this component.
        mConfigs = new HashMap<>();
    }

    /**
     * Each call returns a new component carrying the given bundle.
     */
    @Override
    public final MeiPaiBannerInfoComponent creatInstance(Bundle bundle) {
        MeiPaiBannerInfoComponent ret = new MeiPaiBannerInfoComponent();
        ret.setArguments(bundle);
        return ret;
    }

    /**
     * Null for every input.
     */
    @Deprecated
    public Bundle getConfigBundle(Class<? extends ContainerConfig> config) {
        return null;
    }

    /**
     * Fresh empty Bundle per call.
     */
    public Bundle getConfigBundle(ContainerConfig config) {
        Bundle argument = new Bundle();
        return argument;
    }
}
