/*
 * Pairs MpAnchorBannerCurtainPlay with MPLiveFormalBaseConfig and the view id
 * mp_banner_curtain_play_component, and creates it on demand. MpBannerCurtainPlay takes the same
 * id under MeiPaiBaseConfig and MeiPaiMultiBaseConfig, so the two wrappers split that id by
 * config.
 */
package com.duowan.mobile.entlive;

import android.os.Bundle;
import com.duowan.mobile.basemedia.watchlive.template.generate.AbstractComponentWrapper;
import com.duowan.mobile.basemedia.watchlive.template.generate.InitConfig;
import com.duowan.mobile.entlive.domain.ContainerConfig;
import com.teldafen.mobile.meipai.R;
import com.teldafen.mobile.meipai.banner.MpAnchorBannerCurtainPlay;
import com.yy.mobile.pluginstartlive.template.meipai.config.MPLiveFormalBaseConfig;
import java.util.HashMap;

/**
 * Component {@link MpAnchorBannerCurtainPlay}'s wrapper: its slot in the MeiPai configs that list it.
 */
public class MpAnchorBannerCurtainPlay$$Wrapper extends AbstractComponentWrapper<MpAnchorBannerCurtainPlay> {

    public MpAnchorBannerCurtainPlay$$Wrapper() {
        super(500);
        // Single entry keyed by MPLiveFormalBaseConfig.class.
        mConfigs = new HashMap<>();
        mConfigs.put(MPLiveFormalBaseConfig.class, new InitConfig(500, R.id.mp_banner_curtain_play_component));
    }

    /**
     * Builds a fresh instance each call and hands it the bundle through setArguments.
     */
    @Override
    public final MpAnchorBannerCurtainPlay creatInstance(Bundle bundle) {
        MpAnchorBannerCurtainPlay ret = new MpAnchorBannerCurtainPlay();
        ret.setArguments(bundle);
        return ret;
    }

    /**
     * Returns null for all arguments.
     */
    @Deprecated
    public Bundle getConfigBundle(Class<? extends ContainerConfig> config) {
        return null;
    }

    /**
     * Returns a new empty Bundle without reading config.
     */
    public Bundle getConfigBundle(ContainerConfig config) {
        Bundle argument = new Bundle();
        return argument;
    }
}
