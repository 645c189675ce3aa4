/*
 * Round-trips the room's request and response messages through their binary encodings, checking
 * field order and values. Requests are encoded with toString, then read back with an Unpack one
 * pop at a time, in the order the encoder wrote them. Responses are built by pushing fields into a
 * Pack in the order the decoder reads them. A string-to-string map is appended last through
 * MarshalContainer, and the Pack is decoded with unString. The nano test opens
 * LiveTemplateActivity with an extend map, decodes the popup request the core recorded, and
 * round-trips a user-list response built in memory.
 */
package com.duowan.mobile.basemedia.watchlive.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.duowan.mobile.basemedia.api.micinfo.ChannelMicProtocol;
import com.duowan.mobile.basemedia.api.miccard.MicCardProtocol;
import com.duowan.mobile.basemedia.api.proto.nano.QueryUserList;
import com.duowan.mobile.basemedia.watchlive.template.protocol.DispenseChannelProtocol;
import com.garvato.core.CoreFactory;
import com.garvato.core.ent.IEntCore;
import com.garvato.core.ent.protos.IEntProtocol;
import com.garvato.core.yypassistant.PGroupGatherProtocol;
import com.google.protobuf.nano.MessageNano;
import com.yy.ent.room.popup.domain.pb.nano.RoomPopup;
import com.yy.mobile.host.EntCore;
import com.yy.mobile.yyprotocol.core.ByteString;
import com.yy.mobile.yyprotocol.core.MarshalContainer;
import com.yy.mobile.yyprotocol.core.Pack;
import com.yy.mobile.yyprotocol.core.Uint32;
import com.yy.mobile.yyprotocol.core.Unpack;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

