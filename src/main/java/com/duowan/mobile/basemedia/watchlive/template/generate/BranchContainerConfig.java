package com.duowan.mobile.basemedia.watchlive.template.generate;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.duowan.mobile.basemedia.api.template.DLPresenterFactory;

/**
 * 借鉴 Presenter 的组织方式实现多业务扩展。
 * 承继基础配置类，同时可以访问父配置类。
 */
public abstract class BranchContainerConfig extends TrunkContainerConfig {
    @Nullable
    final TrunkContainerConfig parent;

    public BranchContainerConfig(@Nullable TrunkContainerConfig parent) {
        super();
        this.parent = parent;
    }

    /**
     * The parent's hook always runs before this config's own, so onInit can rely on the parent
     * being set up. With no parent only the subclass hook runs. Final so subclasses can't change
     * the order.
     */
    @Override
    public final void onContainerInit(@Nullable Bundle arguments) {
        if (parent != null) {
            parent.onContainerInit(arguments);
        }
        onInit(arguments);
    }

    /**
     * Teardown keeps the same parent-first order as init rather than reversing it.
     */
    @Override
    public final void onContainerUninit() {
        if (parent != null) {
            parent.onContainerUninit();
        }
        onUnInit();
    }

    @Override
    public final void onInitDone() {
        if (parent != null) {
            parent.onInitDone();
        }
        onInitFinish();
    }

    // The hooks have empty bodies: the anchor plug-ins' configs (YYAnchor*/VivoAnchor*PluginConfig)
    // extend this class without implementing them.
    protected void onInit(@Nullable Bundle arguments) {
    }

    protected void onUnInit() {
    }

    protected void onInitFinish() {
    }

    /**
     * subclass can ignore this; a config without a parent is its own root
     */
    @Override
    public final Class<? extends TrunkContainerConfig> getRootConfigClz() {
        return parent != null ? parent.getRootConfigClz() : super.getRootConfigClz();
    }

    /**
     * same orientation as the parent config; without a parent 0, which leaves the orientation as
     * it is
     */
    @Override
    public int getOrientationWhenAsRoot() {
        return parent != null ? parent.getOrientationWhenAsRoot() : 0;
    }

    /**
     * if null, no presenter
     */
    @Override
    @Nullable
    public DLPresenterFactory getDLContainerPresenter() {
        // The presenter is taken from the parent chain. Only a config without a parent falls back
        // to the trunk default.
        if (parent != null) {
            return parent.getDLContainerPresenter();
        }
        return super.getDLContainerPresenter();
    }
}
