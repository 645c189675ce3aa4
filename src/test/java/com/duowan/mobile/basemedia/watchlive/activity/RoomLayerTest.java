package com.duowan.mobile.basemedia.watchlive.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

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
        RecordingRoom.CALLS.clear();

        host.room.pause().resume();
        assertEquals(Arrays.asList("onPause", "onResume"), RecordingRoom.CALLS);

        ViewingRoomProcessor.getInstance().downgradeRoomClz(RecordingRoom.class);
        LiveRoomHost.idle();
        RecordingRoom.CALLS.clear();
        host.room.pause().resume();
        assertTrue(RecordingRoom.CALLS.isEmpty());
    }
}
