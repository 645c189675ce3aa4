/*
 * Defines a channel search request and its response as binary messages and sends the request
 * through the entertainment core. registerProtocols pairs the request class with its response
 * class in ProtosMapper. requestChannelType fills the request, tags it with the login state and
 * returns the typed reply as a Flowable.
 */
package com.duowan.mobile.basemedia.watchlive.template.protocol;

import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.yyprotocol.core.ByteString;
import com.yy.mobile.yyprotocol.core.MarshalContainer;
import com.yy.mobile.yyprotocol.core.Pack;
import com.yy.mobile.yyprotocol.core.Uint32;
import com.yy.mobile.yyprotocol.core.UnmarshalContainer;
import com.yy.mobile.yyprotocol.core.Unpack;
import com.garvato.core.CoreFactory;
import com.garvato.core.ent.DefaultEntRetryPolicy;
import com.garvato.core.ent.IEntCore;
import com.garvato.core.ent.ProtosMapper;
import com.garvato.core.ent.protos.EntProtocolAdapter;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

/**
 * 分发活动类协议
 */
@SuppressWarnings("SpellCheckingInspection")
public class DispenseChannelProtocol {
    public static void registerProtocols() {
        ProtosMapper.add(ChannelSearchReq.class, ChannelSearchResp.class);
    }

    /**
     * Both messages share this major type and are told apart by the minor types 1 for the request
     * and 2 for the response.
     */
    public static final class MsgMaxType {
        public static final Uint32 ACTIVITY_MAX = new Uint32(0xce8);
    }

    public static class MsgMinType {

        public static final Uint32 ACTIVITY_MIN_CHANNELSEARCH_REQ = new Uint32(0x1);

        public static final Uint32 ACTIVITY_MIN_CHANNELSEARCH_RESP = new Uint32(0x2);

    }

    public static class ChannelSearchReq extends EntProtocolAdapter {

        public ChannelSearchReq() {
            super(MsgMaxType.ACTIVITY_MAX, MsgMinType.ACTIVITY_MIN_CHANNELSEARCH_REQ);
        }

        public String topCid = "";

        public String subCid = "";

        public Map<String, String> extendInfo = new HashMap<String, String>();

        /**
         * The push order (topCid, subCid, then the map) is the wire layout, so reordering it
         * changes what the receiver reads.
         */
        public void toString(ByteString ret) {
            Pack pack = new Pack();
            pack.push(topCid);
            pack.push(subCid);
            MarshalContainer.marshalMapStringString(pack, extendInfo);
            ret.setBytes(pack.toBytes());
        }
    }

    public static class ChannelSearchResp extends EntProtocolAdapter {
        public ChannelSearchResp() {
            super(MsgMaxType.ACTIVITY_MAX, MsgMinType.ACTIVITY_MIN_CHANNELSEARCH_RESP);
        }

        public String topCid = "";

        public String subCid = "";

        public String reTopCid = "";

        public String reSubCid = "";

        public Uint32 type;

        public Uint32 uid;

        public Map<String, String> mData = new HashMap<String, String>();

        /**
         * Pops in exactly the encoded order: four strings, two unsigned 32-bit values, then the
         * map, whose entries are added into mData in place.
         */
        public void unString(ByteString bytes) {
            Unpack unpack = new Unpack(bytes.getBytes());
            topCid = unpack.popString();
            subCid = unpack.popString();
            reTopCid = unpack.popString();
            reSubCid = unpack.popString();
            type = unpack.popUint32();
            uid = unpack.popUint32();
            UnmarshalContainer.unmarshalMapStringString(unpack, mData);
        }

    }

    /**
     * Numeric ids become decimal strings, so 123 becomes "123". A null extension map means the
     * request keeps its own empty map.
     */
    public static Flowable<ChannelSearchResp> requestChannelType(long sid, long ssid) {
        return requestChannelType(String.valueOf(sid), String.valueOf(ssid), null);
    }

    public static Flowable<ChannelSearchResp> requestChannelType(String sid, String ssid, Map<String, String> extenInfo) {
        ChannelSearchReq sreq = new ChannelSearchReq();
        sreq.topCid = sid;
        sreq.subCid = ssid;
        // A non-null caller map is used as-is, so the isAnonymous key set below is added to the
        // caller's own map.
        if (extenInfo != null) {
            sreq.extendInfo = extenInfo;
        }
        // isAnonymous is "0" when logged in and "1" otherwise, and it replaces any value the
        // caller already put under that key.
        if (LoginUtil.isLogined()) {
            sreq.extendInfo.put("isAnonymous", "0");
        } else {
            sreq.extendInfo.put("isAnonymous", "1");
        }
        // The response class is passed so the Flowable emits a ChannelSearchResp. The retry policy
        // values go to the core unchanged.
        return CoreFactory.getCore(IEntCore.class)
                .sendAsFlowable(ChannelSearchResp.class, sreq, new DefaultEntRetryPolicy(5000, 2, 0.5f));
    }
}
