/*
 * Fills the live-template factory's two inherited lookup tables in initClzMap.
 * mContainerToConfigMap gives each container class its config class, and mConfigToComponentMap
 * gives each config class a list of component classes. Read together, a container class leads to
 * its config class, which in turn keys its list of component classes.
 */
package com.duowan.mobile.entlive;

import com.duowan.mobile.basemedia.watchlive.template.container.EntertainmentComponentContainer;
import com.duowan.mobile.basemedia.watchlive.template.container.GeneralComponentContainer;
import com.duowan.mobile.basemedia.watchlive.template.container.MeiPaiComponentContainer;
import com.duowan.mobile.basemedia.watchlive.template.container.MeiPaiLiveOverContainer;
import com.duowan.mobile.basemedia.watchlive.template.container.MeiPaiMultiLiveComponentContainer;
import com.duowan.mobile.basemedia.watchlive.template.container.PrepareContainer;
import com.duowan.mobile.basemedia.watchlive.template.container.SocialComponentContainer;
import com.duowan.mobile.basemedia.watchlive.template.container.VivoComponentContainer;
import com.duowan.mobile.basemedia.watchlive.template.container.config.EntertainmentBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.container.config.GeneralBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.container.config.MeiPaiBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.container.config.MeiPaiOverBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.container.config.PrepareBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.container.config.SocialBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.container.config.VivoBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.generate.ComponentsFactory;
import com.yy.mobile.ui.basicchanneltemplate.component.IComponent;

import java.util.ArrayList;

public final class ComponentsFactoryIpml_livetemplate extends ComponentsFactory {
    @Override
    public final void initClzMap() {
        // Each list here is created empty, so all five registered config classes currently map to
        // no component classes. Adding a component to a config means appending its class to the
        // matching list.
        mConfigToComponentMap.put(
                GeneralBaseConfig.class,

                new ArrayList<Class<? extends IComponent>>()

        );
        mConfigToComponentMap.put(
                MeiPaiBaseConfig.class,

                new ArrayList<Class<? extends IComponent>>()

        );
        mConfigToComponentMap.put(
                VivoBaseConfig.class,

                new ArrayList<Class<? extends IComponent>>()

        );
        mConfigToComponentMap.put(
                EntertainmentBaseConfig.class,

                new ArrayList<Class<? extends IComponent>>()

        );
        mConfigToComponentMap.put(
                MeiPaiOverBaseConfig.class,

                new ArrayList<Class<? extends IComponent>>()

        );

        // Eight containers are registered. PrepareBaseConfig and SocialBaseConfig appear only in
        // this map and have no entry in mConfigToComponentMap above.
        mContainerToConfigMap.put(GeneralComponentContainer.class, GeneralBaseConfig.class);
        mContainerToConfigMap.put(VivoComponentContainer.class, VivoBaseConfig.class);
        mContainerToConfigMap.put(PrepareContainer.class, PrepareBaseConfig.class);
        mContainerToConfigMap.put(EntertainmentComponentContainer.class, EntertainmentBaseConfig.class);
        mContainerToConfigMap.put(MeiPaiComponentContainer.class, MeiPaiBaseConfig.class);
        mContainerToConfigMap.put(SocialComponentContainer.class, SocialBaseConfig.class);
        // The multi-live container shares MeiPaiBaseConfig with the single MeiPai container, so
        // both resolve to the same component list. A change to that list affects both containers.
        mContainerToConfigMap.put(MeiPaiMultiLiveComponentContainer.class, MeiPaiBaseConfig.class);
        // The live-over container gets its own config, MeiPaiOverBaseConfig, separate from the
        // other MeiPai containers.
        mContainerToConfigMap.put(MeiPaiLiveOverContainer.class, MeiPaiOverBaseConfig.class);
    }
}
