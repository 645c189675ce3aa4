/*
 * Registers how the UI for one live-room variant is assembled. It records which wrapper class
 * stands for each component class, which component classes each container config shows, and which
 * plugin config extends each base config. All of the work happens in initClzMap, which only writes
 * into three maps it inherits from ComponentsFactory and returns nothing. The six config classes
 * keyed in the config-to-component map are the same six keyed in the extend map, so each config
 * gets both a component list and a plugin config. Nothing here reads the maps, so whatever
 * consumes them sees these entries only after initClzMap has run.
 */
package com.duowan.mobile.entlive;

import com.duowan.mobile.basemedia.watchlive.template.container.config.MeiPaiBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.container.config.MeiPaiMultiBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.container.config.MeiPaiOverBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.generate.ComponentsFactory;
import com.teldafen.mobile.meipai.banner.MeiPaiBannerInfoComponent;
import com.teldafen.mobile.meipai.banner.MpAnchorBannerCurtainPlay;
import com.teldafen.mobile.meipai.banner.MpBannerCurtainPlay;
import com.teldafen.mobile.meipai.banner.MpCurtainComponent;
import com.teldafen.mobile.meipai.chat.ui.MeiPaiChatComponent;
import com.teldafen.mobile.meipai.chat.ui.MeiPaiChatEmotionComponent;
import com.teldafen.mobile.meipai.danmaku.BarrageComponent;
import com.teldafen.mobile.meipai.function.anchor.MeiPaiAnchorDurationComponent;
import com.teldafen.mobile.meipai.function.anchor.MeiPaiAnchorInteractiveComponent;
import com.teldafen.mobile.meipai.function.anchor.MeiPaiAnchorTipsComponent;
import com.teldafen.mobile.meipai.function.audience.MeiPaiInteractiveComponent;
import com.teldafen.mobile.meipai.function.audience.MeiPaiLineInteractiveComponent;
import com.teldafen.mobile.meipai.gift.GiftAnimationModule;
import com.teldafen.mobile.meipai.gift.GiftAnimationTopModule;
import com.teldafen.mobile.meipai.lianmai.audience.MeiPaiLineAudienceVideoComponent;
import com.teldafen.mobile.meipai.lianmai.audience.MeiPaiLinePreviewComponent;
import com.teldafen.mobile.meipai.liveover.LiveOverComponent;
import com.teldafen.mobile.meipai.pk.ui.MeiPaiPkGuestComponent;
import com.teldafen.mobile.meipai.pk.ui.MeiPaiPkHostComponent;
import com.teldafen.mobile.meipai.play.AnchorPlayTopComponent;
import com.teldafen.mobile.meipai.play.AudiencePlayTopComponent;
import com.teldafen.mobile.meipai.program.MeiPaiProgramInfoComponent;
import com.teldafen.mobile.meipai.template.anchor.MeiPaiAnchorEndPluginConfig;
import com.teldafen.mobile.meipai.template.anchor.MeiPaiAnchorFormalPluginConfig;
import com.teldafen.mobile.meipai.template.anchor.MeiPaiAnchorPreviewPluginConfig;
import com.teldafen.mobile.meipai.template.audience.MeiPaiAudienceEndPluginConfig;
import com.teldafen.mobile.meipai.template.audience.MeiPaiAudienceMultiPluginConfig;
import com.teldafen.mobile.meipai.template.audience.MeiPaiAudiencePluginConfig;
import com.teldafen.mobile.meipai.touch.MeiPaiTouchComponent;
import com.teldafen.mobile.meipai.touch.MeipaiAfterClearComponent;
import com.teldafen.mobile.meipai.vacancy.ui.MeiPaiExtensibleVacancyComponent;
import com.teldafen.mobile.meipai.video.MeiPaiVideoWaterMarkComponent;
import com.teldafen.mobile.meipai.webact.MPWebActivityModule;
import com.yy.mobile.pluginstartlive.template.meipai.config.MPLiveEndBaseConfig;
import com.yy.mobile.pluginstartlive.template.meipai.config.MPLiveFormalBaseConfig;
import com.yy.mobile.pluginstartlive.template.meipai.config.MPLivePreviewBaseConfig;
import com.yy.mobile.ui.basicchanneltemplate.component.IComponent;

import java.util.ArrayList;

/**
 * The class is final, so no subclass can add to or override these registrations.
 * mComponentWrappers, mConfigToComponentMap and mConfigExtendMap are not declared here, so they
 * come from ComponentsFactory.
 */
