/*
 * Fills the two lookup tables inherited from ComponentsFactory. The first maps a config class to
 * the list of component classes it owns, and the second maps a container class to its config
 * class. The two maps can be chained: a container class leads to a config class, which leads to a
 * component list. Every list registered here is created empty and nothing is added to it in this
 * method. Eleven containers are mapped, but only eight configs get a list.
 */
package com.duowan.mobile.entlive;

import com.duowan.mobile.basemedia.watchlive.template.container.EntertainmentComponentContainer;
import com.duowan.mobile.basemedia.watchlive.template.container.GeneralComponentContainer;
import com.duowan.mobile.basemedia.watchlive.template.container.MeiPaiComponentContainer;
import com.duowan.mobile.basemedia.watchlive.template.container.MeiPaiLiveOverContainer;
import com.duowan.mobile.basemedia.watchlive.template.container.MeiPaiMultiLiveComponentContainer;
import com.duowan.mobile.basemedia.watchlive.template.container.OPComponentContainer;
import com.duowan.mobile.basemedia.watchlive.template.container.OPLiveOverContainer;
import com.duowan.mobile.basemedia.watchlive.template.container.PrepareContainer;
import com.duowan.mobile.basemedia.watchlive.template.container.SocialComponentContainer;
import com.duowan.mobile.basemedia.watchlive.template.container.VivoComponentContainer;
import com.duowan.mobile.basemedia.watchlive.template.container.VivoLiveOverContainer;
import com.duowan.mobile.basemedia.watchlive.template.container.config.EntertainmentBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.container.config.GeneralBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.container.config.MeiPaiBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.container.config.MeiPaiMultiBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.container.config.MeiPaiOverBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.container.config.OPBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.container.config.OPOverBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.container.config.PrepareBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.container.config.SocialBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.container.config.VivoBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.container.config.VivoOverBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.generate.ComponentsFactory;
import com.yy.mobile.ui.basicchanneltemplate.component.IComponent;

import java.util.ArrayList;

public final class ComponentsFactoryIpml_livetemplate extends ComponentsFactory {

    @Override
    public final void initClzMap() {

        // 先初始化 Config -> Component
        ArrayList<Class<? extends IComponent>> meiPaiMultiComponents = new ArrayList<>();
        // The list object itself is stored, so components added to meiPaiMultiComponents later
        // would be visible through the map; in this method it stays empty.
        mConfigToComponentMap.put(MeiPaiMultiBaseConfig.class, meiPaiMultiComponents);

        ArrayList<Class<? extends IComponent>> entertainmentComponents = new ArrayList<>();
        mConfigToComponentMap.put(EntertainmentBaseConfig.class, entertainmentComponents);

        ArrayList<Class<? extends IComponent>> meiPaiOverComponents = new ArrayList<>();
        mConfigToComponentMap.put(MeiPaiOverBaseConfig.class, meiPaiOverComponents);

        ArrayList<Class<? extends IComponent>> vivoComponents = new ArrayList<>();
        mConfigToComponentMap.put(VivoBaseConfig.class, vivoComponents);

        ArrayList<Class<? extends IComponent>> generalComponents = new ArrayList<>();
        mConfigToComponentMap.put(GeneralBaseConfig.class, generalComponents);

        ArrayList<Class<? extends IComponent>> opComponents = new ArrayList<>();
        mConfigToComponentMap.put(OPBaseConfig.class, opComponents);

        ArrayList<Class<? extends IComponent>> meiPaiComponents = new ArrayList<>();
        mConfigToComponentMap.put(MeiPaiBaseConfig.class, meiPaiComponents);

        ArrayList<Class<? extends IComponent>> vivoOverComponents = new ArrayList<>();
        mConfigToComponentMap.put(VivoOverBaseConfig.class, vivoOverComponents);


        // 再初始化 Container -> Config
        mContainerToConfigMap.put(EntertainmentComponentContainer.class, EntertainmentBaseConfig.class);

        mContainerToConfigMap.put(VivoLiveOverContainer.class, VivoOverBaseConfig.class);

        mContainerToConfigMap.put(GeneralComponentContainer.class, GeneralBaseConfig.class);

        // OPOverBaseConfig, SocialBaseConfig and PrepareBaseConfig are reached from containers
        // here, but none of them receives a component list in the first block.
        mContainerToConfigMap.put(OPLiveOverContainer.class, OPOverBaseConfig.class);

        mContainerToConfigMap.put(MeiPaiComponentContainer.class, MeiPaiBaseConfig.class);

        mContainerToConfigMap.put(SocialComponentContainer.class, SocialBaseConfig.class);

        // VivoComponentContainer is the class chosen for the "vivo" function in
        // EntertainmentContainerAdapter, and its config VivoBaseConfig has one of the lists
        // registered above.
        mContainerToConfigMap.put(VivoComponentContainer.class, VivoBaseConfig.class);

        mContainerToConfigMap.put(OPComponentContainer.class, OPBaseConfig.class);

        mContainerToConfigMap.put(PrepareContainer.class, PrepareBaseConfig.class);

        // MeiPaiMultiLiveComponentContainer is the container chosen for the multi-live function,
        // and its config MeiPaiMultiBaseConfig holds the first list registered above.
        mContainerToConfigMap.put(MeiPaiMultiLiveComponentContainer.class, MeiPaiMultiBaseConfig.class);

        mContainerToConfigMap.put(MeiPaiLiveOverContainer.class, MeiPaiOverBaseConfig.class);

    }

}
