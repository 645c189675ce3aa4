/*
 * Registers a touch component with three container config types, each mapped to the same view id,
 * and creates that component with a given bundle as its arguments.
 */
package com.duowan.mobile.entlive;

import android.os.Bundle;

import com.duowan.mobile.basemedia.watchlive.template.container.config.MeiPaiBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.container.config.MeiPaiMultiBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.container.config.MeiPaiOverBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.generate.AbstractComponentWrapper;
import com.duowan.mobile.basemedia.watchlive.template.generate.InitConfig;
import com.duowan.mobile.entlive.domain.ContainerConfig;
import com.teldafen.mobile.meipai.R;
import com.teldafen.mobile.meipai.touch.MeiPaiTouchComponent;

import java.util.HashMap;

/**
 * 美拍的配置。
 */
public class MeiPaiOverBaseConfigWrapper extends AbstractComponentWrapper<MeiPaiTouchComponent>
{

    public MeiPaiOverBaseConfigWrapper()
    {
        super(500);

        // Each entry is keyed by config class, so putting the same class again would replace its
        // entry; only the first number differs, 300 for the base config and 500 for the other two.
        mConfigs = new HashMap<Class<? extends ContainerConfig>, InitConfig>();
        mConfigs.put(MeiPaiBaseConfig.class, new InitConfig(300, R.id.basic_live_touch_component));
        mConfigs.put(MeiPaiMultiBaseConfig.class, new InitConfig(500, R.id.basic_live_touch_component));
        mConfigs.put(MeiPaiOverBaseConfig.class, new InitConfig(500, R.id.basic_live_touch_component));

    }

    @Override
    public final MeiPaiTouchComponent creatInstance(Bundle bundle) {
        // Each call builds a new component rather than reusing one.
        MeiPaiTouchComponent ret = new MeiPaiTouchComponent();
        ret.setArguments(bundle);
        return ret;
    }

    @Deprecated
    public Bundle getConfigBundle(Class<? extends ContainerConfig> config) {
        // Always returns null, so callers must handle a missing bundle.
        return null;
    }

    public Bundle getConfigBundle(ContainerConfig config) {
        // Always returns a new, empty bundle whatever config is passed, never null.
        Bundle argument = new Bundle();
        return argument;
    }
}
