package com.duowan.mobile.basemedia.watchlive.template.generate;

import android.os.Bundle;

import com.duowan.mobile.basemedia.watchlive.template.AbstractComponentContainer;
import com.duowan.mobile.entlive.domain.ContainerConfig;
import com.yy.mobile.ui.basicchanneltemplate.component.IComponent;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of the generated ComponentsFactoryIpml_&lt;module&gt; classes. A subclass fills the four
 * tables in initClzMap; the maker asks every factory it holds.
 */
public abstract class ComponentsFactory {

    /** config class to the components it holds */
    protected final Map<Class<? extends ContainerConfig>, List<Class<? extends IComponent>>> mConfigToComponentMap = new HashMap<>();

    /** container class to its base config class */
    protected final Map<Class<? extends AbstractComponentContainer>, Class<? extends ContainerConfig>> mContainerToConfigMap = new HashMap<>();

    /** component class to its wrapper class */
    protected final Map<Class<? extends IComponent>, Class<? extends ComponentWrapper>> mComponentWrappers = new HashMap<>();

    /** base config class to the branch config that extends it */
    protected final Map<Class<? extends TrunkContainerConfig>, Class<? extends BranchContainerConfig>> mConfigExtendMap = new HashMap<>();

    /** wrappers of components added from outside, see addPluginComponentInto */
    private final Map<Class<? extends IComponent>, PluginComponentWrapper> mPluginWrappers = new HashMap<>();

    public ComponentsFactory() {
        initClzMap();
    }

    public abstract void initClzMap();

    /**
     * A new base config for the container, or null when this factory does not know the container.
     */
    public ContainerConfig getConfig(Class<? extends AbstractComponentContainer> container)
            throws IllegalAccessException, InstantiationException {
        Class<? extends ContainerConfig> configClz = mContainerToConfigMap.get(container);
        return configClz == null ? null : configClz.newInstance();
    }

    /**
     * Wraps the config in the branch config this factory registers for its root config, or
     * returns null.
     */
    public ContainerConfig getExtendConfig(TrunkContainerConfig config) throws NoSuchMethodException,
            IllegalAccessException, InvocationTargetException, InstantiationException {
        Class<? extends BranchContainerConfig> branchClz = mConfigExtendMap.get(config.getRootConfigClz());
        if (branchClz == null) {
            return null;
        }
        return branchClz.getConstructor(TrunkContainerConfig.class).newInstance(config);
    }

    /**
     * A new wrapper for the component, or null when this factory does not know it.
     */
    @SuppressWarnings("unchecked")
    public <T extends IComponent> ComponentWrapper<T> create(Class<T> type) {
        PluginComponentWrapper pluginWrapper = mPluginWrappers.get(type);
        if (pluginWrapper != null) {
            return pluginWrapper;
        }
        Class<? extends ComponentWrapper> wrapperClz = mComponentWrappers.get(type);
        if (wrapperClz == null) {
            return null;
        }
        try {
            return wrapperClz.newInstance();
        } catch (IllegalAccessException | InstantiationException e) {
            throw new RuntimeException("cannot create wrapper " + wrapperClz.getName(), e);
        }
    }

    public List<Class<? extends IComponent>> componentClasses(Class<? extends ContainerConfig> config) {
        return mConfigToComponentMap.get(config);
    }

    /**
     * Adds a component from outside into the container's config at the given slot; false when this
     * factory does not know the container.
     */
    public boolean addPluginComponentInto(Class<? extends AbstractComponentContainer> container,
                                          Class<? extends IComponent> component, int resId, Bundle bundle) {
        Class<? extends ContainerConfig> configClz = mContainerToConfigMap.get(container);
        if (configClz == null) {
            return false;
        }
        List<Class<? extends IComponent>> components = mConfigToComponentMap.get(configClz);
        if (components == null) {
            components = new ArrayList<>();
            mConfigToComponentMap.put(configClz, components);
        }
        if (!components.contains(component)) {
            components.add(component);
        }
        PluginComponentWrapper wrapper = mPluginWrappers.get(component);
        if (wrapper == null) {
            mPluginWrappers.put(component, new PluginComponentWrapper(component, configClz, resId, bundle));
        } else {
            wrapper.addConfigs(configClz, resId);
        }
        return true;
    }
}
