/*
 * Describes how AudiencePlayTopComponent is created and placed. The constructor registers only
 * MeiPaiBaseConfig, mapped to an InitConfig of 500 and the mp_play_top_component view id.
 * creatInstance builds a new component per call and attaches the given Bundle via setArguments.
 * Neither getConfigBundle overload adds config-specific data.
 */
package com.duowan.mobile.entlive;

import android.os.Bundle;

import com.duowan.mobile.basemedia.watchlive.template.container.config.MeiPaiBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.generate.AbstractComponentWrapper;
import com.duowan.mobile.basemedia.watchlive.template.generate.InitConfig;
import com.duowan.mobile.entlive.domain.ContainerConfig;
import com.teldafen.mobile.meipai.R;
import com.teldafen.mobile.meipai.play.AudiencePlayTopComponent;

import java.util.HashMap;

public class AudiencePlayTopComponent$$Wrapper extends AbstractComponentWrapper<AudiencePlayTopComponent> {

    public AudiencePlayTopComponent$$Wrapper() {
        // The base wrapper receives 400 here while the InitConfig below carries 500; this class
        // sets the two values independently.
        super(400);
        mConfigs = new HashMap<>();
        mConfigs.put(MeiPaiBaseConfig.class, new InitConfig(500, R.id.mp_play_top_component));
    }

    @Override
    public final AudiencePlayTopComponent creatInstance(Bundle bundle) {
        AudiencePlayTopComponent ret = new AudiencePlayTopComponent();
        // The caller's Bundle is attached as-is, so whatever keys it holds reach the component
        // unchanged.
        ret.setArguments(bundle);
        return ret;
    }

    @Deprecated
    public Bundle getConfigBundle(
            Class<? extends ContainerConfig> config) {
        // Always null for the class-keyed overload, whatever class is passed.
        return null;
    }

    public Bundle getConfigBundle(ContainerConfig config) {
        // Ignores the config and returns a new empty Bundle on each call.
        Bundle argument = new Bundle();
        return argument;
    }
}