public final class ComponentsFactoryIpml_meipai extends ComponentsFactory {

    /**
     * Fills three registries: component class to wrapper class, container config to the components
     * it shows, and base config to its plugin config. A put on a key that is already present
     * replaces the earlier value, so only the last entry for a key survives.
     */
    public final void initClzMap() {

        // A component named in a config list below but never put here has no wrapper class to look
        // up in this map.
        mComponentWrappers.put(MPWebActivityModule.class, MPWebActivityModule$$Wrapper.class);
        // All 27 keys put into mComponentWrappers are distinct, so the order of these puts does
        // not change the final map. A later put that repeated one of these keys would silently
        // replace its wrapper.
        mComponentWrappers.put(MeiPaiPkGuestComponent.class, MeiPaiPkGuestComponent$$Wrapper.class);
        mComponentWrappers.put(MeipaiAfterClearComponent.class, MeipaiAfterClearComponent$$Wrapper.class);
        mComponentWrappers.put(MeiPaiAnchorInteractiveComponent.class, MeiPaiAnchorInteractiveComponent$$Wrapper.class);
        mComponentWrappers.put(MeiPaiLinePreviewComponent.class, MeiPaiLinePreviewComponent$$Wrapper.class);
        mComponentWrappers.put(MeiPaiInteractiveComponent.class, MeiPaiInteractiveComponent$$Wrapper.class);
        mComponentWrappers.put(MeiPaiProgramInfoComponent.class, MeiPaiProgramInfoComponent$$Wrapper.class);
        mComponentWrappers.put(AudiencePlayTopComponent.class, AudiencePlayTopComponent$$Wrapper.class);
        mComponentWrappers.put(MeiPaiLineAudienceVideoComponent.class, MeiPaiLineAudienceVideoComponent$$Wrapper.class);
        mComponentWrappers.put(MeiPaiVideoWaterMarkComponent.class, MeiPaiVideoWaterMarkComponent$$Wrapper.class);
        mComponentWrappers.put(MeiPaiChatComponent.class, MeiPaiChatComponent$$Wrapper.class);
        mComponentWrappers.put(LiveOverComponent.class, LiveOverComponent$$Wrapper.class);
        mComponentWrappers.put(AnchorPlayTopComponent.class, AnchorPlayTopComponent$$Wrapper.class);
        mComponentWrappers.put(MeiPaiAnchorDurationComponent.class, MeiPaiAnchorDurationComponent$$Wrapper.class);
        mComponentWrappers.put(MeiPaiChatEmotionComponent.class, MeiPaiChatEmotionComponent$$Wrapper.class);
        mComponentWrappers.put(MpCurtainComponent.class, MpCurtainComponent$$Wrapper.class);
        mComponentWrappers.put(MpAnchorBannerCurtainPlay.class, MpAnchorBannerCurtainPlay$$Wrapper.class);
        mComponentWrappers.put(MeiPaiBannerInfoComponent.class, MeiPaiBannerInfoComponent$$Wrapper.class);
        mComponentWrappers.put(MpBannerCurtainPlay.class, MpBannerCurtainPlay$$Wrapper.class);
        mComponentWrappers.put(GiftAnimationModule.class, GiftAnimationModule$$Wrapper.class);
        mComponentWrappers.put(MeiPaiLineInteractiveComponent.class, MeiPaiLineInteractiveComponent$$Wrapper.class);
        mComponentWrappers.put(MeiPaiExtensibleVacancyComponent.class, MeiPaiExtensibleVacancyComponent$$Wrapper.class);
        mComponentWrappers.put(BarrageComponent.class, BarrageComponent$$Wrapper.class);
        mComponentWrappers.put(MeiPaiPkHostComponent.class, MeiPaiPkHostComponent$$Wrapper.class);
        mComponentWrappers.put(GiftAnimationTopModule.class, GiftAnimationTopModule$$Wrapper.class);
        mComponentWrappers.put(MeiPaiAnchorTipsComponent.class, MeiPaiAnchorTipsComponent$$Wrapper.class);

        // MeiPaiTouchComponent is the one key in this group whose value is not a $$Wrapper class
        // named after the key. It points at MeiPaiOverBaseConfigWrapper instead.
        mComponentWrappers.put(MeiPaiTouchComponent.class, MeiPaiOverBaseConfigWrapper.class);

        // Components for MeiPaiBaseConfig. ArrayList keeps insertion order, so anything reading
        // this list sees exactly the order written here.
        ArrayList<Class<? extends IComponent>> mpMultiUIs = new ArrayList<>();
        // This list has sixteen entries, and each one also has a key in mComponentWrappers. Below,
        // MeiPaiBaseConfig is paired with MeiPaiAudiencePluginConfig.
        mpMultiUIs.add(MeiPaiVideoWaterMarkComponent.class);
        mpMultiUIs.add(MeiPaiTouchComponent.class);
        mpMultiUIs.add(MeiPaiChatEmotionComponent.class);
        mpMultiUIs.add(BarrageComponent.class);
        mpMultiUIs.add(MeiPaiChatComponent.class);
        mpMultiUIs.add(MeiPaiInteractiveComponent.class);
        mpMultiUIs.add(MeiPaiProgramInfoComponent.class);
        // MeiPaiPkGuestComponent sits at position 8 here and appears in no other list. The anchor
        // formal list has MeiPaiPkHostComponent instead, and no list holds both.
        mpMultiUIs.add(MeiPaiPkGuestComponent.class);
        mpMultiUIs.add(GiftAnimationModule.class);
        mpMultiUIs.add(GiftAnimationTopModule.class);
        mpMultiUIs.add(MeiPaiExtensibleVacancyComponent.class);
        mpMultiUIs.add(MeipaiAfterClearComponent.class);
        mpMultiUIs.add(MPWebActivityModule.class);
        mpMultiUIs.add(AudiencePlayTopComponent.class);
        mpMultiUIs.add(MpBannerCurtainPlay.class);
        mpMultiUIs.add(MpCurtainComponent.class);

        // Each config gets its own freshly built ArrayList, so no list object is shared between
        // two configs in this method. Adding to one list later cannot change another config's
        // components.
        mConfigToComponentMap.put(MeiPaiBaseConfig.class, mpMultiUIs);

        // The anchor end config shows only the live-over component.
        ArrayList<Class<? extends IComponent>> mpEndUIs = new ArrayList<>();
        // LiveOverComponent is also in the over list, but that list is a separate instance.
        mpEndUIs.add(LiveOverComponent.class);
        mConfigToComponentMap.put(MPLiveEndBaseConfig.class, mpEndUIs);

        // The over config keeps MeiPaiTouchComponent alongside LiveOverComponent, unlike the
        // anchor end list.
        ArrayList<Class<? extends IComponent>> mpOverUIs = new ArrayList<>();
        mpOverUIs.add(MeiPaiTouchComponent.class);
        mpOverUIs.add(LiveOverComponent.class);
        // This config is paired below with MeiPaiAudienceEndPluginConfig. The anchor end list is
        // paired with MeiPaiAnchorEndPluginConfig.
        mConfigToComponentMap.put(MeiPaiOverBaseConfig.class, mpOverUIs);

        // Anchor formal list. It uses AnchorPlayTopComponent and MpAnchorBannerCurtainPlay in
        // place of the audience variants, has no MeiPaiTouchComponent, and adds the PK host, tips
        // and duration components.
        ArrayList<Class<? extends IComponent>> mpLiveRecordUis = new ArrayList<>();

        mpLiveRecordUis.add(MeiPaiVideoWaterMarkComponent.class);
        mpLiveRecordUis.add(MeiPaiProgramInfoComponent.class);
        // The PK host sits third in this list. Its audience counterpart, MeiPaiPkGuestComponent,
        // appears only in the MeiPaiBaseConfig list.
        mpLiveRecordUis.add(MeiPaiPkHostComponent.class);
        mpLiveRecordUis.add(MeiPaiAnchorInteractiveComponent.class);
        mpLiveRecordUis.add(MeiPaiExtensibleVacancyComponent.class);
        mpLiveRecordUis.add(GiftAnimationModule.class);
        mpLiveRecordUis.add(GiftAnimationTopModule.class);
        mpLiveRecordUis.add(MeiPaiChatEmotionComponent.class);
        mpLiveRecordUis.add(BarrageComponent.class);
        mpLiveRecordUis.add(MeiPaiChatComponent.class);
        // The tips and duration components appear in this anchor formal list and in no other, as
        // does MeiPaiAnchorInteractiveComponent at position 4.
        mpLiveRecordUis.add(MeiPaiAnchorTipsComponent.class);
        mpLiveRecordUis.add(MeiPaiAnchorDurationComponent.class);

        // These last four follow the same tail as the MeiPaiBaseConfig list: web activity, play
        // top, banner curtain, curtain. Here play top and banner curtain are the anchor variants,
        // which brings the list to sixteen entries.
        mpLiveRecordUis.add(MPWebActivityModule.class);
        mpLiveRecordUis.add(AnchorPlayTopComponent.class);
        mpLiveRecordUis.add(MpAnchorBannerCurtainPlay.class);
        mpLiveRecordUis.add(MpCurtainComponent.class);
        mConfigToComponentMap.put(MPLiveFormalBaseConfig.class, mpLiveRecordUis);

        // Same as the MeiPaiBaseConfig list except three things. MeiPaiLineInteractiveComponent
        // replaces MeiPaiInteractiveComponent. MeiPaiPkGuestComponent and AudiencePlayTopComponent
        // are absent. The two line audience components are appended at the end.
        ArrayList<Class<? extends IComponent>> mpAudienceMultiUIs = new ArrayList<>();

        mpAudienceMultiUIs.add(MeiPaiVideoWaterMarkComponent.class);
        mpAudienceMultiUIs.add(MeiPaiTouchComponent.class);
        mpAudienceMultiUIs.add(MeiPaiChatEmotionComponent.class);
        mpAudienceMultiUIs.add(BarrageComponent.class);
        mpAudienceMultiUIs.add(MeiPaiChatComponent.class);
        // Position 6 holds the line variant, and positions 1 to 7 otherwise match mpMultiUIs.
        // After ProgramInfo the two lists diverge, because PkGuest is skipped here.
        mpAudienceMultiUIs.add(MeiPaiLineInteractiveComponent.class);
        mpAudienceMultiUIs.add(MeiPaiProgramInfoComponent.class);
        mpAudienceMultiUIs.add(GiftAnimationModule.class);
        mpAudienceMultiUIs.add(GiftAnimationTopModule.class);
        mpAudienceMultiUIs.add(MeiPaiExtensibleVacancyComponent.class);
        mpAudienceMultiUIs.add(MeipaiAfterClearComponent.class);
        mpAudienceMultiUIs.add(MPWebActivityModule.class);
        mpAudienceMultiUIs.add(MpBannerCurtainPlay.class);
        mpAudienceMultiUIs.add(MpCurtainComponent.class);
        // These two line audience components appear in no other list in this method. They are the
        // only additions that make this list as long as mpMultiUIs, at sixteen entries.
        mpAudienceMultiUIs.add(MeiPaiLineAudienceVideoComponent.class);
        mpAudienceMultiUIs.add(MeiPaiLinePreviewComponent.class);
        mConfigToComponentMap.put(MeiPaiMultiBaseConfig.class, mpAudienceMultiUIs);

        // Preview is mapped to an empty list rather than left out, so a lookup finds an entry with
        // no components instead of no entry at all.
        ArrayList<Class<? extends IComponent>> mpPreviewUis = new ArrayList<>();
        // The preview config is paired below with MeiPaiAnchorPreviewPluginConfig. It therefore
        // still has a plugin config even though its component list holds zero entries.
        mConfigToComponentMap.put(MPLivePreviewBaseConfig.class, mpPreviewUis);

        // Every config keyed in mConfigToComponentMap above also gets exactly one plugin config
        // here. Audience configs map to the audience plugin configs, and MPLive configs map to the
        // anchor ones.
        mConfigExtendMap.put(MeiPaiMultiBaseConfig.class, MeiPaiAudienceMultiPluginConfig.class);
        // Worked trace for MeiPaiBaseConfig. The first map gives mpMultiUIs, sixteen components
        // starting with MeiPaiVideoWaterMarkComponent and ending with MpCurtainComponent. This map
        // gives MeiPaiAudiencePluginConfig.
        mConfigExtendMap.put(MeiPaiBaseConfig.class, MeiPaiAudiencePluginConfig.class);
        mConfigExtendMap.put(MeiPaiOverBaseConfig.class, MeiPaiAudienceEndPluginConfig.class);
        mConfigExtendMap.put(MPLiveFormalBaseConfig.class, MeiPaiAnchorFormalPluginConfig.class);
        mConfigExtendMap.put(MPLivePreviewBaseConfig.class, MeiPaiAnchorPreviewPluginConfig.class);
        // There are six puts with six distinct keys, matching the keys of mConfigToComponentMap
        // one for one. A config added to only one of the two maps would have a component list but
        // no plugin config, or the reverse.
        mConfigExtendMap.put(MPLiveEndBaseConfig.class, MeiPaiAnchorEndPluginConfig.class);
    }
}
