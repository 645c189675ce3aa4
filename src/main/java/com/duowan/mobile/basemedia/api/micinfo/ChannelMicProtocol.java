/*
 * Defines the wire messages for the live-room mic queue: a query request, its response, and a
 * broadcast pushed when the queue changes. All three are registered with ProtosMapper under one
 * max type. Both incoming messages decode a list of MicInfoMarshall entries (uid and nick) and a
 * string map. Each value of that map is then re-parsed as a NobleInfoStruct and stored under the
 * same key in nobleInfoStructextendInfo. Decoding is positional, so the field order in each
 * unString must match the sender.
 */
package com.duowan.mobile.basemedia.api.micinfo;

import com.yy.mobile.yyprotocol.core.ByteString;
import com.yy.mobile.yyprotocol.core.MarshalContainer;
import com.yy.mobile.yyprotocol.core.Marshallable;
import com.yy.mobile.yyprotocol.core.Pack;
import com.yy.mobile.yyprotocol.core.Uint32;
import com.yy.mobile.yyprotocol.core.UnmarshalContainer;
import com.yy.mobile.yyprotocol.core.Unpack;
import com.garvato.core.ent.ProtosMapper;
import com.garvato.core.ent.protos.EntProtocolAdapter;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

public class ChannelMicProtocol {

    /**
     * Adds the query request, its response and the change broadcast to ProtosMapper in one call.
     */
    public static void registerProtocols(){
        ProtosMapper.add(new Class[]{
                QueryMicInfoReq.class,
                QueryMicInfoRsp.class,
                MicQueueChanedBroadcast.class
        });
    }

    public static final class MsgMaxType {
        public static final Uint32 MSG_MAX_MOBILE_USERINFO = new Uint32(3110);
    }

    public static class MsgMinType {
        /**
         * The request, response and broadcast use consecutive min types under the same max type.
         */
        public static final Uint32 QUERY_MAIUID_REQ = new Uint32(250);
        public static final Uint32 QUERY_MAIUID_RSP = new Uint32(251);
        public static final Uint32 MAIXU_CHANGE_BC = new Uint32(252);
        public static final Uint32 QUERY_NOBLE_INFO_REQ = new Uint32(0x12e);
        public static final Uint32 QUERY_NOBLE_INFO_RSP = new Uint32(0x12f);
    }


    public static class QueryMicInfoReq extends EntProtocolAdapter {

        public static final String KEY_EXTEND_MAIXU_UIDS = "maixu_uids";//直播间：麦序(或热度榜)uid列表

        public Uint32 topCid;
        public Uint32 subCid;
        public Uint32 size;
        public Map<String, String> extendInfo;

        /**
         * Zero ids, zero size and an empty map mean toString(ByteString) never pushes a null.
         */
        public QueryMicInfoReq() {
            super(MsgMaxType.MSG_MAX_MOBILE_USERINFO, MsgMinType.QUERY_MAIUID_REQ);
            this.topCid = new Uint32(0);
            this.subCid = new Uint32(0);
            this.size = new Uint32(0);
            this.extendInfo = new HashMap<>();
        }

        @Override
        public void toString(ByteString byteString) {
            Pack pack = new Pack();
            pack.push(this.topCid);
            pack.push(this.subCid);
            pack.push(this.size);
            MarshalContainer.marshalMapStringString(pack, this.extendInfo);
            byteString.setBytes(pack.toBytes());
        }

        @Override
        public String toString() {
            return "QueryMicInfoReq{" +
                    "topCid=" + topCid +
                    ", subCid=" + subCid +
                    ", size=" + size +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }


    public static class QueryMicInfoRsp extends EntProtocolAdapter {

        public Uint32 result;
        public Uint32 topCid;
        public Uint32 subCid;
        public Uint32 size;
        public LinkedList<MicInfoMarshall> micQueueList;
        public Map<String, String> extendInfo;
        /**
         * Not read from the wire: mergeFromOther fills it from extendInfo after decoding.
         */
        public Map<String, NobleInfoStruct> nobleInfoStructextendInfo;

        public QueryMicInfoRsp() {
            super(MsgMaxType.MSG_MAX_MOBILE_USERINFO, MsgMinType.QUERY_MAIUID_RSP);
            this.result = new Uint32(0);
            this.topCid = new Uint32(0);
            this.subCid = new Uint32(0);
            this.size = new Uint32(0);
            this.micQueueList = new LinkedList<>();
            this.extendInfo = new HashMap<>();
            this.nobleInfoStructextendInfo = new HashMap<>();
        }

        @Override
        public void unString(ByteString byteString) {
            Unpack unpack = new Unpack(byteString.getBytes());
            this.result = unpack.popUint32();
            this.topCid = unpack.popUint32();
            this.subCid = unpack.popUint32();
            this.size = unpack.popUint32();
            // The element class tells the decoder which Marshallable to build for each queue
            // entry.
            UnmarshalContainer.unmarshalColMarshallable(unpack, this.micQueueList, ChannelMicProtocol.MicInfoMarshall.class);
            UnmarshalContainer.unmarshalMapStringString(unpack, this.extendInfo);
            // Runs after extendInfo is filled, so every decoded entry, whatever its key, is also
            // parsed as noble info.
            mergeFromOther(this.extendInfo);
        }

