/*
 * Contract for a per-component-type wrapper: it creates component instances from an optional
 * Bundle and answers, per container config class or instance, the component's init level, resource
 * id and init data.
 */
package com.duowan.mobile.basemedia.watchlive.template.generate;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.duowan.mobile.entlive.domain.ContainerConfig;
import com.yy.mobile.ui.basicchanneltemplate.component.IComponent;

public interface ComponentWrapper<T extends IComponent> {

    /**
     * true if is intended for debugging
     */
    boolean enableForDebug();

    /**
     * 创建组件实例
     */
    T instance(@Nullable Bundle bundle);

    /**
     * 获取初始等级
     */
    int initLevel(@Nullable Class<? extends ContainerConfig> config);

    /**
     * 清单资源值
     */
    int resourceId(@Nullable Class<? extends ContainerConfig> config);

    /**
     * 获取组件初始化数据
     */
    @Nullable
    Bundle initBundle(@Nullable Class<? extends ContainerConfig> config);

    /**
     * 获取组件在该配置实例下的初始化数据
     */
    Bundle initBundle(@Nullable TrunkContainerConfig config);

    /**
     * Returns a component of the wrapped type T; what it yields beyond that is left to each
     * implementation.
     */
    T next();
}
