// Stand-in for the live-room template framework's container type: a component that holds child components.
package com.yy.mobile.ui.basicchanneltemplate.component;

import java.util.List;

public interface IComponentContainer {
    /** The child of that class, searched also in child containers; null when there is none. */
    <R extends IComponent> R getComponent(Class<R> cls);

    /** The container and its children. */
    List<IComponent> getIncludeComponents();

    /** A child reports that it has loaded. */
    void onComponentLoad(IComponent component);
}
