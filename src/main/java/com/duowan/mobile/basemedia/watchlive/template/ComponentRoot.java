/*
 * Component root for a FragmentActivity that holds at most one component container at a time.
 * applyContainer swaps containers only when the class changes: it destroys the old one, then wires
 * the new one with this root, the ComponentsMaker and the activity's orientation, and only then
 * lets the base class attach it. When the base class reports the apply as done, the update proxy,
 * if one is set, is told that all UI components are ready.
 */
package com.duowan.mobile.basemedia.watchlive.template;

import android.app.Activity;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.duowan.mobile.basemedia.watchlive.activity.UpdateChannelParmaProxy;
import com.duowan.mobile.basemedia.watchlive.template.generate.ComponentsMaker;
import com.yy.mobile.ui.basicchanneltemplate.component.AbstractComponentRoot;
import com.yy.mobile.ui.basicchanneltemplate.component.IComponent;
import com.yy.mobile.ui.basicchanneltemplate.component.IComponentContainer;

import java.util.List;

public class ComponentRoot extends AbstractComponentRoot {

    private Activity activity;

    private ComponentsMaker maker;

    private UpdateChannelParmaProxy proxy;

    protected AbstractComponentContainer mContainer;

    boolean requestFlag;

    public ComponentRoot(FragmentActivity activity, @NonNull ComponentsMaker maker) {
        // The base root works through the activity's support FragmentManager.
        super(activity.getSupportFragmentManager());
        this.activity = activity;
        this.maker = maker;
    }

    @Override
    public void applyContainer(@IdRes int recycleId, @NonNull IComponentContainer container) {
        if (container == null)
            return;

        //容器改变处理过程（仅在容器类型不同时替换）
        boolean containerChange = mContainer == null || mContainer.getClass() != container.getClass();

        // For example, applying a second container of the same class as the current one is
        // ignored, so the existing container and its components stay in place.
        if (containerChange) {
            if (mContainer != null) mContainer.onContainerDestroy();
            mContainer = (AbstractComponentContainer) container;
            mContainer.setTemplate(this);
            mContainer.setup(maker);
            mContainer.setupOrientation(activity);
            super.applyContainer(recycleId, container);
        }
    }

    public Class<? extends AbstractComponentContainer> getContainerClz() {
        if (mContainer != null)
            return mContainer.getClass();
        return null;
    }

    @Override
    public void onContainerApplyDone() {
        super.onContainerApplyDone();
        if (proxy != null)
            proxy.onAllUIComponentDone();
    }

    public void onAttachToTemplate() {

    }

    public void onDetachFromTemplate() {
        // Destroys the container but keeps the reference, so getContainer still returns it
        // afterwards.
        if (this.mContainer != null) {
            this.mContainer.onContainerDestroy();
        }
    }

    @Override
    public AbstractComponentContainer getContainer() {
        return mContainer;
    }

    public final Fragment getContent() {
        return getContainer();

    }

    public List<IComponent> getComponents() {
        // Requires that a container has already been applied, because mContainer is null before
        // that.
        return mContainer.getIncludeComponents();
    }

    public ComponentsMaker getMaker() {
        return maker;
    }

    public UpdateChannelParmaProxy getUpdataChannelParmaProxy() {
        return proxy;
    }

    public void setUpdataChannelParmaProxy(UpdateChannelParmaProxy proxy) {
        this.proxy = proxy;
    }

    public void requestReload() {
        requestFlag = true;
    }
}
