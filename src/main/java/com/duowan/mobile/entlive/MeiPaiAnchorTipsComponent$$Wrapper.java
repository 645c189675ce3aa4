/*
 * Links MeiPaiAnchorTipsComponent to MPLiveFormalBaseConfig and the view id
 * mp_anchor_tips_component, and makes new instances of it. Setup happens only in the constructor;
 * the other methods keep no state.
 */
package com.duowan.mobile.entlive;

import android.os.Bundle;
import com.duowan.mobile.basemedia.watchlive.template.generate.AbstractComponentWrapper;
import com.duowan.mobile.basemedia.watchlive.template.generate.InitConfig;
import com.duowan.mobile.entlive.domain.ContainerConfig;
import com.teldafen.mobile.meipai.R;
import com.teldafen.mobile.meipai.function.anchor.MeiPaiAnchorTipsComponent;
import com.yy.mobile.pluginstartlive.template.meipai.config.MPLiveFormalBaseConfig;
import java.util.HashMap;

/**
 * Component {@link MeiPaiAnchorTipsComponent}'s wrapper: its slot in the MeiPai configs that list it.
 */
public class MeiPaiAnchorTipsComponent$$Wrapper extends AbstractComponentWrapper<MeiPaiAnchorTipsComponent> {

    public MeiPaiAnchorTipsComponent$$Wrapper() {
        super(500);
        // Its single entry pairs the value 500 with the tips view id, keyed by
        // MPLiveFormalBaseConfig.class.
        mConfigs = new HashMap<>();
        mConfigs.put(MPLiveFormalBaseConfig.class, new InitConfig(500, R.id.mp_anchor_tips_component));
    }

    /**
     * No reuse: a new component per call, with the bundle set as its arguments.
     */
    @Override
    public final MeiPaiAnchorTipsComponent creatInstance(Bundle bundle) {
        MeiPaiAnchorTipsComponent ret = new MeiPaiAnchorTipsComponent();
        ret.setArguments(bundle);
        return ret;
    }

    /**
     * Returns null regardless of the class given.
     */
    @Deprecated
    public Bundle getConfigBundle(Class<? extends ContainerConfig> config) {
        return null;
    }

    /**
     * Returns a new empty Bundle for any config, including null, since config is never
     * dereferenced.
     */
    public Bundle getConfigBundle(ContainerConfig config) {
        Bundle argument = new Bundle();
        return argument;
    }
}
