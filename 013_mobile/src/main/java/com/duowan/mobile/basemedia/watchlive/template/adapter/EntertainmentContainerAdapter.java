/*
 * Adapter that wraps the base param in EntertainmentParam and picks a container class from its
 * function string, falling back to the entertainment container for anything it does not recognize.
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

public class EntertainmentContainerAdapter extends DefaultContainerAdapter<EntertainmentContainerAdapter.EntertainmentParam> {
    /**
     * Only the three MeiPai names are matched by getContainerClz; any other function value,
     * including the remaining constants here, gets the default container.
     */
    public static final String FORCE_OLD = "force_old";
    public static final String MEI_PAI = "MeiPai";
    public static final String MEI_PAI_MULTI = "MeiPaiMultiLive";
    public static final String MEI_PAI_OVER = "MeiPaiLiveOver";
    public static final String ARENA = "Arena";
    public static final String FIGHT_BOSS = "FightBoss";

    @Override
    public Class<? extends AbstractComponentContainer> getContainerClz(EntertainmentParam param) {
        // The constants sit on the left of equals, so a null function falls through to the
        // default. Matching is case-sensitive: "MeiPaiLiveOver" gives MeiPaiLiveOverContainer, but
        // "meipai" gives EntertainmentComponentContainer.
        String function = param.getFunction();
        if (MEI_PAI.equals(function)) {
            return MeiPaiComponentContainer.class;
        } else if (MEI_PAI_MULTI.equals(function)) {
            return MeiPaiMultiLiveComponentContainer.class;
        } else if (MEI_PAI_OVER.equals(function)) {
            return MeiPaiLiveOverContainer.class;
        }
        return EntertainmentComponentContainer.class;
    }

    @Override
    @NonNull
    protected EntertainmentParam decorateParam(@NonNull IChannelBaseParam param) {
        return new EntertainmentParam(param);
    }

    public static class EntertainmentParam extends ChannelParamDecorator {

        public EntertainmentParam(IChannelBaseParam param) {
            super(param);
        }

        public boolean isMobileLive() {
            // True only when the live type is exactly 1.
            return getLiveType() == 1;
        }
    }
}
