/*
 * Pairs MeiPaiAnchorDurationComponent with MPLiveFormalBaseConfig and the view id
 * mp_anchor_duration_component, and creates the component on demand. Within this class only the
 * constructor fills mConfigs; creatInstance and both getConfigBundle overloads touch no fields.
 */
package com.duowan.mobile.entlive;

import android.os.Bundle;
import com.duowan.mobile.basemedia.watchlive.template.generate.AbstractComponentWrapper;
import com.duowan.mobile.basemedia.watchlive.template.generate.InitConfig;
import com.duowan.mobile.entlive.domain.ContainerConfig;
import com.teldafen.mobile.meipai.R;
import com.teldafen.mobile.meipai.function.anchor.MeiPaiAnchorDurationComponent;
import com.yy.mobile.pluginstartlive.template.meipai.config.MPLiveFormalBaseConfig;
import java.util.HashMap;

/**
 * Component {@link MeiPaiAnchorDurationComponent}'s wrapper: its slot in the MeiPai configs that list it.
 */
public class MeiPaiAnchorDurationComponent$$Wrapper extends AbstractComponentWrapper<MeiPaiAnchorDurationComponent> {

    public MeiPaiAnchorDurationComponent$$Wrapper() {
        super(500);
        // A new map is assigned before the put, so the entry never lands in an earlier map; with
        // one entry, no other config class is paired here.
        mConfigs = new HashMap<>();
        mConfigs.put(MPLiveFormalBaseConfig.class, new InitConfig(500, R.id.mp_anchor_duration_component));
    }

    /**
     * Each call builds a new component and attaches the bundle via setArguments before returning
     * it; nothing is cached.
     */
    @Override
    public final MeiPaiAnchorDurationComponent creatInstance(Bundle bundle) {
        MeiPaiAnchorDurationComponent ret = new MeiPaiAnchorDurationComponent();
        ret.setArguments(bundle);
        return ret;
    }

    /**
     * Always null, whatever config class is passed.
     */
    @Deprecated
    public Bundle getConfigBundle(Class<? extends ContainerConfig> config) {
        return null;
    }

    /**
     * Ignores config; every call gets its own new, empty Bundle, never null.
     */
    public Bundle getConfigBundle(ContainerConfig config) {
        Bundle argument = new Bundle();
        return argument;
    }
}
