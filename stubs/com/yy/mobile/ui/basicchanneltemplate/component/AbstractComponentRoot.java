// Stand-in for the live-room template framework's root: puts the room's top container into a view of the activity and shows popups.
package com.yy.mobile.ui.basicchanneltemplate.component;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

public abstract class AbstractComponentRoot implements IComponentRoot {

    private final FragmentManager mFragmentManager;
    private IComponentContainer mContainer;

    protected AbstractComponentRoot(FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
    }

    /** Replaces whatever is in view {@code containerViewId} with the container's fragment. */
    public void applyContainer(int containerViewId, IComponentContainer container) {
        mContainer = container;
        mFragmentManager.beginTransaction()
                .replace(containerViewId, (Fragment) container, container.getClass().getSimpleName())
                .commitAllowingStateLoss();
    }

    public IComponentContainer getContainer() {
        return mContainer;
    }

    /** Hook: the container has loaded all its components. */
    @Override
    public void onContainerApplyDone() {
    }

    /** Shows the popup in the activity, tagged with its class's simple name. */
    @Override
    public void showPopupComponent(PopupComponent popupComponent) {
        popupComponent.setTemplate(this);
        popupComponent.show(mFragmentManager, popupComponent.getClass().getSimpleName());
    }

    /** Removes the container. */
    public void clear() {
        if (mContainer != null) {
            mFragmentManager.beginTransaction().remove((Fragment) mContainer).commitAllowingStateLoss();
            mContainer = null;
        }
    }
}
