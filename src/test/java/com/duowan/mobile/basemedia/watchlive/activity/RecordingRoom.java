package com.duowan.mobile.basemedia.watchlive.activity;

import com.duowan.mobile.basemedia.watchlive.template.IChannelBaseParam;

import java.util.ArrayList;
import java.util.List;

/** A room layer, as a plug-in adds one, that notes the room's calls it receives. */
public class RecordingRoom extends DLViewingRoom {

    static final List<String> CALLS = new ArrayList<>();

    public RecordingRoom(IViewingRoom<IChannelBaseParam> parent) {
        super(parent);
    }

    @Override
    public void onResume() {
        CALLS.add("onResume");
        super.onResume();
    }

    @Override
    public void onPause() {
        CALLS.add("onPause");
        super.onPause();
    }

    @Override
    public void onAllUIComponentDone() {
        CALLS.add("onAllUIComponentDone");
        super.onAllUIComponentDone();
    }
}