/** The room's YY-protocol and nano messages on the wire. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ProtocolMessagesTest {

    private final LiveRoomHost host = new LiveRoomHost();

    @After
    public void tearDown() {
        host.close();
    }

    /**
     * Encodes the message and wraps its bytes, so the caller's pop calls must follow the encoder's
     * field order and types.
     */
    private static Unpack marshal(IEntProtocol message) {
        ByteString bytes = new ByteString();
        message.toString(bytes);
        return new Unpack(bytes.getBytes());
    }

    /**
     * Decodes a hand-built Pack into the given message and returns that same instance, so a fresh
     * message can be passed inline.
     */
    private static <T extends IEntProtocol> T unmarshal(T message, Pack pack) {
        ByteString bytes = new ByteString();
        bytes.setBytes(pack.toBytes());
        message.unString(bytes);
        return message;
    }

    /**
     * Appends a one-entry map in the string-map encoding; each response below ends with such a
     * map, so it is pushed after every other field.
     */
    private static Pack map(Pack pack, String key, String value) {
        MarshalContainer.marshalMapStringString(pack, Collections.singletonMap(key, value));
        return pack;
    }

    @Test
    public void micCardQuery() {
        MicCardProtocol.QueryMicCardReq req = new MicCardProtocol.QueryMicCardReq();
        req.topCid = new Uint32(1001);
        req.anchorId = new Uint32(7);
        req.extendInfo.put("k", "v");
        Unpack out = marshal(req);
        // Reads back 1001 0 7 1 k v: topCid 1001, a field the test leaves unset that reads as 0,
        // anchorId 7, then extendInfo as its size 1 followed by key and value.
        assertEquals("1001 0 7 1 k v", out.popUint32() + " " + out.popUint32() + " " + out.popUint32() + " "
                + out.popUint32() + " " + out.popString() + " " + out.popString());

        // In decode order: result 0, topCid 1001, subCid 1002, anchorId 7, then a list of size 1
        // whose one element is a map of size 1 from 3 to the card path, printed as
        // maiCardInfo=[{3=/cards/7.png}].
        Pack card = new Pack().push(new Uint32(0)).push(new Uint32(1001)).push(new Uint32(1002)).push(new Uint32(7))
                .push(new Uint32(1)).push(new Uint32(1)).push(new Uint32(3)).push("/cards/7.png");
        MicCardProtocol.QueryMicCardRsp rsp = unmarshal(new MicCardProtocol.QueryMicCardRsp(), map(card, "k", "v"));
        assertEquals("queryMicCardRsp{result=0, topCid=1001, subCid=1002, anchorId=7, maiCardInfo=[{3=/cards/7.png}], "
                + "extendInfo={k=v}}", rsp.toString());
    }

    @Test
    public void micQueueWithNobleInfo() {
        ChannelMicProtocol.QueryMicInfoReq req = new ChannelMicProtocol.QueryMicInfoReq();
        req.size = new Uint32(20);
        Unpack out = marshal(req);
        // Only size is set, so the third field reads 20 and the other three read 0.
        assertEquals("0 0 20 0", out.popUint32() + " " + out.popUint32() + " " + out.popUint32() + " " + out.popUint32());

        // The noble info travels as a string that holds its own packed bytes: a map of size 1 from
        // 2 to duke, which the response decodes into nobleInfoStructMap.
        String noble = new String(new Pack().push(new Uint32(1)).push(new Uint32(2)).push("duke").toBytes());
        // After result, topCid and subCid come a list size of 1 and the single queue entry, whose
        // uid is 7 and nickname Ann.
        Pack queue = new Pack().push(new Uint32(0)).push(new Uint32(1001)).push(new Uint32(1002)).push(new Uint32(1))
                .push(new Uint32(1)).push(new Uint32(7)).push("Ann");
        // The map key "7" equals the entry's uid, and the assertion below looks it up by that key.
        ChannelMicProtocol.QueryMicInfoRsp rsp = unmarshal(new ChannelMicProtocol.QueryMicInfoRsp(), map(queue, "7", noble));
        assertEquals(7, rsp.micQueueList.get(0).getUid());
        assertEquals("Ann", rsp.micQueueList.get(0).getNickName());
        // The lookup passes a new Uint32(2), so it relies on Uint32 comparing equal by value as a
        // map key.
        assertEquals("duke", rsp.nobleInfoStructextendInfo.get("7").nobleInfoStructMap.get(new Uint32(2)));
    }

    @Test
    public void channelSearch() {
        DispenseChannelProtocol.ChannelSearchReq req = new DispenseChannelProtocol.ChannelSearchReq();
        req.topCid = "1001";
        req.subCid = "1002";
        Unpack out = marshal(req);
        // The two cids are written as strings, followed by a number that the test leaves at 0.
        assertEquals("1001 1002 0", out.popString() + " " + out.popString() + " " + out.popUint32());

        // The two leading strings are not read by the assertion; reTopCid 2001, reSubCid 2002,
        // type 1 and uid 7 follow, and then the data map carrying template_id.
        Pack found = new Pack().push("1001").push("1002").push("2001").push("2002").push(new Uint32(1)).push(new Uint32(7));
        DispenseChannelProtocol.ChannelSearchResp rsp = unmarshal(new DispenseChannelProtocol.ChannelSearchResp(),
                map(found, "template_id", "16777217"));
        assertEquals("2001 2002 1 7 16777217", rsp.reTopCid + " " + rsp.reSubCid + " " + rsp.type + " " + rsp.uid
                + " " + rsp.mData.get("template_id"));
    }

    @Test
    public void groupGatherBanner() {
        PGroupGatherProtocol.GroupGatherBannerMC banner = new PGroupGatherProtocol.GroupGatherBannerMC();
        banner.topcid = new Uint32(1001);
        banner.subcid = new Uint32(1002);
        banner.title = "join us";
        banner.subTitle = "now";
        banner.status = new Uint32(1);
        banner.leftTime = new Uint32(30);
        banner.memberNicks.addAll(Arrays.asList("Ann", "Bob"));
        ByteString bytes = new ByteString();
        // Encodes and decodes through the same ByteString, so this compares the message with its
        // own encoding rather than with a hand-built layout.
        banner.toString(bytes);

        PGroupGatherProtocol.GroupGatherBannerMC read = new PGroupGatherProtocol.GroupGatherBannerMC();
        read.unString(bytes);
        assertEquals("1001 1002 join us now 1 30 [Ann, Bob]", read.topcid + " " + read.subcid + " " + read.title + " "
                + read.subTitle + " " + read.status + " " + read.leftTime + " " + read.memberNicks);
    }

    @Test
    public void nanoMessages() throws Exception {
        HashMap<String, String> extend = new HashMap<>();
        extend.put("channel_notify_server", "a=1&b=2&c");
        // The channel_notify_server value is a query-style string; its entry c has no '=' and is
        // expected to be absent from the params, leaving {a=1, b=2}.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveTemplateActivity.class)
                .putExtra("channel_sid", LiveRoomHost.SID).putExtra("channel_ssid", LiveRoomHost.SSID)
                .putExtra("channel_templateId", "16777217").putExtra("channel_mobile_extend_info", extend);
        host.room = Robolectric.buildActivity(LiveTemplateActivity.class, intent).setup();
        RoomPopup.RoomPopupReq req = null;
        // The scan keeps the last popup request the core recorded.
        for (EntCore.Sent s : ((EntCore) CoreFactory.getCore(IEntCore.class)).getSent()) {
            if (s.request instanceof RoomPopup.RoomPopupReq) req = (RoomPopup.RoomPopupReq) s.request;
        }
        RoomPopup.RoomPopupReq read = MessageNano.mergeFrom(new RoomPopup.RoomPopupReq(), MessageNano.toByteArray(req));
        // TreeMap sorts the keys, so the string comparison does not depend on the iteration order
        // of the params map.
        assertEquals("{a=1, b=2}", new java.util.TreeMap<>(read.params).toString());

        QueryUserList.UserListResp users = new QueryUserList.UserListResp();
        users.topCid = 1001L;
        users.userList = new QueryUserList.UserData[]{new QueryUserList.UserData()};
        users.userList[0].uid = "7";
        users.userList[0].nickName = "Ann";
        // Round-trips through protobuf nano bytes; in this message uid is a string and topCid a
        // long.
        QueryUserList.UserListResp list = MessageNano.mergeFrom(new QueryUserList.UserListResp(), MessageNano.toByteArray(users));
        assertEquals("1001 7 Ann", list.topCid + " " + list.userList[0].uid + " " + list.userList[0].nickName);
    }
}
