package com.duowan.mobile.basemedia.watchlive.template.generate;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.duowan.mobile.entlive.domain.ContainerConfig;
import com.yy.mobile.ui.basicchanneltemplate.component.IComponent;

import java.util.HashMap;

/**
 * Base of the generated component wrappers: a subclass fills mConfigs with one InitConfig per
 * container config and creates the component; configs it does not list get the default level and
 * no slot.
 */
public abstract class AbstractComponentWrapper<T extends IComponent> implements ComponentWrapper<T> {

    protected HashMap<Class<? extends ContainerConfig>, InitConfig> mConfigs = new HashMap<>();

    private final int mDefaultLevel;

    public AbstractComponentWrapper(int defaultLevel) {
        mDefaultLevel = defaultLevel;
    }

    public abstract T creatInstance(@Nullable Bundle bundle);

    /**
     * The component's arguments in the given config; null when it has none.
     */
    @Nullable
    public Bundle getConfigBundle(Class<? extends ContainerConfig> config) {
        return null;
    }

    /**
     * The arguments for a config instance, looked up by its class.
     */
    @Nullable
    public Bundle getConfigBundle(ContainerConfig config) {
        return config == null ? null : getConfigBundle(config.getClass());
    }

    @Override
    public boolean enableForDebug() {
        return false;
    }

    @Override
    public T instance(@Nullable Bundle bundle) {
        return creatInstance(bundle);
    }

    @Override
    public T next() {
        return creatInstance(null);
    }

    @Override
    public int initLevel(@Nullable Class<? extends ContainerConfig> config) {
        InitConfig initConfig = mConfigs.get(config);
        return initConfig == null ? mDefaultLevel : initConfig.level;
    }

    @Override
    public int resourceId(@Nullable Class<? extends ContainerConfig> config) {
        InitConfig initConfig = mConfigs.get(config);
        return initConfig == null ? 0 : initConfig.resourceId;
    }

    @Nullable
    @Override
    public Bundle initBundle(@Nullable Class<? extends ContainerConfig> config) {
        return getConfigBundle(config);
    }

    /**
     * Never null: a container merges the bundles of its config and of its base config.
     */
    @Override
    public Bundle initBundle(@Nullable TrunkContainerConfig config) {
        Bundle bundle = getConfigBundle(config);
        return bundle == null ? new Bundle() : bundle;
    }
}
