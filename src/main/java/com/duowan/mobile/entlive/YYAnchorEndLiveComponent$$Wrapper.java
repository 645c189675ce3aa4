/*
 * Registers YYAnchorEndLiveComponent with the component template. The constructor maps
 * LiveEndBaseConfig to an InitConfig that names the view R.id.anchor_live_end_component.
 * creatInstance makes a new component and sets the given Bundle as its arguments. Neither config
 * bundle lookup carries data: the class overload returns null and the other returns a new empty
 * Bundle.
 */
package com.duowan.mobile.entlive;

import android.os.Bundle;
import com.duowan.mobile.basemedia.watchlive.template.generate.AbstractComponentWrapper;
import com.duowan.mobile.basemedia.watchlive.template.generate.InitConfig;
import com.duowan.mobile.entlive.domain.ContainerConfig;
import com.teldafen.mobile.yyanchor.R;
import com.teldafen.mobile.yyanchor.component.exit.YYAnchorEndLiveComponent;
import com.yy.mobile.pluginstartlive.template.config.LiveEndBaseConfig;
import java.util.HashMap;

/**
 * Component {@link YYAnchorEndLiveComponent}'s wrapper.
 */
public class YYAnchorEndLiveComponent$$Wrapper extends AbstractComponentWrapper<YYAnchorEndLiveComponent> {

    public YYAnchorEndLiveComponent$$Wrapper() {
        super(500);
        mConfigs = new HashMap<>();
        // mConfigs holds only this one config class, and its InitConfig repeats the 500 passed to
        // super.
        mConfigs.put(LiveEndBaseConfig.class, new InitConfig(500, R.id.anchor_live_end_component));
    }

    @Override
    public final YYAnchorEndLiveComponent creatInstance(Bundle bundle) {
        YYAnchorEndLiveComponent ret = new YYAnchorEndLiveComponent();
        ret.setArguments(bundle);
        return ret;
    }

    @Deprecated
    public Bundle getConfigBundle(Class<? extends ContainerConfig> config) {
        return null;
    }

    public Bundle getConfigBundle(ContainerConfig config) {
        Bundle argument = new Bundle();
        return argument;
    }
}
