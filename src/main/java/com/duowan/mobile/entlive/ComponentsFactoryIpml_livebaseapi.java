/*
 * Fills the factory's lookup tables for this module with one component-to-wrapper entry, a
 * component list for each of eight configuration classes, and a configuration for each of ten
 * container classes. Every list built here holds only WatchLiveComponent, so each of those eight
 * configurations yields that one component. SocialBaseConfig and VoiceRoomBaseConfig are mapped
 * from containers but get no component list in this method.
 */
package com.duowan.mobile.entlive;

import com.duowan.mobile.basemedia.watchlive.WatchLiveComponent;
import com.duowan.mobile.basemedia.watchlive.WatchLiveComponentWrapper;
import com.duowan.mobile.basemedia.watchlive.template.container.AnnualFestivalComponentContainer;
import com.duowan.mobile.basemedia.watchlive.template.container.ChatRoomComponentContainer;
import com.duowan.mobile.basemedia.watchlive.template.container.EntertainmentComponentContainer;
import com.duowan.mobile.basemedia.watchlive.template.container.GeneralComponentContainer;
import com.duowan.mobile.basemedia.watchlive.template.container.IndulgeComponentContainer;
import com.duowan.mobile.basemedia.watchlive.template.container.MobileLiveMultiMicContainer;
import com.duowan.mobile.basemedia.watchlive.template.container.NewGeneralComponentContainer;
import com.duowan.mobile.basemedia.watchlive.template.container.OnePieceComponentContainer;
import com.duowan.mobile.basemedia.watchlive.template.container.SocialComponentContainer;
import com.duowan.mobile.basemedia.watchlive.template.container.VoiceRoomComponentContainer;
import com.duowan.mobile.basemedia.watchlive.template.container.config.AnnualFestivalBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.container.config.ChatRoomBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.container.config.EntertainmentBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.container.config.GeneralBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.container.config.IndulgeBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.container.config.MobileLiveMultiMicBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.container.config.NewGeneralBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.container.config.OnePieceBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.container.config.SocialBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.container.config.VoiceRoomBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.generate.ComponentsFactory;
import com.yy.mobile.ui.basicchanneltemplate.component.IComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * The class and initClzMap are final, so this mapping cannot be changed by subclassing. To add a
 * container, add its container-to-configuration entry and, if that configuration needs components,
 * put a list under it.
 */
