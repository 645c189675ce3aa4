/*
 * Resolves component wrappers, per-container component lists and container configs by asking each
 * registered ComponentsFactory in insertion order. Wrappers and component lists are cached in
 * concurrent maps on first lookup, while the copy-on-write factory set may change during
 * iteration. A base config comes from the first factory that yields one, then every factory may
 * replace it with an extending config. Adding or removing a factory evicts cached lists for the
 * configs it extends; cached wrappers stay.
 */
package com.duowan.mobile.basemedia.watchlive.template.generate;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.duowan.mobile.basemedia.watchlive.template.AbstractComponentContainer;
import com.duowan.mobile.entlive.domain.ContainerConfig;
import com.yy.mobile.ui.basicchanneltemplate.component.IComponent;
import com.yy.mobile.util.log.MLog;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * 组件管理类
 */
public class ComponentsMaker {
    private static final String TAG = "ComponentsMaker";

    private final Set<ComponentsFactory> mFactorys = new CopyOnWriteArraySet<>();

    // 每种组件只存一个包装类
    private final ConcurrentHashMap<Class<? extends IComponent>, ComponentWrapper> mComponents =
            new ConcurrentHashMap<>();

    // 频道组装方案
    private final ConcurrentHashMap<Class<? extends ContainerConfig>, List<Class<? extends IComponent>>>
            mContainerConfig = new ConcurrentHashMap<>();

    public Context context;

    // 添加初始工厂
    public ComponentsMaker(ComponentsFactory componentsFactory) {
        mFactorys.add(componentsFactory);
    }


    /**
     * 业务获取组件时调用。
     */
    public <T extends IComponent> T of(Class<T> type) {
        // Both forms go through wrapper(), so a type no factory can wrap throws RuntimeException;
        // this form passes a null Bundle.
        return wrapper(type).instance(null);
    }

    public <T extends IComponent> T of(Class<T> type, Bundle args) {
        return wrapper(type).instance(args);
    }

    /**
     * 业务查询频道装配配置信息时调用
     */
    public List<Class<? extends IComponent>> configOf(Class<? extends ContainerConfig> config) {
        // config must not be null, since ConcurrentHashMap rejects null keys; on a miss the merged
        // list is cached and the same List object is returned until addFactory or removeFactory
        // evicts this key.
        List<Class<? extends IComponent>> classes = mContainerConfig.get(config);
        if (classes == null) {
            classes = componentClasses(config);
            mContainerConfig.put(config, classes);
        }
        return classes;
    }

    public <T extends IComponent> ComponentWrapper<T> wrapper(Class<T> type) {
        // On a miss the first non-null wrapper from create() is cached for the type; if no factory
        // gives one, a RuntimeException naming the type is thrown and nothing is cached, so a
        // later call retries.
        ComponentWrapper<T> wrapper = mComponents.get(type);
        if (wrapper == null) {
            wrapper = create(type);

            if (wrapper == null) {
                throw new RuntimeException("Component is not used properly, type:" + type.getSimpleName());
            }

            mComponents.put(type, wrapper);
        }
        return wrapper;
    }

    /**
     * addComponentInto
     * Plugin外部组件集成准备
     */
    public void addComponentInto(Class<? extends AbstractComponentContainer> desClass, Class<? extends IComponent> componentClass,
                                 int resId) {
        // Offers the plug-in component to factories in order and stops at the first that reports
        // success; if none succeeds the call returns silently.
        for (ComponentsFactory componentsFactory : mFactorys) {
            boolean success = componentsFactory.addPluginComponentInto(desClass, componentClass, resId, null);
            if (success) break;
        }
    }

    /**
     * addComponentInto
     * Plugin外部组件集成准备
     */
    public void addComponentInto(Class<? extends AbstractComponentContainer> desClass, Class<? extends IComponent> componentClass,
                                 int resId, Bundle bundle) {
        // Same as the three-argument form, but hands the given Bundle through instead of null.
        for (ComponentsFactory componentsFactory : mFactorys) {
            boolean success = componentsFactory.addPluginComponentInto(desClass, componentClass, resId, bundle);
            if (success) break;
        }
    }

