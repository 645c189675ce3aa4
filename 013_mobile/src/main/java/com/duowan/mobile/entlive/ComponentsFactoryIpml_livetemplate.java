/*
 * Wires live-template containers to their configs and component lists: initClzMap fills the
 * inherited mConfigToComponentMap, keyed by config class, and mContainerToConfigMap, keyed by
 * container class. A container is looked up in the second map to get its config class, and that
 * config is looked up in the first to get component classes. Every list registered here is empty.
 */
package com.duowan.mobile.entlive;

import com.duowan.mobile.basemedia.watchlive.template.generate.ComponentsFactory;
import com.yy.mobile.ui.basicchanneltemplate.component.IComponent;

import java.util.ArrayList;

/**
 * 类 ComponentsFactoryIpml_livetemplate 作用：(初始化组件类)
 */
public final class ComponentsFactoryIpml_livetemplate extends ComponentsFactory {
  /**
   * Registers four config-to-list entries first, then seven container-to-config entries, writing
   * only through the two inherited maps.
   */
  @Override
  public final void initClzMap() {
    {
      // Each brace block scopes its own list so the same name can be reused; the list goes into
      // the map while still empty, so each of these configs yields no component classes.
      ArrayList<Class<? extends IComponent>> list = new ArrayList<Class<? extends IComponent>>();
      mConfigToComponentMap.put(com.duowan.mobile.basemedia.watchlive.template.container.config.EntertainmentBaseConfig.class, list);
    }
    {
      ArrayList<Class<? extends IComponent>> list = new ArrayList<Class<? extends IComponent>>();
      mConfigToComponentMap.put(com.duowan.mobile.basemedia.watchlive.template.container.config.GeneralBaseConfig.class, list);
    }
    {
      ArrayList<Class<? extends IComponent>> list = new ArrayList<Class<? extends IComponent>>();
      mConfigToComponentMap.put(com.duowan.mobile.basemedia.watchlive.template.container.config.MeiPaiOverBaseConfig.class, list);
    }
    {
      ArrayList<Class<? extends IComponent>> list = new ArrayList<Class<? extends IComponent>>();
      mConfigToComponentMap.put(com.duowan.mobile.basemedia.watchlive.template.container.config.MeiPaiBaseConfig.class, list);
    }
    // MeiPaiMultiLiveComponentContainer and MeiPaiComponentContainer both map to MeiPaiBaseConfig,
    // so both reach the same list registered above.
    mContainerToConfigMap.put(com.duowan.mobile.basemedia.watchlive.template.container.MeiPaiMultiLiveComponentContainer.class, com.duowan.mobile.basemedia.watchlive.template.container.config.MeiPaiBaseConfig.class);
    // PrepareBaseConfig here, and SocialBaseConfig below, get no entry in mConfigToComponentMap in
    // this method, so following either into that map finds nothing added here.
    mContainerToConfigMap.put(com.duowan.mobile.basemedia.watchlive.template.container.PrepareContainer.class, com.duowan.mobile.basemedia.watchlive.template.container.config.PrepareBaseConfig.class);
    mContainerToConfigMap.put(com.duowan.mobile.basemedia.watchlive.template.container.MeiPaiLiveOverContainer.class, com.duowan.mobile.basemedia.watchlive.template.container.config.MeiPaiOverBaseConfig.class);
    mContainerToConfigMap.put(com.duowan.mobile.basemedia.watchlive.template.container.SocialComponentContainer.class, com.duowan.mobile.basemedia.watchlive.template.container.config.SocialBaseConfig.class);
    mContainerToConfigMap.put(com.duowan.mobile.basemedia.watchlive.template.container.MeiPaiComponentContainer.class, com.duowan.mobile.basemedia.watchlive.template.container.config.MeiPaiBaseConfig.class);
    mContainerToConfigMap.put(com.duowan.mobile.basemedia.watchlive.template.container.EntertainmentComponentContainer.class, com.duowan.mobile.basemedia.watchlive.template.container.config.EntertainmentBaseConfig.class);
    mContainerToConfigMap.put(com.duowan.mobile.basemedia.watchlive.template.container.GeneralComponentContainer.class, com.duowan.mobile.basemedia.watchlive.template.container.config.GeneralBaseConfig.class);
    
  }
}
