/*
 * Registers the vivoanchor plug-in's wrapper classes, then the ordered components for the preview,
 * live and end configs, then pairs each base config with a vivo plug-in config in the extension
 * map. The eighteen wrapper entries match the eighteen listed components one to one: three for
 * preview, fourteen for live and one for end. The end stage reuses the yyanchor end component, and
 * the live list includes ChangeCoverComponent from the coverwarn package.
 */
package com.duowan.mobile.entlive;

import com.duowan.mobile.basemedia.watchlive.template.generate.ComponentsFactory;
import com.teldafen.mobile.vivoanchor.component.chat.VivoAnchorChatPluginComponent;
import com.teldafen.mobile.vivoanchor.component.duration.VivoAnchorDurationComponent;
import com.teldafen.mobile.vivoanchor.component.interactive.VivoAnchorInteractiveComponent;
import com.teldafen.mobile.vivoanchor.component.interactive.more.VivoAnchorMoreComponent;
import com.teldafen.mobile.vivoanchor.component.online.VivoAnchorOnlineAudienceComponent;
import com.teldafen.mobile.vivoanchor.component.preview.VivoAnchorMeiyanComponent;
import com.teldafen.mobile.vivoanchor.component.preview.VivoAnchorStartLiveComponent;
import com.teldafen.mobile.vivoanchor.component.preview.VivoAnchorTopComponent;
import com.teldafen.mobile.vivoanchor.component.program.ui.VivoAnchorProgramInfoComponent;
import com.teldafen.mobile.vivoanchor.coverwarn.component.ChangeCoverComponent;
import com.teldafen.mobile.vivoanchor.template.VivoAnchorLiveEndPluginConfig;
import com.teldafen.mobile.vivoanchor.template.VivoAnchorLiveFormalPluginConfig;
import com.teldafen.mobile.vivoanchor.template.VivoAnchorLivePreviewPluginConfig;
import com.teldafen.mobile.yyanchor.component.exit.YYAnchorEndLiveComponent;
import com.yy.mobile.pluginstartlive.template.config.LiveEndBaseConfig;
import com.yy.mobile.pluginstartlive.template.config.LiveFormalBaseConfig;
import com.yy.mobile.pluginstartlive.template.config.LivePreviewBaseConfig;
import com.teldafen.mobile.vivoanchor.banner.VivoAnchorBannerCurtainPlay;
import com.teldafen.mobile.vivoanchor.component.curtain.VivoAnchorCurtainComponent;
import com.teldafen.mobile.vivoanchor.component.extensible.VivoAnchorExtensibleVacancyComponent;
import com.teldafen.mobile.vivoanchor.component.vote.VivoAnchorLiveVoteComponent;
import com.teldafen.mobile.vivoanchor.revenue.barrage.VivoAnchorBarrageComponent;
import com.teldafen.mobile.vivoanchor.revenue.livetemplate.VivoAnchorLiveComponent;
import com.teldafen.mobile.vivoanchor.revenue.privilege.VivoAnchorUserPrivilegeComponent;
import com.yy.mobile.ui.basicchanneltemplate.component.IComponent;
import java.util.ArrayList;

/**
 * The vivoanchor plug-in's components on the anchor screen's preview, live and end configs, and its plug-in configs.
 */
public final class ComponentsFactoryIpml_vivoanchor extends ComponentsFactory {

