/*
 * Registers, for three container config classes, the level and view id for placing a touch
 * component, and builds that component with a bundle as its arguments. The non-deprecated
 * getConfigBundle hands back a fresh empty bundle.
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

public class MeiPaiBaseConfig$$Wrapper extends AbstractComponentWrapper<MeiPaiTouchComponent> {


    public MeiPaiBaseConfig$$Wrapper() {
        // Passes 500, the same level the over and multi config entries use below.
        super(500);

        mConfigs = new HashMap<>();

        // Over and multi configs get level 500, above the 300 given to the base config, and all
        // three share one view id.
        mConfigs.put(MeiPaiOverBaseConfig.class, new InitConfig(500, R.id.basic_live_touch_component));

        mConfigs.put(MeiPaiMultiBaseConfig.class, new InitConfig(500, R.id.basic_live_touch_component));

        //基础配置使用300级别
        mConfigs.put(MeiPaiBaseConfig.class, new InitConfig(300, R.id.basic_live_touch_component));
    }

    @Override
    public final MeiPaiTouchComponent creatInstance(Bundle bundle) {
        // A new component is made on each call, and the bundle is attached unchanged as its
        // arguments.
        MeiPaiTouchComponent component = new MeiPaiTouchComponent();
        component.setArguments(bundle);
        return component;
    }

    /**
     * This class-based overload gives no bundle and returns null.
     */
    @Deprecated
    public Bundle getConfigBundle(Class<? extends ContainerConfig> cls) {
        //过时接口
        return null;
    }

    public Bundle getConfigBundle(ContainerConfig config) {
        // The config argument is ignored, so every call returns an empty bundle with no extra
        // arguments.
        Bundle argument = new Bundle();
        return argument;
    }
}
