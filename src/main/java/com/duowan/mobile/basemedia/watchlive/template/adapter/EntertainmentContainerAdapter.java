/*
 * Picks the component container class for an entertainment channel from the function string on its
 * request parameter. decorateParam wraps the generic IChannelBaseParam into the EntertainmentParam
 * type that getContainerClz receives, so the live-type helper is available wherever that parameter
 * is passed.
 */
package com.duowan.mobile.basemedia.watchlive.template.adapter;

import android.support.annotation.NonNull;

import com.duowan.mobile.basemedia.watchlive.template.AbstractComponentContainer;
import com.duowan.mobile.basemedia.watchlive.template.ChannelParamDecorator;
import com.duowan.mobile.basemedia.watchlive.template.IChannelBaseParam;
import com.duowan.mobile.basemedia.watchlive.template.container.EntertainmentComponentContainer;
import com.duowan.mobile.basemedia.watchlive.template.container.MeiPaiComponentContainer;
import com.duowan.mobile.basemedia.watchlive.template.container.MobileLiveMultiMicContainer;
import com.duowan.mobile.basemedia.watchlive.template.container.MeiPaiLiveOverContainer;
import com.duowan.mobile.basemedia.watchlive.template.container.MeiPaiMultiLiveComponentContainer;
import com.duowan.mobile.basemedia.watchlive.template.container.OPComponentContainer;
import com.duowan.mobile.basemedia.watchlive.template.container.OPLiveOverContainer;
import com.duowan.mobile.basemedia.watchlive.template.container.VivoComponentContainer;
import com.duowan.mobile.basemedia.watchlive.template.container.VivoLiveOverContainer;

public class EntertainmentContainerAdapter extends DefaultContainerAdapter<EntertainmentContainerAdapter.EntertainmentParam> {

    public static final String ARENA = "Arena";
    public static final String FIGHT_BOSS = "FightBoss";
    public static final String FORCE_OLD = "force_old";

    public static final String MEI_PAI = "MeiPai";
    public static final String MEI_PAI_MULTI = "MeiPaiMultiLive";
    public static final String MEI_PAI_OVER = "MeiPaiLiveOver";
    public static final String VIVO = "vivo";
    public static final String VIVO_OVER = "vivo_over";
    public static final String HeyTap = "heytap";
    public static final String HeyTap_Over = "heytap_over";

    @Override
    public Class<? extends AbstractComponentContainer> getContainerClz(EntertainmentParam param) {
        // The function string is compared with each known name in turn. The constant is always the
        // receiver of equals, so a null function matches nothing and falls through to the default
        // container.
        String function = param.getFunction();

        if (MEI_PAI.equals(function)) {
            return MeiPaiComponentContainer.class;
        } else if (MEI_PAI_MULTI.equals(function)) {
            return MeiPaiMultiLiveComponentContainer.class;
        } else if (MEI_PAI_OVER.equals(function)) {
            return MeiPaiLiveOverContainer.class;
        } else if (VIVO.equals(function)) {
            return VivoComponentContainer.class;
        }  else if (VIVO_OVER.equals(function)) {
            return VivoLiveOverContainer.class;
        } else if (HeyTap.equals(function)) {
            return OPComponentContainer.class;
        } else if (HeyTap_Over.equals(function)) {
            return OPLiveOverContainer.class;
        } else if (LIANMAI.equals(function)) {
            return MobileLiveMultiMicContainer.class;
        }

        // Any function not listed, including null, gets the general entertainment container. For
        // example "MeiPai" gives MeiPaiComponentContainer, while "meipai" lands here because
        // String.equals is case-sensitive.
        return EntertainmentComponentContainer.class;
    }

    @NonNull
    @Override
    protected EntertainmentParam decorateParam(@NonNull IChannelBaseParam param) {
        return new EntertainmentParam(param);
    }

    /**
     * 娱乐频道 特有的 请求参数
     */
    public static class EntertainmentParam extends ChannelParamDecorator {

        public EntertainmentParam(IChannelBaseParam param) {
            super(param);
        }

        /**
         * True only when getLiveType() returns exactly 1; every other live type, including 0,
         * gives false.
         */
        public boolean isMobileLive() {
            return getLiveType() == 1;
        }
    }
}
