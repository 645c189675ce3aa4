// Stand-in for the host's public-chat view type.
package com.yy.mobile.ui.basicvideomodel;

import android.app.Activity;

public interface IBasicChatView {
    Activity getChatActivity();
}
