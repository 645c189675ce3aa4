/*
 * Pairs MeiPaiPkHostComponent with MPLiveFormalBaseConfig and the view id mp_pk_component, and
 * builds it on demand. Under MeiPaiBaseConfig the same id goes to MeiPaiPkGuestComponent instead.
 */
package com.duowan.mobile.entlive;

import android.os.Bundle;
import com.duowan.mobile.basemedia.watchlive.template.generate.AbstractComponentWrapper;
import com.duowan.mobile.basemedia.watchlive.template.generate.InitConfig;
import com.duowan.mobile.entlive.domain.ContainerConfig;
import com.teldafen.mobile.meipai.R;
import com.teldafen.mobile.meipai.pk.ui.MeiPaiPkHostComponent;
import com.yy.mobile.pluginstartlive.template.meipai.config.MPLiveFormalBaseConfig;
import java.util.HashMap;

/**
 * Component {@link MeiPaiPkHostComponent}'s wrapper: its slot in the MeiPai configs that list it.
 */
public class MeiPaiPkHostComponent$$Wrapper extends AbstractComponentWrapper<MeiPaiPkHostComponent> {

    public MeiPaiPkHostComponent$$Wrapper() {
        super(500);
        // Single entry keyed by MPLiveFormalBaseConfig.class; other configs have none here.
        mConfigs = new HashMap<>();
        mConfigs.put(MPLiveFormalBaseConfig.class, new InitConfig(500, R.id.mp_pk_component));
    }

    /**
     * Builds a fresh component per call and sets the bundle on it before returning.
     */
    @Override
    public final MeiPaiPkHostComponent creatInstance(Bundle bundle) {
        MeiPaiPkHostComponent ret = new MeiPaiPkHostComponent();
        ret.setArguments(bundle);
        return ret;
    }

    /**
     * Returns null for any argument.
     */
    @Deprecated
    public Bundle getConfigBundle(Class<? extends ContainerConfig> config) {
        return null;
    }

    /**
     * Returns a new empty Bundle whatever config is given.
     */
    public Bundle getConfigBundle(ContainerConfig config) {
        Bundle argument = new Bundle();
        return argument;
    }
}
