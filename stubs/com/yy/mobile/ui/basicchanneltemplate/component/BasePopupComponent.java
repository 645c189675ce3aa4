// Stand-in for the live-room template framework's base of the plug-ins' popups.
package com.yy.mobile.ui.basicchanneltemplate.component;

public class BasePopupComponent extends PopupComponent {

    /** Takes the popup away, also after the host saved its state. */
    public void hide() {
        if (getFragmentManager() != null) {
            dismissAllowingStateLoss();
        }
    }
}
