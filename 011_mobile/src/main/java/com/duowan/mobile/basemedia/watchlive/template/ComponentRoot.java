/*
 * Holds the one active component container for a channel template screen and replaces it only when
 * the container class changes. applyContainer destroys the previous container, links the new one
 * to this root, gives it the ComponentsMaker and the activity's orientation, and only then passes
 * it to the base class to be placed. requestReload sets a flag. BaseViewScene.applyTo reads and
 * clears that flag to decide whether a container of unchanged class should reload. When the base
 * class reports that applying is done, an optional UpdateChannelParmaProxy is told that all UI
 * components are ready.
 */
package com.duowan.mobile.basemedia.watchlive.template;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.duowan.mobile.basemedia.watchlive.activity.UpdateChannelParmaProxy;
import com.duowan.mobile.basemedia.watchlive.template.generate.ComponentsMaker;
import com.yy.mobile.ui.basicchanneltemplate.component.AbstractComponentRoot;
import com.yy.mobile.ui.basicchanneltemplate.component.IComponent;
import com.yy.mobile.ui.basicchanneltemplate.component.IComponentContainer;
import com.yy.mobile.util.log.MLog;

import java.util.List;

public class ComponentRoot<T extends AbstractComponentContainer> extends AbstractComponentRoot {

    public ComponentRoot(FragmentActivity activity, ComponentsMaker maker){
        super(activity.getSupportFragmentManager());
        this.activity = activity;
        this.maker = maker;
    }

    protected T mContainer;

    private Activity activity;

    private ComponentsMaker maker;

    private UpdateChannelParmaProxy proxy;

    /**
     * Package-private so that BaseViewScene.applyTo can read and reset it. True means the next
     * applyTo reloads the current container when the class stays the same.
     */
    boolean requestFlag;

    @Override
    public void applyContainer(int locationId, IComponentContainer container) {
        if (container == null) {
            return;
        }
        T oldContainer = mContainer;
        // Classes are compared, not instances. If the current container is a GeneralContainer and
        // another GeneralContainer instance arrives, nothing is destroyed or applied and the new
        // instance is dropped.
        boolean change = oldContainer == null || oldContainer.getClass() != container.getClass();
        MLog.debug("ComponentRoot", "applyContainer change = " + change);
        if (change) {
            if (oldContainer != null) {
                MLog.info("ComponentRoot", "oldContainer onContainerDestroy");
                // The old container is torn down before the new one is set up, so only one
                // container is live at a time.
                oldContainer.onContainerDestroy();
            }
            // Unchecked cast. The container must be an AbstractComponentContainer subtype, because
            // the calls below go through T.
            mContainer = (T)container;
            mContainer.setTemplate(this);
            mContainer.setup(maker);
            mContainer.setUpOrientation(activity);
            // The base class places the container only after template, maker and orientation are
            // set.
            super.applyContainer(locationId, container);
        }
    }

    /**
     * Null until a container has been applied. BaseViewScene compares this value by reference with
     * the class a scene wants.
     */
    public Class<? extends AbstractComponentContainer> getContainerClz(){
        if (mContainer != null){
            return mContainer.getClass();
        }
        return null;
    }

    @Override
    public void onContainerApplyDone() {
        super.onContainerApplyDone();
        if (proxy != null){
            // No proxy is required. Without one, the completion is only passed to the base class.
            proxy.onAllUIComponentDone();
        }
    }

    public void onAttachToTemplate() {

    }

    public void onDetachFromTemplate() {
        if (mContainer != null) {
            // Destroys the container but keeps the reference, so getContainer still returns it
            // afterwards.
            mContainer.onContainerDestroy();
        }
    }

    @Override
    public T getContainer() {
        return mContainer;
    }

    public final Fragment getContent() {
        return getContainer();
    }

    public List<IComponent> getComponents(){
        // Requires a container to have been applied, because mContainer is dereferenced directly.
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

    /**
     * Only marks the request. Nothing reloads until BaseViewScene.applyTo runs next and consumes
     * the flag.
     */
    public void requestReload(){
        this.requestFlag = true;
    }

}
