// Stand-in for the live-room template framework's component type: a fragment placed by a container into a slot of the room.
package com.yy.mobile.ui.basicchanneltemplate.component;

import android.support.v4.app.Fragment;

public interface IComponent {
    /** The room's root, which shows popups and learns when the container is done. */
    void setTemplate(IComponentRoot root);

    /** The container that placed this component; it is told when the component has loaded. */
    void setParent(IComponentContainer parent);

    /** The component's fragment. */
    Fragment getContent();

    /** Created and not yet destroyed. */
    boolean isComponentCreated();

    /** Added hidden (detached) when its container commits it. */
    boolean isInitHidden();
}