        /**
         * For each entry, the value string's bytes go into a fresh Unpack and are read as a
         * Uint32-to-String map. The result is stored under the same key, overwriting any earlier
         * value for that key. An empty map adds nothing.
         */
        public void mergeFromOther(Map<String, String> nobleInfo) {
            //给剩余的key增加解析贵族
            for (Map.Entry<String, String> entry : nobleInfo.entrySet()) {
                NobleInfoStruct nobleInfoStruct = new NobleInfoStruct();
                Unpack unpack = new Unpack(entry.getValue().getBytes());
                nobleInfoStruct.unmarshall(unpack);
                nobleInfoStructextendInfo.put(entry.getKey(), nobleInfoStruct);
            }
        }

        @Override
        public String toString() {
            return "QueryMicInfoRsp{" +
                    "result=" + result +
                    ", topCid=" + topCid +
                    ", subCid=" + subCid +
                    ", size=" + size +
                    ", micQueueList=" + micQueueList +
                    ", extendInfo=" + extendInfo +
                    ", nobleInfoStructextendInfo=" + nobleInfoStructextendInfo +
                    '}';
        }
    }

    /**
     * 麦序变化通用通知
     */
    public static class MicQueueChanedBroadcast extends EntProtocolAdapter {

        public Uint32 topCid;
        public Uint32 subCid;
        public LinkedList<MicInfoMarshall> micQueueList;
        public Map<String, String> extendInfo;
        public Map<String, NobleInfoStruct> nobleInfoStructextendInfo;

        public MicQueueChanedBroadcast() {
            super(MsgMaxType.MSG_MAX_MOBILE_USERINFO, MsgMinType.MAIXU_CHANGE_BC);
            this.topCid = new Uint32(0);
            this.subCid = new Uint32(0);
            this.micQueueList = new LinkedList<>();
            this.extendInfo = new HashMap<>();
            this.nobleInfoStructextendInfo = new HashMap<>();
        }

        @Override
        public void unString(ByteString byteString) {
            // Same layout as QueryMicInfoRsp but without result and size: topCid, subCid, the
            // queue list, then extendInfo.
            Unpack unpack = new Unpack(byteString.getBytes());
            this.topCid = unpack.popUint32();
            this.subCid = unpack.popUint32();
            UnmarshalContainer.unmarshalColMarshallable(unpack, this.micQueueList, MicInfoMarshall.class);
            UnmarshalContainer.unmarshalMapStringString(unpack, this.extendInfo);
            mergeFromOther(this.extendInfo);
        }

        /**
         * Same per-entry parsing as in QueryMicInfoRsp, but it writes into this broadcast's own
         * nobleInfoStructextendInfo.
         */
        public void mergeFromOther(Map<String, String> nobleInfo) {
            //给剩余的key增加解析贵族
            for (Map.Entry<String, String> entry : nobleInfo.entrySet()) {
                NobleInfoStruct nobleInfoStruct = new NobleInfoStruct();
                Unpack unpack = new Unpack(entry.getValue().getBytes());
                nobleInfoStruct.unmarshall(unpack);
                nobleInfoStructextendInfo.put(entry.getKey(), nobleInfoStruct);
            }
        }
    }


    /**
     * 连麦麦序列表解码接口。只涉及uid、nick部分
     */
    public static class MicInfoMarshall implements Marshallable {
        /**
         * Zero uid and empty nick are kept until unmarshall runs.
         */
        public Uint32 uid = new Uint32(0);
        public String nick = "";

        public MicInfoMarshall() {
            // Passing itself copies each field onto itself, so construction leaves the initial
            // values unchanged.
            mergeFromOther(this);
        }

        public long getUid() {
            return uid.longValue();
        }

        public String getNickName() {
            return nick;
        }

        /**
         * Copies references, so both entries then hold the same Uint32 and String objects. A null
         * source is ignored.
         */
        public void mergeFromOther(MicInfoMarshall from) {
            if (null != from) {
                this.uid = from.uid;
                this.nick = from.nick;
            }
        }

        /**
         * Resets to the same values the field initialisers give.
         */
        public void clear() {
            uid = new Uint32(0);
            nick = "";
        }

        /**
         * Writes nothing, so this type only carries content when decoding.
         */
        public void marshall(Pack pack) {
        }

        /**
         * Reads uid, then nick. Each element in the incoming list must follow this order.
         */
        public void unmarshall(Unpack up) {
            uid = up.popUint32();
            nick = up.popString();
        }

        @Override
        public String toString() {
            return "MicInfoMarshall{" +
                    "uid=" + uid +
                    ", nick='" + nick + '\'' +
                    '}';
        }
    }

    public static class NobleInfoStruct implements Marshallable {

        /**
         * Filled only by unmarshall, with the Uint32 keys and string values exactly as decoded.
         */
        public Map<Uint32, String> nobleInfoStructMap = new HashMap<>();

        /**
         * Writes nothing; instances are only built by decoding the string values of extendInfo.
         */
        @Override
        public void marshall(Pack pack) {

        }

        @Override
        public void unmarshall(Unpack up) {
            UnmarshalContainer.unmarshalMapUint32String(up, nobleInfoStructMap);
        }

        @Override
        public String toString() {
            return "NobleInfoStruct{" +
                    "nobleInfoStructMap=" + nobleInfoStructMap +
                    '}';
        }
    }

}
