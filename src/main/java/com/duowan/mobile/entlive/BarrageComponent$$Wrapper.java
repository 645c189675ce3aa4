/*
 * Places BarrageComponent at level 500 in slot mp_barrage_component under each of three MeiPai
 * configs, and builds instances that carry the caller's Bundle as arguments.
 */
package com.duowan.mobile.entlive;

import android.os.Bundle;
import com.duowan.mobile.basemedia.watchlive.template.container.config.MeiPaiBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.container.config.MeiPaiMultiBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.generate.AbstractComponentWrapper;
import com.duowan.mobile.basemedia.watchlive.template.generate.InitConfig;
import com.duowan.mobile.entlive.domain.ContainerConfig;
import com.teldafen.mobile.meipai.R;
import com.teldafen.mobile.meipai.danmaku.BarrageComponent;
import com.yy.mobile.pluginstartlive.template.meipai.config.MPLiveFormalBaseConfig;
import java.util.HashMap;

/**
 * Component {@link BarrageComponent}'s wrapper: its slot in the MeiPai configs that list it.
 */
public class BarrageComponent$$Wrapper extends AbstractComponentWrapper<BarrageComponent> {

    public BarrageComponent$$Wrapper() {
        // The same 500 that every InitConfig below gets as its level.
        super(500);
        // Keyed by config class, so each config holds one placement; a second put for the same
        // class would replace the first.
        mConfigs = new HashMap<>();
        mConfigs.put(MeiPaiBaseConfig.class, new InitConfig(500, R.id.mp_barrage_component));
        mConfigs.put(MeiPaiMultiBaseConfig.class, new InitConfig(500, R.id.mp_barrage_component));
        mConfigs.put(MPLiveFormalBaseConfig.class, new InitConfig(500, R.id.mp_barrage_component));
    }

    @Override
    public final BarrageComponent creatInstance(Bundle bundle) {
        // Builds a new component on each call; nothing is cached, and the Bundle goes unchanged to
        // setArguments.
        BarrageComponent ret = new BarrageComponent();
        ret.setArguments(bundle);
        return ret;
    }

    @Deprecated
    public Bundle getConfigBundle(Class<? extends ContainerConfig> config) {
        // Null from this class-based overload, against an empty Bundle from the instance overload
        // below.
        return null;
    }

    public Bundle getConfigBundle(ContainerConfig config) {
        // Ignores config, so any value, null too, yields a fresh empty Bundle.
        Bundle argument = new Bundle();
        return argument;
    }
}
