/*
 * Fills the inherited lookup tables with the oppoanchor plug-in's entries: first each component's
 * wrapper class, then the ordered component list for each config. Every one of the twelve
 * components listed against a config also has a wrapper entry, and every wrapper entry's component
 * appears in exactly one list. No container mapping or plug-in config extension is added here.
 */
package com.duowan.mobile.entlive;

import com.duowan.mobile.basemedia.watchlive.template.generate.ComponentsFactory;
import com.teldafen.mobile.oppoanchor.component.chat.OppoAnchorChatPluginComponent;
import com.teldafen.mobile.oppoanchor.component.interactive.OppoAnchorInteractiveComponent;
import com.teldafen.mobile.oppoanchor.component.interactive.more.OppoAnchorMoreComponent;
import com.teldafen.mobile.oppoanchor.component.program.ui.OppoAnchorProgramInfoComponent;
import com.teldafen.mobile.yyanchor.component.exit.YYAnchorEndLiveComponent;
import com.teldafen.mobile.yyanchor.component.preview.YYAnchorTopComponent;
import com.teldafen.mobile.yyanchor.component.preview.startlive.YYAnchorStartLiveComponent;
import com.yy.mobile.pluginstartlive.template.config.LiveEndBaseConfig;
import com.yy.mobile.pluginstartlive.template.config.LiveFormalBaseConfig;
import com.yy.mobile.pluginstartlive.template.config.LivePreviewBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.container.config.OppoBaseConfig;
import com.teldafen.mobile.heytap.barrage.basic.BaseBarrageComponent;
import com.teldafen.mobile.oppoanchor.component.vacancy.OppoAnchorExtensibleVacancyComponent;
import com.teldafen.mobile.oppoanchor.revenue.barrage.OppoAnchorBarrageComponent;
import com.teldafen.mobile.oppoanchor.revenue.livetemplate.OppoAnchorLiveComponent;
import com.teldafen.mobile.oppoanchor.revenue.previlege.OppoAnchorUserPrivilegeComponent;
import com.yy.mobile.ui.basicchanneltemplate.component.IComponent;
import java.util.ArrayList;

/**
 * The oppoanchor plug-in's components on the anchor screen's preview, live and end configs: the preview's
 * title and label bar, its start button and the end's summary are yyanchor's, over the oppo agreement
 * and live-end cores.
 */
public final class ComponentsFactoryIpml_oppoanchor extends ComponentsFactory {

    /**
     * Writes only; the start-live factory also puts lists under LivePreviewBaseConfig,
     * LiveFormalBaseConfig and LiveEndBaseConfig, so those config keys are filled from more than
     * one factory.
     */
    public final void initClzMap() {

        // Component class to wrapper class; when a component is added to any list below, its
        // wrapper belongs here too so the two tables stay in step.
        mComponentWrappers.put(OppoAnchorLiveComponent.class, OppoAnchorLiveComponent$$Wrapper.class);
        mComponentWrappers.put(OppoAnchorBarrageComponent.class, OppoAnchorBarrageComponent$$Wrapper.class);
        mComponentWrappers.put(OppoAnchorUserPrivilegeComponent.class, OppoAnchorUserPrivilegeComponent$$Wrapper.class);
        mComponentWrappers.put(OppoAnchorExtensibleVacancyComponent.class, OppoAnchorExtensibleVacancyComponent$$Wrapper.class);
        // BaseBarrageComponent is the only entry here from the heytap package, and it is listed
        // only under OppoBaseConfig.
        mComponentWrappers.put(BaseBarrageComponent.class, BaseBarrageComponentWrapper.class);
        mComponentWrappers.put(OppoAnchorProgramInfoComponent.class, OppoAnchorProgramInfoComponent$$Wrapper.class);
        mComponentWrappers.put(OppoAnchorChatPluginComponent.class, OppoAnchorChatPluginComponent$$Wrapper.class);
        mComponentWrappers.put(OppoAnchorInteractiveComponent.class, OppoAnchorInteractiveComponent$$Wrapper.class);
        mComponentWrappers.put(OppoAnchorMoreComponent.class, OppoAnchorMoreComponent$$Wrapper.class);
        mComponentWrappers.put(YYAnchorTopComponent.class, YYAnchorTopComponent$$Wrapper.class);
        mComponentWrappers.put(YYAnchorStartLiveComponent.class, YYAnchorStartLiveComponent$$Wrapper.class);
        mComponentWrappers.put(YYAnchorEndLiveComponent.class, YYAnchorEndLiveComponent$$Wrapper.class);

        // Eight components for the live config, kept in insertion order by the ArrayList.
        ArrayList<Class<? extends IComponent>> formalComponents = new ArrayList<>();
        formalComponents.add(OppoAnchorProgramInfoComponent.class);
        formalComponents.add(OppoAnchorChatPluginComponent.class);
        formalComponents.add(OppoAnchorInteractiveComponent.class);
        formalComponents.add(OppoAnchorMoreComponent.class);
        formalComponents.add(OppoAnchorLiveComponent.class);
        formalComponents.add(OppoAnchorBarrageComponent.class);
        formalComponents.add(OppoAnchorUserPrivilegeComponent.class);
        formalComponents.add(OppoAnchorExtensibleVacancyComponent.class);
        // The list is complete before it is put into the map.
        mConfigToComponentMap.put(LiveFormalBaseConfig.class, formalComponents);

        // OppoBaseConfig gets a single-entry list; it is the one config here not also filled by
        // the start-live factory.
        ArrayList<Class<? extends IComponent>> oppoBaseComponents = new ArrayList<>();
        oppoBaseComponents.add(BaseBarrageComponent.class);
        mConfigToComponentMap.put(OppoBaseConfig.class, oppoBaseComponents);

        // Preview and end hold yyanchor classes, so the same three component keys and wrappers are
        // also registered by the yyanchor factory.
        ArrayList<Class<? extends IComponent>> previewComponents = new ArrayList<>();
        previewComponents.add(YYAnchorTopComponent.class);
        previewComponents.add(YYAnchorStartLiveComponent.class);
        mConfigToComponentMap.put(LivePreviewBaseConfig.class, previewComponents);

        // One component, YYAnchorEndLiveComponent, which the vivoanchor factory also lists for its
        // end config.
        ArrayList<Class<? extends IComponent>> liveEndComponents = new ArrayList<>();
        liveEndComponents.add(YYAnchorEndLiveComponent.class);
        mConfigToComponentMap.put(LiveEndBaseConfig.class, liveEndComponents);
    }
}
