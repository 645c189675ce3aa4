/*
 * Builds the module set for the anchor live component. Given a component name, it returns new
 * module instances keyed by their fully qualified class names. Only one name is recognised: the
 * same string VivoAnchorLiveComponentPresenter passes to ELModulesManager.newInstance, so the two
 * strings must change together. The result is a LinkedHashMap, so callers that iterate it see the
 * modules in the order they are put here.
 */
package com.teldafen.mobile.vivoanchor.revenue.livetemplate

import com.duowan.mobile.entlive.domain.IEntModule
import com.teldafen.mobile.vivoanchor.revenue.broadcast.VivoAnchorFullServiceBroadcastModule
import com.teldafen.mobile.vivoanchor.revenue.richtop.VivoAnchorRichTopModule
import com.teldafen.mobile.vivoanchor.revenue.webactivity.VivoAnchorWebActivityModule
import com.yy.live.module.BigGiftEffectModule.BigGiftEffectModule
import com.yy.live.module.anchorInfoCard.AnchorInfoCardModule
import com.yy.live.module.chatmodule.ChatModule
import com.yy.live.module.commonfuncnotice.CommonFuncNoticeModule
import com.yy.live.module.giftdanmu.GiftDanMu
import com.yy.live.module.giftmodule.GiftModule
import com.yy.live.module.heatball.HotBallModule
import com.yy.live.module.livecloseloop.LiveCloseLoopModule
import com.yy.live.module.pk.PKModule
import com.yy.live.module.plugincentermodule.PluginCenterModule
import com.yy.live.module.startask.StarTaskModule
import com.yy.live.module.streamlight.GiftStreamLightModule
import com.yy.live.module.tempbroadcast.AllBroadcastModule
import com.yy.live.module.webdialog.WebDialogModule
import com.yy.live.module.weekstar.WeekStarModule
import com.yy.mobile.util.DontProguardClass

import java.util.LinkedHashMap

@DontProguardClass
class `VivoAnchorLiveComponent$$ELModulesFactory` {

    companion object {
        /**
         * Callable as a plain static method. Each call creates new module objects, so two calls
         * never share instances.
         */
        @JvmStatic
        fun createModules(name: String): LinkedHashMap<String, IEntModule> {
            // Starts empty, so any name other than the one checked below gets this empty map
            // rather than null.
            var modules: LinkedHashMap<String, IEntModule> = LinkedHashMap<String, IEntModule>()

            // Exact, case-sensitive match on the full class name, so a renamed or moved
            // VivoAnchorLiveComponent would fall through to the empty map.
            if (name == "com.teldafen.mobile.vivoanchor.revenue.livetemplate.VivoAnchorLiveComponent") {
                // Eighteen modules are registered, each keyed by its own qualified class name. On
                // a repeated key, put would keep only the later instance, but in the first key's
                // position.
                modules.put("com.yy.live.module.pk.PKModule",
                        PKModule() as IEntModule)
                modules.put("com.yy.live.module.anchorInfoCard.AnchorInfoCardModule",
                        AnchorInfoCardModule() as IEntModule)
                modules.put("com.teldafen.mobile.vivoanchor.revenue.richtop.VivoAnchorRichTopModule",
                        VivoAnchorRichTopModule() as IEntModule)
                modules.put("com.yy.live.module.BigGiftEffectModule.BigGiftEffectModule",
                        BigGiftEffectModule() as IEntModule)
                modules.put("com.yy.live.module.heatball.HotBallModule",
                        HotBallModule() as IEntModule)
                modules.put("com.teldafen.mobile.vivoanchor.revenue.webactivity.VivoAnchorWebActivityModule",
                        VivoAnchorWebActivityModule() as IEntModule)
                modules.put("com.yy.live.module.startask.StarTaskModule",
                        StarTaskModule() as IEntModule)
                modules.put("com.yy.live.module.streamlight.GiftStreamLightModule",
                        GiftStreamLightModule() as IEntModule)
                modules.put("com.yy.live.module.giftdanmu.GiftDanMu",
                        GiftDanMu() as IEntModule)
                modules.put("com.yy.live.module.giftmodule.GiftModule",
                        GiftModule() as IEntModule)
                modules.put("com.teldafen.mobile.vivoanchor.revenue.broadcast.VivoAnchorFullServiceBroadcastModule",
                        VivoAnchorFullServiceBroadcastModule() as IEntModule)
                modules.put("com.yy.live.module.tempbroadcast.AllBroadcastModule",
                        AllBroadcastModule() as IEntModule)
                modules.put("com.yy.live.module.chatmodule.ChatModule",
                        ChatModule() as IEntModule)
                modules.put("com.yy.live.module.weekstar.WeekStarModule",
                        WeekStarModule() as IEntModule)
                modules.put("com.yy.live.module.commonfuncnotice.CommonFuncNoticeModule",
                        CommonFuncNoticeModule() as IEntModule)
                modules.put("com.yy.live.module.webdialog.WebDialogModule",
                        WebDialogModule() as IEntModule)
                modules.put("com.yy.live.module.livecloseloop.LiveCloseLoopModule",
                        LiveCloseLoopModule() as IEntModule)
                modules.put("com.yy.live.module.plugincentermodule.PluginCenterModule",
                        PluginCenterModule() as IEntModule)
            }
            // The returned map is mutable and belongs to the caller.
            return modules
        }
    }

}
