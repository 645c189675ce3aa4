/*
 * Feeds server JSON strings to the static parsers of MobileLiveTranscodingRsp and checks the
 * resulting MobileLiveTranscodingInfo. Two answer shapes are covered: objects whose mic and code
 * entries are keyed by their index, and flat arrays. For the flat shape, the extra int and boolean
 * arguments of parseMsg pick which mic array is read.
 */
package com.duowan.mobile.livebasebiz.mobilelive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.garvato.core.media.MobileLiveTranscodingInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MobileLiveTranscodingRspTest {

    @Test
    public void serverAnswersGiveTheMicPermissionAndTheNumberedMicAndCodeEntries() {
        assertTrue(MobileLiveTranscodingRsp.parseIsAllowMic("{\"data\":{\"result\":1}}"));
        assertFalse(MobileLiveTranscodingRsp.parseIsAllowMic("{\"data\":{\"result\":0}}"));
        assertNull(MobileLiveTranscodingRsp.parseMsg("{\"code\":0}")); // no data

        MobileLiveTranscodingInfo keyed = MobileLiveTranscodingRsp.parseMsg("{\"code\":0,\"uri\":\"/u\",\"data\":{\"meiyan\":\"b\","
                + "\"mic\":{\"3\":{\"a\":1}},\"code\":{\"7\":{\"a\":1},\"8\":{},\"x\":1},\"playcode\":{\"hcode\":\"h\",\"vcode\":\"v\"}}}");
        assertEquals("/u", keyed.uri);
        assertEquals("3", keyed.transMicInfos.get(0).index);
        assertEquals(1, keyed.transCodeInfos.size()); // empty and non-object entries are skipped
        assertEquals("7", keyed.transCodeInfos.get(0).index);
        assertEquals("h", keyed.hcode);

        String flat = "{\"code\":[{},{}],\"mic1\":[{}],\"mic2\":[{},{}]}";
        MobileLiveTranscodingInfo lianMai = MobileLiveTranscodingRsp.parseMsg(flat, 1, true);
        assertEquals("/mobtranscode/switchTranscodeResultMob", lianMai.uri);
        // Flat code entries take their index from their position: the second of two entries gets
        // 2, so this numbering starts at one.
        assertEquals("2", lianMai.transCodeInfos.get(1).index);
        assertEquals("1", lianMai.transMicInfos.get(1).index);
        // With (1, true), two mic entries come back, as in mic2; with (0, false), only one comes
        // back, as in mic1.
        assertEquals(1, MobileLiveTranscodingRsp.parseMsg(flat, 0, false).transMicInfos.size());
    }
}