    /**
     * Writes only to the three inherited maps; the yyanchor factory puts the same three keys into
     * mConfigToComponentMap and mConfigExtendMap with its own values.
     */
    public final void initClzMap() {

        // Kept one to one with the lists below: each component class added to a list has its
        // wrapper entry here.
        mComponentWrappers.put(VivoAnchorTopComponent.class, VivoAnchorTopComponent$$Wrapper.class);
        mComponentWrappers.put(VivoAnchorMeiyanComponent.class, VivoAnchorMeiyanComponent$$Wrapper.class);
        mComponentWrappers.put(VivoAnchorStartLiveComponent.class, VivoAnchorStartLiveComponent$$Wrapper.class);
        mComponentWrappers.put(VivoAnchorProgramInfoComponent.class, VivoAnchorProgramInfoComponent$$Wrapper.class);
        mComponentWrappers.put(VivoAnchorOnlineAudienceComponent.class, VivoAnchorOnlineAudienceComponent$$Wrapper.class);
        mComponentWrappers.put(VivoAnchorDurationComponent.class, VivoAnchorDurationComponent$$Wrapper.class);
        mComponentWrappers.put(VivoAnchorChatPluginComponent.class, VivoAnchorChatPluginComponent$$Wrapper.class);
        mComponentWrappers.put(VivoAnchorInteractiveComponent.class, VivoAnchorInteractiveComponent$$Wrapper.class);
        mComponentWrappers.put(VivoAnchorMoreComponent.class, VivoAnchorMoreComponent$$Wrapper.class);
        mComponentWrappers.put(VivoAnchorLiveComponent.class, VivoAnchorLiveComponent$$Wrapper.class);
        mComponentWrappers.put(VivoAnchorCurtainComponent.class, VivoAnchorCurtainComponent$$Wrapper.class);
        mComponentWrappers.put(VivoAnchorBannerCurtainPlay.class, VivoAnchorBannerCurtainPlay$$Wrapper.class);
        mComponentWrappers.put(VivoAnchorBarrageComponent.class, VivoAnchorBarrageComponent$$Wrapper.class);
        mComponentWrappers.put(VivoAnchorUserPrivilegeComponent.class, VivoAnchorUserPrivilegeComponent$$Wrapper.class);
        mComponentWrappers.put(VivoAnchorLiveVoteComponent.class, VivoAnchorLiveVoteComponent$$Wrapper.class);
        mComponentWrappers.put(VivoAnchorExtensibleVacancyComponent.class, VivoAnchorExtensibleVacancyComponent$$Wrapper.class);
        // ChangeCoverComponent$$Wrapper places it only under LiveFormalBaseConfig, matching the
        // single list that names it here.
        mComponentWrappers.put(ChangeCoverComponent.class, ChangeCoverComponent$$Wrapper.class);
        // A yyanchor component with its yyanchor wrapper; the yyanchor factory registers the same
        // key and wrapper.
        mComponentWrappers.put(YYAnchorEndLiveComponent.class, YYAnchorEndLiveComponent$$Wrapper.class);

        // Three preview components in insertion order; the yyanchor preview list has the same
        // shape with its own classes.
        ArrayList<Class<? extends IComponent>> previewComponents = new ArrayList<>();
        previewComponents.add(VivoAnchorTopComponent.class);
        previewComponents.add(VivoAnchorMeiyanComponent.class);
        previewComponents.add(VivoAnchorStartLiveComponent.class);
        mConfigToComponentMap.put(LivePreviewBaseConfig.class, previewComponents);

        // Fourteen live components, the longest list in these factories; their order here is the
        // order the ArrayList keeps.
        ArrayList<Class<? extends IComponent>> formalComponents = new ArrayList<>();
        formalComponents.add(VivoAnchorProgramInfoComponent.class);
        formalComponents.add(VivoAnchorOnlineAudienceComponent.class);
        formalComponents.add(VivoAnchorDurationComponent.class);
        formalComponents.add(VivoAnchorChatPluginComponent.class);
        formalComponents.add(VivoAnchorInteractiveComponent.class);
        formalComponents.add(VivoAnchorMoreComponent.class);
        // Its wrapper gives it level 500 and slot anchor_live_component, and this is the one
        // config it has a placement for.
        formalComponents.add(ChangeCoverComponent.class);
        formalComponents.add(VivoAnchorLiveComponent.class);
        formalComponents.add(VivoAnchorCurtainComponent.class);
        // Curtain and banner-curtain entries sit side by side; both come from the vivoanchor
        // plug-in and each has its own wrapper entry above.
        formalComponents.add(VivoAnchorBannerCurtainPlay.class);
        formalComponents.add(VivoAnchorBarrageComponent.class);
        formalComponents.add(VivoAnchorUserPrivilegeComponent.class);
        formalComponents.add(VivoAnchorLiveVoteComponent.class);
        formalComponents.add(VivoAnchorExtensibleVacancyComponent.class);
        // The list is complete before it goes into the map under the live config key.
        mConfigToComponentMap.put(LiveFormalBaseConfig.class, formalComponents);

        // Same end list content as the yyanchor and oppoanchor factories: only
        // YYAnchorEndLiveComponent.
        ArrayList<Class<? extends IComponent>> liveEndComponents = new ArrayList<>();
        liveEndComponents.add(YYAnchorEndLiveComponent.class);
        mConfigToComponentMap.put(LiveEndBaseConfig.class, liveEndComponents);

        // Each base config is paired with the vivo plug-in config of the same stage: preview, live
        // and end.
        mConfigExtendMap.put(LivePreviewBaseConfig.class, VivoAnchorLivePreviewPluginConfig.class);
        mConfigExtendMap.put(LiveFormalBaseConfig.class, VivoAnchorLiveFormalPluginConfig.class);
        // The yyanchor factory puts the same three keys with its own plug-in configs, so both
        // factories write each key of this map.
        mConfigExtendMap.put(LiveEndBaseConfig.class, VivoAnchorLiveEndPluginConfig.class);
    }
}
