/*
 * Places LiveOverComponent at level 500 in slot mp_live_over_component under MeiPaiOverBaseConfig
 * and MPLiveEndBaseConfig, and creates instances with the caller's Bundle as arguments.
 */
package com.duowan.mobile.entlive;

import android.os.Bundle;
import com.duowan.mobile.basemedia.watchlive.template.container.config.MeiPaiOverBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.generate.AbstractComponentWrapper;
import com.duowan.mobile.basemedia.watchlive.template.generate.InitConfig;
import com.duowan.mobile.entlive.domain.ContainerConfig;
import com.teldafen.mobile.meipai.R;
import com.teldafen.mobile.meipai.liveover.LiveOverComponent;
import com.yy.mobile.pluginstartlive.template.meipai.config.MPLiveEndBaseConfig;
import java.util.HashMap;

/**
 * Component {@link LiveOverComponent}'s wrapper: its slot in the MeiPai configs that list it.
 */
public class LiveOverComponent$$Wrapper extends AbstractComponentWrapper<LiveOverComponent> {

    public LiveOverComponent$$Wrapper() {
        super(500);
        // Only two keys here, unlike the three-config MeiPai wrappers; MeiPaiBaseConfig,
        // MeiPaiMultiBaseConfig and MPLiveFormalBaseConfig get no placement for this component.
        mConfigs = new HashMap<>();
        mConfigs.put(MeiPaiOverBaseConfig.class, new InitConfig(500, R.id.mp_live_over_component));
        mConfigs.put(MPLiveEndBaseConfig.class, new InitConfig(500, R.id.mp_live_over_component));
    }

    @Override
    public final LiveOverComponent creatInstance(Bundle bundle) {
        // A new instance per call, with the given Bundle set as its arguments.
        LiveOverComponent ret = new LiveOverComponent();
        ret.setArguments(bundle);
        return ret;
    }

    @Deprecated
    public Bundle getConfigBundle(Class<? extends ContainerConfig> config) {
        // Returns null for any config class.
        return null;
    }

    public Bundle getConfigBundle(ContainerConfig config) {
        // Returns a new empty Bundle without reading config.
        Bundle argument = new Bundle();
        return argument;
    }
}
