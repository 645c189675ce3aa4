/*
 * Chat-room component container that inflates the chat-room layout. When the base container leaves
 * Back unhandled, it resets the stored chat-room info and leaves the channel while still returning
 * false.
 */
package com.duowan.mobile.basemedia.watchlive.template.container;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.duowan.mobile.basemedia.R;
import com.duowan.mobile.basemedia.api.channel.ChannelApi;
import com.duowan.mobile.basemedia.watchlive.template.AbstractComponentContainer;
import com.yy.mobile.baseapi.chatroom.ChatRoomApi;
import com.yy.mobile.util.log.MLog;

public class ChatRoomComponentContainer extends AbstractComponentContainer {
    private static final String TAG = "ChatRoomComponentContainer";
    public View mRootView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the view is kept in mRootView as well as returned.
        mRootView = inflater.inflate(R.layout.fragment_chatroom_container, container, false);
        return mRootView;
    }

    @Override
    public boolean onBackPressed() {
        boolean backPressed = super.onBackPressed();
        MLog.info(TAG, "onBackPressed: backPressed : " + backPressed);
        if (!backPressed) {
            // Both ids are set to -1 before the channel is left, and this runs only when the
            // superclass did not handle Back.
            ChatRoomApi.getInstance().setChatRoomInfo(-1L, -1L);
            ChannelApi.Factory.get().leaveChannel();
        }
        return backPressed;
    }
}
