/*
 * Describes how MpCurtainComponent is created and where it is placed in three container layouts.
 * The constructor passes 500 to the base wrapper and maps MeiPaiBaseConfig, MeiPaiMultiBaseConfig
 * and MPLiveFormalBaseConfig to equal InitConfig values of 500 and the mp_curtain_component view
 * id. creatInstance builds the component with the caller's Bundle as its arguments.
 */
package com.duowan.mobile.entlive;

import android.os.Bundle;

import com.duowan.mobile.basemedia.watchlive.template.container.config.MeiPaiBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.container.config.MeiPaiMultiBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.generate.AbstractComponentWrapper;
import com.duowan.mobile.basemedia.watchlive.template.generate.InitConfig;
import com.duowan.mobile.entlive.domain.ContainerConfig;
import com.teldafen.mobile.meipai.R;
import com.teldafen.mobile.meipai.banner.MpCurtainComponent;
import com.yy.mobile.pluginstartlive.template.meipai.config.MPLiveFormalBaseConfig;

import java.util.HashMap;

public class MpCurtainComponent$$Wrapper extends AbstractComponentWrapper<MpCurtainComponent> {

    public MpCurtainComponent$$Wrapper() {
        super(500);
        // A new map replaces any inherited mConfigs, so exactly these three config classes are
        // registered.
        mConfigs = new HashMap<>();
        // Each key gets its own InitConfig instance, though all three hold the same 500 and view
        // id, so changing one entry leaves the others untouched.
        mConfigs.put(MeiPaiBaseConfig.class, new InitConfig(500, R.id.mp_curtain_component));
        mConfigs.put(MeiPaiMultiBaseConfig.class, new InitConfig(500, R.id.mp_curtain_component));
        mConfigs.put(MPLiveFormalBaseConfig.class, new InitConfig(500, R.id.mp_curtain_component));
    }

    @Override
    public final MpCurtainComponent creatInstance(Bundle bundle) {
        MpCurtainComponent ret = new MpCurtainComponent();
        // Arguments must be set here, before the component is handed back, so it can read the
        // Bundle once it runs.
        ret.setArguments(bundle);
        return ret;
    }

    @Deprecated
    public Bundle getConfigBundle(
            Class<? extends ContainerConfig> config) {
        // The deprecated class-keyed overload always returns null.
        return null;
    }

    public Bundle getConfigBundle(ContainerConfig config) {
        // The config is unused, so every call, including with null, gets a fresh empty Bundle.
        Bundle argument = new Bundle();
        return argument;
    }
}
