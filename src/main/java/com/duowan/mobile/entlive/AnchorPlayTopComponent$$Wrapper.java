/*
 * Describes how AnchorPlayTopComponent is created and placed. The constructor maps one container
 * config class, MPLiveFormalBaseConfig, to an InitConfig holding 400 and the mp_play_top_component
 * view id. creatInstance then builds the component with the caller's Bundle as its arguments.
 */
package com.duowan.mobile.entlive;

import android.os.Bundle;

import com.duowan.mobile.basemedia.watchlive.template.generate.AbstractComponentWrapper;
import com.duowan.mobile.basemedia.watchlive.template.generate.InitConfig;
import com.duowan.mobile.entlive.domain.ContainerConfig;
import com.teldafen.mobile.meipai.R;
import com.teldafen.mobile.meipai.play.AnchorPlayTopComponent;
import com.yy.mobile.pluginstartlive.template.meipai.config.MPLiveFormalBaseConfig;

import java.util.HashMap;

public class AnchorPlayTopComponent$$Wrapper extends AbstractComponentWrapper<AnchorPlayTopComponent> {

    public AnchorPlayTopComponent$$Wrapper() {
        // The base wrapper receives 400, the same number carried by the single InitConfig entry
        // below.
        super(400);
        // A fresh map replaces the inherited mConfigs, so the one entry added next is the only
        // config this wrapper answers for.
        mConfigs = new HashMap<>();
        mConfigs.put(MPLiveFormalBaseConfig.class, new InitConfig(400, R.id.mp_play_top_component));
    }

    @Override
    public final AnchorPlayTopComponent creatInstance(Bundle bundle) {
        AnchorPlayTopComponent ret = new AnchorPlayTopComponent();
        ret.setArguments(bundle);
        return ret;
    }

    @Deprecated
    public Bundle getConfigBundle(
            Class<? extends ContainerConfig> config) {
        // The class-keyed overload always yields null.
        return null;
    }

    public Bundle getConfigBundle(ContainerConfig config) {
        // The config argument is never read, so every call, even with null, returns a new empty
        // Bundle.
        Bundle argument = new Bundle();
        return argument;
    }
}
