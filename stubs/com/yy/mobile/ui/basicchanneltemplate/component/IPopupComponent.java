// Stand-in for the live-room template framework's popup type: a component shown as a dialog over the room.
package com.yy.mobile.ui.basicchanneltemplate.component;

public interface IPopupComponent {
    void setTemplate(IComponentRoot root);
}