public final class ComponentsFactoryIpml_livebaseapi extends ComponentsFactory {
    @Override
    final public void initClzMap() {
        // Pairs WatchLiveComponent with WatchLiveComponentWrapper. The tables hold classes, not
        // instances, so nothing is constructed here.
        mComponentWrappers.put(WatchLiveComponent.class, WatchLiveComponentWrapper.class);
        // Each configuration gets its own new list rather than a shared one, so a change to one
        // configuration's list cannot affect another's.
        List<Class<? extends IComponent>> componentListOfcom_duowan_mobile_basemedia_watchlive_template_container_config_AnnualFestivalBaseConfig = new ArrayList<>();
        componentListOfcom_duowan_mobile_basemedia_watchlive_template_container_config_AnnualFestivalBaseConfig.add(WatchLiveComponent.class);
        // Keys the list by the AnnualFestivalBaseConfig class. The seven configurations below
        // follow the same create, add and put steps.
        mConfigToComponentMap.put(AnnualFestivalBaseConfig.class, componentListOfcom_duowan_mobile_basemedia_watchlive_template_container_config_AnnualFestivalBaseConfig);
        List<Class<? extends IComponent>> componentListOfcom_duowan_mobile_basemedia_watchlive_template_container_config_ChatRoomBaseConfig = new ArrayList<>();
        componentListOfcom_duowan_mobile_basemedia_watchlive_template_container_config_ChatRoomBaseConfig.add(WatchLiveComponent.class);
        mConfigToComponentMap.put(ChatRoomBaseConfig.class, componentListOfcom_duowan_mobile_basemedia_watchlive_template_container_config_ChatRoomBaseConfig);
        List<Class<? extends IComponent>> componentListOfcom_duowan_mobile_basemedia_watchlive_template_container_config_EntertainmentBaseConfig = new ArrayList<>();
        componentListOfcom_duowan_mobile_basemedia_watchlive_template_container_config_EntertainmentBaseConfig.add(WatchLiveComponent.class);
        mConfigToComponentMap.put(EntertainmentBaseConfig.class, componentListOfcom_duowan_mobile_basemedia_watchlive_template_container_config_EntertainmentBaseConfig);
        List<Class<? extends IComponent>> componentListOfcom_duowan_mobile_basemedia_watchlive_template_container_config_GeneralBaseConfig = new ArrayList<>();
        componentListOfcom_duowan_mobile_basemedia_watchlive_template_container_config_GeneralBaseConfig.add(WatchLiveComponent.class);
        mConfigToComponentMap.put(GeneralBaseConfig.class, componentListOfcom_duowan_mobile_basemedia_watchlive_template_container_config_GeneralBaseConfig);
        List<Class<? extends IComponent>> componentListOfcom_duowan_mobile_basemedia_watchlive_template_container_config_IndulgeBaseConfig = new ArrayList<>();
        componentListOfcom_duowan_mobile_basemedia_watchlive_template_container_config_IndulgeBaseConfig.add(WatchLiveComponent.class);
        mConfigToComponentMap.put(IndulgeBaseConfig.class, componentListOfcom_duowan_mobile_basemedia_watchlive_template_container_config_IndulgeBaseConfig);
        List<Class<? extends IComponent>> componentListOfcom_duowan_mobile_basemedia_watchlive_template_container_config_MobileLiveMultiMicBaseConfig = new ArrayList<>();
        componentListOfcom_duowan_mobile_basemedia_watchlive_template_container_config_MobileLiveMultiMicBaseConfig.add(WatchLiveComponent.class);
        mConfigToComponentMap.put(MobileLiveMultiMicBaseConfig.class, componentListOfcom_duowan_mobile_basemedia_watchlive_template_container_config_MobileLiveMultiMicBaseConfig);
        List<Class<? extends IComponent>> componentListOfcom_duowan_mobile_basemedia_watchlive_template_container_config_NewGeneralBaseConfig = new ArrayList<>();
        componentListOfcom_duowan_mobile_basemedia_watchlive_template_container_config_NewGeneralBaseConfig.add(WatchLiveComponent.class);
        mConfigToComponentMap.put(NewGeneralBaseConfig.class, componentListOfcom_duowan_mobile_basemedia_watchlive_template_container_config_NewGeneralBaseConfig);
        // OnePieceBaseConfig is the last configuration given a component list here. Configurations
        // not put into this map have no list from this method.
        List<Class<? extends IComponent>> componentListOfcom_duowan_mobile_basemedia_watchlive_template_container_config_OnePieceBaseConfig = new ArrayList<>();
        componentListOfcom_duowan_mobile_basemedia_watchlive_template_container_config_OnePieceBaseConfig.add(WatchLiveComponent.class);
        mConfigToComponentMap.put(OnePieceBaseConfig.class, componentListOfcom_duowan_mobile_basemedia_watchlive_template_container_config_OnePieceBaseConfig);
        // From here on, each container class is paired with the configuration class it uses.
        // Nothing in this method reads the tables, and no key repeats, so the order of the puts
        // does not change the result.
        mContainerToConfigMap.put(AnnualFestivalComponentContainer.class, AnnualFestivalBaseConfig.class);
        mContainerToConfigMap.put(ChatRoomComponentContainer.class, ChatRoomBaseConfig.class);
        mContainerToConfigMap.put(EntertainmentComponentContainer.class, EntertainmentBaseConfig.class);
        mContainerToConfigMap.put(GeneralComponentContainer.class, GeneralBaseConfig.class);
        mContainerToConfigMap.put(IndulgeComponentContainer.class, IndulgeBaseConfig.class);
        // This container's name lacks the ComponentContainer suffix the others use, so a search by
        // name pattern would miss it.
        mContainerToConfigMap.put(MobileLiveMultiMicContainer.class, MobileLiveMultiMicBaseConfig.class);
        mContainerToConfigMap.put(NewGeneralComponentContainer.class, NewGeneralBaseConfig.class);
        mContainerToConfigMap.put(OnePieceComponentContainer.class, OnePieceBaseConfig.class);
        // SocialComponentContainer and VoiceRoomComponentContainer map to configurations that got
        // no list in mConfigToComponentMap above.
        mContainerToConfigMap.put(SocialComponentContainer.class, SocialBaseConfig.class);
        mContainerToConfigMap.put(VoiceRoomComponentContainer.class, VoiceRoomBaseConfig.class);
    }
}
