// Stand-in for the host's model of a live's public chat; historyType says how much history it keeps.
package com.yy.mobile.ui.publicchat.model;

public class PublicChatLiveModel extends PublicChatBaseModel {
    protected final int historyType;

    public PublicChatLiveModel(int historyType) {
        this.historyType = historyType;
    }
}
