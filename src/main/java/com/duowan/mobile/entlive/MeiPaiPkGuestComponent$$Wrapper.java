/*
 * Pairs MeiPaiPkGuestComponent with MeiPaiBaseConfig and the view id mp_pk_component, and creates
 * it on demand. MeiPaiPkHostComponent uses the same id under MPLiveFormalBaseConfig, so within
 * these maps the config class determines which of the two is paired with that id.
 */
package com.duowan.mobile.entlive;

import android.os.Bundle;
import com.duowan.mobile.basemedia.watchlive.template.container.config.MeiPaiBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.generate.AbstractComponentWrapper;
import com.duowan.mobile.basemedia.watchlive.template.generate.InitConfig;
import com.duowan.mobile.entlive.domain.ContainerConfig;
import com.teldafen.mobile.meipai.R;
import com.teldafen.mobile.meipai.pk.ui.MeiPaiPkGuestComponent;
import java.util.HashMap;

/**
 * Component {@link MeiPaiPkGuestComponent}'s wrapper: its slot in the MeiPai configs that list it.
 */
public class MeiPaiPkGuestComponent$$Wrapper extends AbstractComponentWrapper<MeiPaiPkGuestComponent> {

    public MeiPaiPkGuestComponent$$Wrapper() {
        super(500);
        // One entry, keyed by MeiPaiBaseConfig.class only.
        mConfigs = new HashMap<>();
        mConfigs.put(MeiPaiBaseConfig.class, new InitConfig(500, R.id.mp_pk_component));
    }

    /**
     * Each call yields a new instance holding the bundle as its arguments.
     */
    @Override
    public final MeiPaiPkGuestComponent creatInstance(Bundle bundle) {
        MeiPaiPkGuestComponent ret = new MeiPaiPkGuestComponent();
        ret.setArguments(bundle);
        return ret;
    }

    /**
     * Always null.
     */
    @Deprecated
    public Bundle getConfigBundle(Class<? extends ContainerConfig> config) {
        return null;
    }

    /**
     * Config is ignored; the result is a new empty Bundle.
     */
    public Bundle getConfigBundle(ContainerConfig config) {
        Bundle argument = new Bundle();
        return argument;
    }
}
