package com.duowan.mobile.entlive;

import com.duowan.mobile.basemedia.watchlive.template.generate.ComponentsFactory;
import com.teldafen.mobile.oppoanchor.component.chat.OppoAnchorChatPluginComponent;
import com.teldafen.mobile.oppoanchor.component.interactive.OppoAnchorInteractiveComponent;
import com.teldafen.mobile.oppoanchor.component.program.ui.OppoAnchorProgramInfoComponent;
import com.yy.mobile.pluginstartlive.template.config.LiveFormalBaseConfig;
import com.yy.mobile.ui.basicchanneltemplate.component.IComponent;
import java.util.ArrayList;

/**
 * The oppoanchor plug-in's components on the anchor screen's live config.
 */
public final class ComponentsFactoryIpml_oppoanchor extends ComponentsFactory {

    public final void initClzMap() {

        mComponentWrappers.put(OppoAnchorProgramInfoComponent.class, OppoAnchorProgramInfoComponent$$Wrapper.class);
        mComponentWrappers.put(OppoAnchorChatPluginComponent.class, OppoAnchorChatPluginComponent$$Wrapper.class);
        mComponentWrappers.put(OppoAnchorInteractiveComponent.class, OppoAnchorInteractiveComponent$$Wrapper.class);

        ArrayList<Class<? extends IComponent>> uis0 = new ArrayList<>();
        uis0.add(OppoAnchorProgramInfoComponent.class);
        uis0.add(OppoAnchorChatPluginComponent.class);
        uis0.add(OppoAnchorInteractiveComponent.class);
        mConfigToComponentMap.put(LiveFormalBaseConfig.class, uis0);
    }
}
