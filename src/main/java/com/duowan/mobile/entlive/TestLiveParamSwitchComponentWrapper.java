/*
 * Maps four container config classes to an InitConfig each (a number plus a view id) and builds
 * TestLiveParamSwitchComponent instances with a caller-supplied Bundle as their arguments; both
 * config-bundle lookups hand back no settings.
 */
package com.duowan.mobile.entlive;

import android.os.Bundle;

import com.duowan.mobile.basemedia.watchlive.template.container.config.MeiPaiBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.container.config.MeiPaiMultiBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.container.config.OPBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.container.config.VivoBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.generate.AbstractComponentWrapper;
import com.duowan.mobile.basemedia.watchlive.template.generate.InitConfig;
import com.duowan.mobile.entlive.domain.ContainerConfig;
import com.yy.mobile.plugin.pluginunionlive.R;
import com.yy.mobile.ui.meidabasicvideoview.compat.component.TestLiveParamSwitchComponent;

import java.util.HashMap;

public class TestLiveParamSwitchComponentWrapper extends AbstractComponentWrapper<TestLiveParamSwitchComponent> {

    public TestLiveParamSwitchComponentWrapper() {
        super(400);
        // A fresh map replaces any earlier mConfigs; keys are config classes, so putting the same
        // class twice keeps only the last InitConfig.
        mConfigs = new HashMap<>();
        mConfigs.put(VivoBaseConfig.class, new InitConfig(100, R.id.vivo_live_param_switch_component));
        mConfigs.put(MeiPaiBaseConfig.class, new InitConfig(400, R.id.meipai_live_param_switch_component));
        mConfigs.put(OPBaseConfig.class, new InitConfig(500, R.id.oppo_live_param_switch_component));
        // Multi-room MeiPai containers reuse the single-room MeiPai entry, with the same number
        // and view id.
        mConfigs.put(MeiPaiMultiBaseConfig.class, new InitConfig(400, R.id.meipai_live_param_switch_component));
    }

    @Override
    public final TestLiveParamSwitchComponent creatInstance(Bundle arg) {
        // Each call yields a new component; the Bundle is attached as-is.
        TestLiveParamSwitchComponent ret = new TestLiveParamSwitchComponent();
        ret.setArguments(arg);
        return ret;
    }

    @Deprecated
    public Bundle getConfigBundle(Class<? extends ContainerConfig> base) {
        return null;
    }

    public Bundle getConfigBundle(ContainerConfig base) {
        // The base argument is not read, so every call gets a new, empty Bundle.
        Bundle argument = new Bundle();
        return argument;
    }
}
