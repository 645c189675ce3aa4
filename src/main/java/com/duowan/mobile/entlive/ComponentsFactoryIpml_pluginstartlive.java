/*
 * Binds each of the three anchor screen containers to its base config and registers an empty
 * component list under each config.
 */
package com.duowan.mobile.entlive;

import com.duowan.mobile.basemedia.watchlive.template.generate.ComponentsFactory;
import com.yy.mobile.pluginstartlive.template.config.LiveEndBaseConfig;
import com.yy.mobile.pluginstartlive.template.config.LiveFormalBaseConfig;
import com.yy.mobile.pluginstartlive.template.config.LivePreviewBaseConfig;
import com.yy.mobile.pluginstartlive.template.container.LiveEndContainer;
import com.yy.mobile.pluginstartlive.template.container.LiveFormalContainer;
import com.yy.mobile.pluginstartlive.template.container.LivePreviewContainer;
import com.yy.mobile.ui.basicchanneltemplate.component.IComponent;

import java.util.ArrayList;

/**
 * The anchor screen's containers and their configs; the configs hold no components of their own,
 * the anchor plug-ins' factories add theirs.
 */
public final class ComponentsFactoryIpml_pluginstartlive extends ComponentsFactory {

    public final void initClzMap() {
        // One config per container; the oppo, vivo and yy factories add no container mappings, so
        // these three pairs are the only ones among them.
        mContainerToConfigMap.put(LivePreviewContainer.class, LivePreviewBaseConfig.class);
        mContainerToConfigMap.put(LiveFormalContainer.class, LiveFormalBaseConfig.class);
        mContainerToConfigMap.put(LiveEndContainer.class, LiveEndBaseConfig.class);

        // A separate ArrayList per config matters: one shared instance would make an add under any
        // config show up under all three.
        mConfigToComponentMap.put(LivePreviewBaseConfig.class, new ArrayList<Class<? extends IComponent>>());
        mConfigToComponentMap.put(LiveFormalBaseConfig.class, new ArrayList<Class<? extends IComponent>>());
        mConfigToComponentMap.put(LiveEndBaseConfig.class, new ArrayList<Class<? extends IComponent>>());
    }
}
