/*
 * Defines the request and response for querying mic-card data, and registers both with
 * ProtosMapper. The request packs three Uint32 ids followed by a string map. The response is read
 * back in a fixed order: result, the same three ids, a list of Uint32-keyed maps, then a string
 * map. Pack and Unpack are positional, so the field order in toString(ByteString) and unString
 * must match the wire layout exactly.
 */
package com.duowan.mobile.basemedia.api.miccard;

import com.yy.mobile.yyprotocol.core.ByteString;
import com.yy.mobile.yyprotocol.core.MarshalContainer;
import com.yy.mobile.yyprotocol.core.Pack;
import com.yy.mobile.yyprotocol.core.Uint32;
import com.yy.mobile.yyprotocol.core.UnmarshalContainer;
import com.yy.mobile.yyprotocol.core.Unpack;
import com.garvato.core.ent.ProtosMapper;
import com.garvato.core.ent.protos.EntProtocolAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MicCardProtocol {

    /**
     * Adds the request and response classes to ProtosMapper in one call; nothing else in this
     * class registers them.
     */
    public static void registerProtocols() {
        ProtosMapper.add(new Class[]{
                QueryMicCardReq.class,
                QueryMicCardRsp.class
        });
    }

    /**
     * 协议
     */
    public static final class MsgMaxType {
        public static final Uint32 MSG_MAX_MOBILE_USERINFO = new Uint32(3110);
    }

    public static class MsgMinType {
        /**
         * The request and response share the max type above and differ only in this min type.
         */
        public static final Uint32 QUERY_MAICARD_REQ = new Uint32(0xFD);
        public static final Uint32 QUERY_MAICARD_RSP = new Uint32(0xFE);
    }

    // 请求麦上卡片
    public static class QueryMicCardReq extends EntProtocolAdapter {

        public Uint32 topCid;
        public Uint32 subCid;
        public Uint32 anchorId;
        public Map<String, String> extendInfo;

        /**
         * All ids default to zero and extendInfo to an empty map, so a request that is never
         * filled in still packs without nulls.
         */
        public QueryMicCardReq(){
            super(MsgMaxType.MSG_MAX_MOBILE_USERINFO, MsgMinType.QUERY_MAICARD_REQ);
            this.topCid = new Uint32(0);
            this.subCid = new Uint32(0);
            this.anchorId = new Uint32(0);
            this.extendInfo = new HashMap<>();
        }

        @Override
        public void toString(ByteString byteString) {
            // Push order is topCid, subCid, anchorId, then extendInfo. The receiving side must
            // read the same order.
            Pack pack = new Pack();
            pack.push(this.topCid);
            pack.push(this.subCid);
            pack.push(this.anchorId);
            MarshalContainer.marshalMapStringString(pack, this.extendInfo);
            byteString.setBytes(pack.toBytes());
        }
    }
    
    
    public static class  QueryMicCardRsp extends EntProtocolAdapter {

        /**
         * Initial values stay in place until unString runs, so toString on an undecoded response
         * prints zeros and empty collections instead of null.
         */
        public Uint32 result = new Uint32(0);
        public Uint32 topCid = new Uint32(0);
        public Uint32 subCid = new Uint32(0);
        public Uint32 anchorId = new Uint32(0);
        public List<Map<Uint32,String>> maiCardInfo = new ArrayList<>();
        public Map<String,String> extendInfo = new HashMap<>();

        public QueryMicCardRsp(){
            super(MsgMaxType.MSG_MAX_MOBILE_USERINFO, MsgMinType.QUERY_MAICARD_RSP);
        }

        @Override
        public void unString(ByteString byteString) {
            Unpack unpack = new Unpack(byteString.getBytes());
            this.result = unpack.popUint32();
            this.topCid = unpack.popUint32();
            this.subCid = unpack.popUint32();
            this.anchorId = unpack.popUint32();
            // Each list element is one Uint32-to-String map; the decoder fills the list passed in,
            // which starts empty.
            UnmarshalContainer.unmarshalColMapUint32String(unpack, this.maiCardInfo);
            UnmarshalContainer.unmarshalMapStringString(unpack, this.extendInfo);
        }

        @Override
        public String toString() {
            return "queryMicCardRsp{" +
                    "result=" + result +
                    ", topCid=" + topCid +
                    ", subCid=" + subCid +
                    ", anchorId=" + anchorId +
                    ", maiCardInfo=" + maiCardInfo +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }

}
