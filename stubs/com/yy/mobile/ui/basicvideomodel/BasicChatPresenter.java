// Stand-in for the host's public-chat presenter: its view, and the set-up of its chat models.
package com.yy.mobile.ui.basicvideomodel;

public class BasicChatPresenter {
    /** The chat view, an IBasicChatView. */
    protected Object mView;

    public void attach(Object view) {
        mView = view;
    }

    /** Sets up the presenter's chat model and controller once the view is attached. */
    public void initChatPresenter() {
    }
}
