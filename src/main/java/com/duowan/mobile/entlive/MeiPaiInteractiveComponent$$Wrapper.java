/*
 * Pairs MeiPaiInteractiveComponent with MeiPaiBaseConfig and the view id mp_interactive_component,
 * and creates the component on demand. The same id appears for two other components in this
 * package, each under a different config class.
 */
package com.duowan.mobile.entlive;

import android.os.Bundle;
import com.duowan.mobile.basemedia.watchlive.template.container.config.MeiPaiBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.generate.AbstractComponentWrapper;
import com.duowan.mobile.basemedia.watchlive.template.generate.InitConfig;
import com.duowan.mobile.entlive.domain.ContainerConfig;
import com.teldafen.mobile.meipai.R;
import com.teldafen.mobile.meipai.function.audience.MeiPaiInteractiveComponent;
import java.util.HashMap;

/**
 * Component {@link MeiPaiInteractiveComponent}'s wrapper: its slot in the MeiPai configs that list it.
 */
public class MeiPaiInteractiveComponent$$Wrapper extends AbstractComponentWrapper<MeiPaiInteractiveComponent> {

    public MeiPaiInteractiveComponent$$Wrapper() {
        super(500);
        // One entry only: under MeiPaiMultiBaseConfig or MPLiveFormalBaseConfig this map has
        // nothing for this component.
        mConfigs = new HashMap<>();
        mConfigs.put(MeiPaiBaseConfig.class, new InitConfig(500, R.id.mp_interactive_component));
    }

    /**
     * Every call builds a separate instance and gives it the bundle through setArguments.
     */
    @Override
    public final MeiPaiInteractiveComponent creatInstance(Bundle bundle) {
        MeiPaiInteractiveComponent ret = new MeiPaiInteractiveComponent();
        ret.setArguments(bundle);
        return ret;
    }

    /**
     * Null for any argument.
     */
    @Deprecated
    public Bundle getConfigBundle(Class<? extends ContainerConfig> config) {
        return null;
    }

    /**
     * Always a new empty Bundle, independent of config.
     */
    public Bundle getConfigBundle(ContainerConfig config) {
        Bundle argument = new Bundle();
        return argument;
    }
}
