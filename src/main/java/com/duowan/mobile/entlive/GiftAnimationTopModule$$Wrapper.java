/*
 * Places GiftAnimationTopModule at level 500 in slot mp_gift_animation_top_component under
 * MeiPaiBaseConfig, MeiPaiMultiBaseConfig and MPLiveFormalBaseConfig, and creates instances with
 * the supplied Bundle as arguments.
 */
package com.duowan.mobile.entlive;

import android.os.Bundle;
import com.duowan.mobile.basemedia.watchlive.template.container.config.MeiPaiBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.container.config.MeiPaiMultiBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.generate.AbstractComponentWrapper;
import com.duowan.mobile.basemedia.watchlive.template.generate.InitConfig;
import com.duowan.mobile.entlive.domain.ContainerConfig;
import com.teldafen.mobile.meipai.R;
import com.teldafen.mobile.meipai.gift.GiftAnimationTopModule;
import com.yy.mobile.pluginstartlive.template.meipai.config.MPLiveFormalBaseConfig;
import java.util.HashMap;

/**
 * Component {@link GiftAnimationTopModule}'s wrapper: its slot in the MeiPai configs that list it.
 */
public class GiftAnimationTopModule$$Wrapper extends AbstractComponentWrapper<GiftAnimationTopModule> {

    public GiftAnimationTopModule$$Wrapper() {
        // Same value as the level in every InitConfig put below.
        super(500);
        // A fresh map per wrapper instance; each put uses a different config class, so all three
        // placements are kept.
        mConfigs = new HashMap<>();
        mConfigs.put(MeiPaiBaseConfig.class, new InitConfig(500, R.id.mp_gift_animation_top_component));
        mConfigs.put(MeiPaiMultiBaseConfig.class, new InitConfig(500, R.id.mp_gift_animation_top_component));
        mConfigs.put(MPLiveFormalBaseConfig.class, new InitConfig(500, R.id.mp_gift_animation_top_component));
    }

    @Override
    public final GiftAnimationTopModule creatInstance(Bundle bundle) {
        // No caching: each call constructs a new module and sets the Bundle as its arguments.
        GiftAnimationTopModule ret = new GiftAnimationTopModule();
        ret.setArguments(bundle);
        return ret;
    }

    @Deprecated
    public Bundle getConfigBundle(Class<? extends ContainerConfig> config) {
        // This overload returns null whatever config class is passed.
        return null;
    }

    public Bundle getConfigBundle(ContainerConfig config) {
        // Always a new empty Bundle, since config is not consulted.
        Bundle argument = new Bundle();
        return argument;
    }
}
