/*
 * Checks that room layers added with ViewingRoomProcessor's upgradeRoomClz receive the activity's
 * pause and resume until downgradeRoomClz removes them. RecordingRoom and its two nested
 * subclasses append to one static CALLS list. The tests clear that list after setup so that only
 * the calls under test remain. tearDown clears it again because the list outlives each test. Every
 * upgrade or downgrade is followed by LiveRoomHost.idle before the room is driven.
 */
package com.duowan.mobile.basemedia.watchlive.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.duowan.mobile.basemedia.watchlive.template.IChannelBaseParam;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RoomLayerTest {

    private final LiveRoomHost host = new LiveRoomHost();

    @After
    public void tearDown() {
        host.close();
        RecordingRoom.CALLS.clear();
    }

    @Test
    public void upgradedLayerHearsTheRoomUntilDowngraded() {
        host.open("16777217", "");
        ViewingRoomProcessor.getInstance().upgradeRoomClz(RecordingRoom.class);
        LiveRoomHost.idle();
        // Drops any calls made while the layer was being attached, so only the pause and resume
        // below are counted.
        RecordingRoom.CALLS.clear();

        host.room.pause().resume();
        assertEquals(Arrays.asList("onPause", "onResume"), RecordingRoom.CALLS);

        ViewingRoomProcessor.getInstance().downgradeRoomClz(RecordingRoom.class);
        LiveRoomHost.idle();
        RecordingRoom.CALLS.clear();
        host.room.pause().resume();
        // Once downgraded, the layer must receive neither call.
        assertTrue(RecordingRoom.CALLS.isEmpty());
    }

    @Test
    public void outerLayersStayWhenAnInnerLayerIsDowngraded() {
        host.open("16777217", "");
        ViewingRoomProcessor.getInstance().upgradeRoomClz(RecordingRoom.class);
        ViewingRoomProcessor.getInstance().upgradeRoomClz(MiddleRoom.class);
        ViewingRoomProcessor.getInstance().upgradeRoomClz(OuterRoom.class);
        LiveRoomHost.idle();

        // Only the innermost of three stacked layers is removed. MiddleRoom and OuterRoom, both
        // RecordingRoom subclasses, keep recording.
        ViewingRoomProcessor.getInstance().downgradeRoomClz(RecordingRoom.class);
        LiveRoomHost.idle();
        RecordingRoom.CALLS.clear();
        host.room.pause();
        // The snapshot is taken after pause alone, so it holds one onPause from each of the two
        // remaining layers and none from the removed one.
        List<String> calls = new ArrayList<>(RecordingRoom.CALLS);
        host.room.resume();
        // The remaining layers are removed before tearDown, so later tests start without them.
        ViewingRoomProcessor.getInstance().downgradeRoomClz(OuterRoom.class);
        ViewingRoomProcessor.getInstance().downgradeRoomClz(MiddleRoom.class);
        LiveRoomHost.idle();
        assertEquals(Arrays.asList("onPause", "onPause"), calls);
    }

    public static class MiddleRoom extends RecordingRoom {
        public MiddleRoom(IViewingRoom<IChannelBaseParam> parent) {
            super(parent);
        }
    }

    public static class OuterRoom extends RecordingRoom {
        public OuterRoom(IViewingRoom<IChannelBaseParam> parent) {
            super(parent);
        }
    }
}