    @Nullable
    public TrunkContainerConfig getConfig(Class<? extends AbstractComponentContainer> componentContainer) {
        // Null when no factory supplies a base config for the container; otherwise the base config
        // after every factory's extension step.
        TrunkContainerConfig baseConfig = getBaseConfig(componentContainer);
        return getExtendConfig(baseConfig);
    }

    @Nullable
    public TrunkContainerConfig getBaseConfig(Class<? extends AbstractComponentContainer> componentContainer) {
        for (ComponentsFactory componentsFactory : mFactorys) {
            try {
                // A factory that throws IllegalAccessException or InstantiationException is logged
                // and skipped, so the next factory is tried.
                TrunkContainerConfig baseConfig = (TrunkContainerConfig) componentsFactory.getConfig(componentContainer);
                if (baseConfig == null) continue;
                return baseConfig;
            } catch (IllegalAccessException e) {
                MLog.error(TAG, e);
            } catch (InstantiationException e) {
                MLog.error(TAG, e);
            }
        }
        return null;
    }

    private TrunkContainerConfig getExtendConfig(TrunkContainerConfig baseConfig) {
        if (baseConfig == null) return null;
        TrunkContainerConfig extendConfig = null;
        for (ComponentsFactory componentsFactory : mFactorys) {
            try {
                // Extensions chain: each factory receives the config produced so far, so with
                // factories A then B, B can extend what A returned; a null result or a logged
                // exception keeps the current config.
                extendConfig = (TrunkContainerConfig) componentsFactory.getExtendConfig(baseConfig);
                if (extendConfig != null) {
                    baseConfig = extendConfig;
                }
            } catch (NoSuchMethodException e) {
                MLog.error(TAG, e);
            } catch (IllegalAccessException e) {
                MLog.error(TAG, e);
            } catch (InvocationTargetException e) {
                MLog.error(TAG, e);
            } catch (InstantiationException e) {
                MLog.error(TAG, e);
            }
        }
        return baseConfig;
    }

    private <T extends IComponent> ComponentWrapper<T> create(Class<T> type) {
        // Returns the first non-null wrapper in factory order, or null when no factory knows the
        // type.
        for (ComponentsFactory componentsFactory : mFactorys) {
            ComponentWrapper<T> wrapper = componentsFactory.create(type);
            if (wrapper != null) {
                return wrapper;
            }
        }
        return null;
    }

    private List<Class<? extends IComponent>> componentClasses(Class<? extends ContainerConfig> config) {
        // A HashSet merges the factories' lists so a class named by several factories appears
        // once; the resulting order does not follow the factories' order.
        final Set<Class<? extends IComponent>> classes = new HashSet<>();

        for (ComponentsFactory componentsFactory : mFactorys) {
            final List<Class<? extends IComponent>> sourCls = componentsFactory.componentClasses(config);
            if (sourCls != null) {
                classes.addAll(sourCls);
            }
        }

        return new ArrayList<>(classes);
    }

    /**
     * 需要使用时，可以添加外部父工厂。
     */
    public void addFactory(ComponentsFactory factory) {
        // Appended after existing factories, so it only wins first-match lookups where earlier
        // ones return null; adding a factory already in the set leaves the set unchanged.
        mFactorys.add(factory);
        // 移除该工厂扩展配置对应的缓存
        for (Map.Entry<Class<? extends TrunkContainerConfig>, Class<? extends BranchContainerConfig>> entry : factory.mConfigExtendMap.entrySet()) {
            mContainerConfig.remove(entry.getKey());
        }
    }

    /**
     * 需要使用时，可以移除外部父工厂。
     */
    public void removeFactory(ComponentsFactory factory) {
        mFactorys.remove(factory);
        // 移除该工厂扩展配置对应的缓存
        for (Map.Entry<Class<? extends TrunkContainerConfig>, Class<? extends BranchContainerConfig>> entry : factory.mConfigExtendMap.entrySet()) {
            mContainerConfig.remove(entry.getKey());
        }
    }

}
