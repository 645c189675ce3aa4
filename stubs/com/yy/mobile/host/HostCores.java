// Stand-in for the host app's generated service factory: registers the host's cores that the live room looks up.
package com.yy.mobile.host;

import com.duowan.mobile.basemedia.api.channel.hiidoStatistic.IHiddoStatisticChannelCore;
import com.duowan.mobile.basemedia.api.forebackground.IForeBackGroundHandler;
import com.duowan.mobile.basemedia.api.miccard.IMicCardCore;
import com.duowan.mobile.basemedia.api.pcu.IMediaVideoPcuCore;
import com.duowan.mobile.basemedia.api.pcu.ITerminalChannelReportCore;
import com.duowan.mobile.basemedia.api.statistic.audiencevideo.IAudienceVideoProcessStat;
import com.duowan.mobile.basemedia.api.template.IAnnualFestivalConfigCore;
import com.duowan.mobile.basemedia.watchlive.template.IFactoryLoadingCtrlDiversity;
import com.duowan.mobile.basemedia.watchlive.videoenable.ILiveAudioDiversity;
import com.garvato.core.basechannel.ChannelLinkCore;
import com.garvato.core.basechannel.IChannelLinkCore;
import com.garvato.core.ent.IEntCore;
import com.garvato.core.gift.GiftCore;
import com.garvato.core.gift.IGiftCore;
import com.garvato.core.media.IMediaCoreForAudience;
import com.garvato.core.mobilelive.IMobileLiveCore;
import com.garvato.core.mobilelive.MobileLiveCore;
import com.garvato.core.profile.IProfileCore;
import com.garvato.core.profile.ProfileCore;
import com.garvato.core.uicore.ITouchCore;
import com.garvato.core.uicore.TouchCore;
import com.garvato.core.statistic.IHiidoStatisticCore;
import com.garvato.core.user.IUserCore;
import com.garvato.core.user.UserCore;
import com.yy.android.sniper.api.darts.Darts;
import com.yy.android.sniper.api.darts.DartsFactory;
import com.yy.mobile.basemedia.IRoomBackActionDeversity;
import com.yy.mobile.bizmodel.login.ILoginCore;
import com.yy.mobile.login.ILoginPromptCore;
import com.yy.mobile.plugin.homeapi.core.direct2live.IDirect2LiveCore;
import com.yy.mobile.ui.dialog.IUnionDialogCore;
import com.yy.mobile.ycloud.channelapi.IHiidoActReport;

import java.util.HashMap;
import java.util.Map;

/**
 * One instance of each core, made when first looked up (the media core at once): {@code DartsApi.init(new HostCores())}.
 */
public class HostCores implements DartsFactory {

    @Override
    public Map<Class, Darts> getDartsMap() {
        Map<Class, Darts> map = new HashMap<>();
        put(map, IEntCore.class, EntCore::new);
        map.put(IMediaCoreForAudience.class, new Darts(false, MediaCoreForAudience::new)); // made at start-up: it makes the FlowRxBus
        put(map, IHiidoActReport.class, HiidoActReport::new);
        put(map, IHiddoStatisticChannelCore.class, HiddoStatisticChannelCore::new);
        put(map, IDirect2LiveCore.class, Direct2LiveCore::new);
        put(map, ILoginPromptCore.class, LoginPromptCore::new);
        put(map, ILoginCore.class, LoginCore::new);
        put(map, IAudienceVideoProcessStat.class, AudienceVideoProcessStat::new);
        put(map, IAnnualFestivalConfigCore.class, AnnualFestivalConfigCore::new);
        put(map, ITerminalChannelReportCore.class, TerminalChannelReportCore::new);
        put(map, IForeBackGroundHandler.class, ForeBackGroundHandler::new);
        put(map, IMediaVideoPcuCore.class, MediaVideoPcuCore::new);
        put(map, IFactoryLoadingCtrlDiversity.class, FactoryLoadingCtrl::new);
        put(map, ILiveAudioDiversity.class, LiveAudioDiversity::new);
        put(map, IChannelLinkCore.class, ChannelLinkCore::new);
        put(map, IUserCore.class, UserCore::new);
        put(map, IGiftCore.class, GiftCore::new);
        put(map, IProfileCore.class, ProfileCore::new);
        put(map, IMicCardCore.class, MicCardCore::new);
        put(map, IMobileLiveCore.class, MobileLiveCore::new);
        put(map, ITouchCore.class, TouchCore::new);
        put(map, IHiidoStatisticCore.class, HiidoStatisticCore::new);
        put(map, IUnionDialogCore.class, UnionDialogCore::new);
        put(map, IRoomBackActionDeversity.class, RoomBackAction::new);
        return map;
    }

    @Override
    public String getDartsFactoryName() {
        return "host";
    }

    private static void put(Map<Class, Darts> map, Class<?> service, Darts.InnerClass impl) {
        map.put(service, new Darts(true, impl));
    }
}
