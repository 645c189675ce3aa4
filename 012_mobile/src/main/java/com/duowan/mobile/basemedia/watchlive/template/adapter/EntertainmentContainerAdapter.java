/*
 * Picks the component container class for an entertainment channel from the channel's function
 * string. It also wraps the incoming base channel parameters in an EntertainmentParam.
 * decorateParam builds that EntertainmentParam, which is the type getContainerClz takes as input.
 */
package com.duowan.mobile.basemedia.watchlive.template.adapter;

import android.support.annotation.NonNull;

import com.duowan.mobile.basemedia.watchlive.template.AbstractComponentContainer;
import com.duowan.mobile.basemedia.watchlive.template.ChannelParamDecorator;
import com.duowan.mobile.basemedia.watchlive.template.IChannelBaseParam;
import com.duowan.mobile.basemedia.watchlive.template.container.EntertainmentComponentContainer;
import com.duowan.mobile.basemedia.watchlive.template.container.MeiPaiComponentContainer;
import com.duowan.mobile.basemedia.watchlive.template.container.MeiPaiLiveOverContainer;
import com.duowan.mobile.basemedia.watchlive.template.container.MeiPaiMultiLiveComponentContainer;
import com.duowan.mobile.basemedia.watchlive.template.container.VivoComponentContainer;

public class EntertainmentContainerAdapter extends DefaultContainerAdapter<EntertainmentContainerAdapter.EntertainmentParam> {
    public static final String VIVO = "vivo";
    public static final String FORCE_OLD = "force_old";
    public static final String MEI_PAI = "MeiPai";
    public static final String MEI_PAI_MULTI = "MeiPaiMultiLive";
    public static final String MEI_PAI_OVER = "MeiPaiLiveOver";
    public static final String ARENA = "Arena";
    public static final String FIGHT_BOSS = "FightBoss";

    @Override
    public Class<? extends AbstractComponentContainer> getContainerClz(EntertainmentParam param) {
        // Each comparison calls equals on the constant, so a null function matches none and falls
        // to the default. Matching is case-sensitive: for example "meipai" does not select the
        // MeiPai container.
        String function = param.getFunction();
        if (MEI_PAI.equals(function)) {
            return MeiPaiComponentContainer.class;
        } else if (MEI_PAI_MULTI.equals(function)){
            return MeiPaiMultiLiveComponentContainer.class;
        } else if (MEI_PAI_OVER.equals(function)){
            return MeiPaiLiveOverContainer.class;
        } else if (VIVO.equals(function)){
            return VivoComponentContainer.class;
        } else {
            // Any other function value gets the general entertainment container, including
            // constants such as ARENA or FIGHT_BOSS that have no branch of their own.
            return EntertainmentComponentContainer.class;
        }
    }

    @NonNull
    @Override
    protected EntertainmentParam decorateParam(@NonNull IChannelBaseParam iChannelBaseParam) {
        // The result is the decorated parameter type that getContainerClz expects. getLiveType,
        // used below, is inherited through ChannelParamDecorator.
        return new EntertainmentParam(iChannelBaseParam);
    }

    public static class EntertainmentParam extends ChannelParamDecorator {
        public EntertainmentParam(IChannelBaseParam iChannelBaseParam) {
            super(iChannelBaseParam);
        }

        /**
         * True only when the live type is exactly 1; every other value, including 0 or a negative
         * number, gives false.
         */
        public boolean isMobileLive(){
            return getLiveType() == 1;
        }
    }
}
