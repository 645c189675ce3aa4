/*
 * Pairs MeiPaiLineAudienceVideoComponent with MeiPaiMultiBaseConfig and the view id
 * mp_line_audience_video_component, and builds new instances of it. Only the constructor sets
 * state; creatInstance and getConfigBundle touch no fields.
 */
package com.duowan.mobile.entlive;

import android.os.Bundle;
import com.duowan.mobile.basemedia.watchlive.template.container.config.MeiPaiMultiBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.generate.AbstractComponentWrapper;
import com.duowan.mobile.basemedia.watchlive.template.generate.InitConfig;
import com.duowan.mobile.entlive.domain.ContainerConfig;
import com.teldafen.mobile.meipai.R;
import com.teldafen.mobile.meipai.lianmai.audience.MeiPaiLineAudienceVideoComponent;
import java.util.HashMap;

/**
 * Component {@link MeiPaiLineAudienceVideoComponent}'s wrapper: its slot in the MeiPai configs that list it.
 */
public class MeiPaiLineAudienceVideoComponent$$Wrapper extends AbstractComponentWrapper<MeiPaiLineAudienceVideoComponent> {

    public MeiPaiLineAudienceVideoComponent$$Wrapper() {
        super(500);
        // MeiPaiMultiBaseConfig is the sole key, so neither MeiPaiBaseConfig nor
        // MPLiveFormalBaseConfig has an entry here.
        mConfigs = new HashMap<>();
        mConfigs.put(MeiPaiMultiBaseConfig.class, new InitConfig(500, R.id.mp_line_audience_video_component));
    }

    /**
     * A new component comes back on each call, with the given bundle as its arguments.
     */
    @Override
    public final MeiPaiLineAudienceVideoComponent creatInstance(Bundle bundle) {
        MeiPaiLineAudienceVideoComponent ret = new MeiPaiLineAudienceVideoComponent();
        ret.setArguments(bundle);
        return ret;
    }

    /**
     * Returns null in all cases.
     */
    @Deprecated
    public Bundle getConfigBundle(Class<? extends ContainerConfig> config) {
        return null;
    }

    /**
     * Returns a new empty Bundle and does not read config.
     */
    public Bundle getConfigBundle(ContainerConfig config) {
        Bundle argument = new Bundle();
        return argument;
    }
}
