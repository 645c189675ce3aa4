// Stand-in for the live-room template framework's root type: holds the room's top container in the activity.
package com.yy.mobile.ui.basicchanneltemplate.component;

public interface IComponentRoot {
    /** The top container has loaded all its components. */
    void onContainerApplyDone();

    /** Shows the popup over the room. */
    void showPopupComponent(PopupComponent popupComponent);
}
