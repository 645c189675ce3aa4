/*
 * Registers ten yyanchor wrapper classes, then the ordered component lists for the preview, live
 * and end configs, then maps each base config to a yyanchor plug-in config. Each of the ten listed
 * components has exactly one wrapper entry and appears in exactly one list.
 */
package com.duowan.mobile.entlive;

import com.duowan.mobile.basemedia.watchlive.template.generate.ComponentsFactory;
import com.teldafen.mobile.yyanchor.component.chat.YYAnchorChatPluginComponent;
import com.teldafen.mobile.yyanchor.component.duration.YYAnchorDurationComponent;
import com.teldafen.mobile.yyanchor.component.exit.YYAnchorEndLiveComponent;
import com.teldafen.mobile.yyanchor.component.interactive.YYAnchorInteractiveComponent;
import com.teldafen.mobile.yyanchor.component.interactive.more.YYAnchorMoreComponent;
import com.teldafen.mobile.yyanchor.component.online.YYAnchorOnlineAudienceComponent;
import com.teldafen.mobile.yyanchor.component.preview.YYAnchorMeiyanComponent;
import com.teldafen.mobile.yyanchor.component.preview.YYAnchorTopComponent;
import com.teldafen.mobile.yyanchor.component.preview.startlive.YYAnchorStartLiveComponent;
import com.teldafen.mobile.yyanchor.component.program.ui.YYAnchorProgramInfoComponent;
import com.teldafen.mobile.yyanchor.template.YYAnchorLiveEndPluginConfig;
import com.teldafen.mobile.yyanchor.template.YYAnchorLiveFormalPluginConfig;
import com.teldafen.mobile.yyanchor.template.YYAnchorLivePreviewPluginConfig;
import com.yy.mobile.pluginstartlive.template.config.LiveEndBaseConfig;
import com.yy.mobile.pluginstartlive.template.config.LiveFormalBaseConfig;
import com.yy.mobile.pluginstartlive.template.config.LivePreviewBaseConfig;
import com.yy.mobile.ui.basicchanneltemplate.component.IComponent;
import java.util.ArrayList;

/**
 * The yyanchor plug-in's components on the anchor screen's preview, live and end configs, and its plug-in configs.
 */
public final class ComponentsFactoryIpml_yyanchor extends ComponentsFactory {

    /**
     * Writes only; the vivoanchor factory writes the same keys into mConfigToComponentMap and
     * mConfigExtendMap, and the oppoanchor factory the same component-map keys, each with its own
     * values.
     */
    public final void initClzMap() {

        // Three of these wrappers, for the top, start-live and end-live components, are also
        // registered by the oppoanchor factory.
        mComponentWrappers.put(YYAnchorTopComponent.class, YYAnchorTopComponent$$Wrapper.class);
        mComponentWrappers.put(YYAnchorMeiyanComponent.class, YYAnchorMeiyanComponent$$Wrapper.class);
        mComponentWrappers.put(YYAnchorStartLiveComponent.class, YYAnchorStartLiveComponent$$Wrapper.class);
        mComponentWrappers.put(YYAnchorProgramInfoComponent.class, YYAnchorProgramInfoComponent$$Wrapper.class);
        mComponentWrappers.put(YYAnchorOnlineAudienceComponent.class, YYAnchorOnlineAudienceComponent$$Wrapper.class);
        mComponentWrappers.put(YYAnchorDurationComponent.class, YYAnchorDurationComponent$$Wrapper.class);
        mComponentWrappers.put(YYAnchorChatPluginComponent.class, YYAnchorChatPluginComponent$$Wrapper.class);
        mComponentWrappers.put(YYAnchorInteractiveComponent.class, YYAnchorInteractiveComponent$$Wrapper.class);
        mComponentWrappers.put(YYAnchorMoreComponent.class, YYAnchorMoreComponent$$Wrapper.class);
        // The end-live component and wrapper are also registered by the vivoanchor factory.
        mComponentWrappers.put(YYAnchorEndLiveComponent.class, YYAnchorEndLiveComponent$$Wrapper.class);

        // Three preview components in insertion order.
        ArrayList<Class<? extends IComponent>> previewComponents = new ArrayList<>();
        previewComponents.add(YYAnchorTopComponent.class);
        // YYAnchorMeiyanComponent is listed only here and in no other factory's preview list.
        previewComponents.add(YYAnchorMeiyanComponent.class);
        previewComponents.add(YYAnchorStartLiveComponent.class);
        mConfigToComponentMap.put(LivePreviewBaseConfig.class, previewComponents);

        // Six live components; unlike the vivo and oppo live lists, this one has no barrage,
        // live-template or privilege entries.
        ArrayList<Class<? extends IComponent>> formalComponents = new ArrayList<>();
        formalComponents.add(YYAnchorProgramInfoComponent.class);
        formalComponents.add(YYAnchorOnlineAudienceComponent.class);
        formalComponents.add(YYAnchorDurationComponent.class);
        formalComponents.add(YYAnchorChatPluginComponent.class);
        formalComponents.add(YYAnchorInteractiveComponent.class);
        formalComponents.add(YYAnchorMoreComponent.class);
        // The list is complete before being put under LiveFormalBaseConfig.
        mConfigToComponentMap.put(LiveFormalBaseConfig.class, formalComponents);

        // The same single end component the oppo and vivo factories list.
        ArrayList<Class<? extends IComponent>> liveEndComponents = new ArrayList<>();
        liveEndComponents.add(YYAnchorEndLiveComponent.class);
        mConfigToComponentMap.put(LiveEndBaseConfig.class, liveEndComponents);

        // Base config to yyanchor plug-in config, one per stage; the vivoanchor factory maps the
        // same three keys to its own configs.
        mConfigExtendMap.put(LivePreviewBaseConfig.class, YYAnchorLivePreviewPluginConfig.class);
        mConfigExtendMap.put(LiveFormalBaseConfig.class, YYAnchorLiveFormalPluginConfig.class);
        mConfigExtendMap.put(LiveEndBaseConfig.class, YYAnchorLiveEndPluginConfig.class);
    }
}
