/*
 * Defines the binary messages for quick group gathering and one activity notice, each tied to a
 * major and minor type pair from the constants declared at the top. The outgoing request and the
 * banner message build a payload with Pack in a fixed field order and store it into the ByteString
 * they are given. Incoming messages read the same order back with Unpack in unString. Map and list
 * fields are decoded into the collection the field already holds rather than into a new one.
 * registerProtocols hands every class to ProtosMapper, and YYPReceiverForLivePlugin.init calls it
 * before registering for the two major types.
 */
package com.garvato.core.yypassistant;

import com.yy.mobile.yyprotocol.core.ByteString;
import com.yy.mobile.yyprotocol.core.MarshalContainer;
import com.yy.mobile.yyprotocol.core.Pack;
import com.yy.mobile.yyprotocol.core.Uint32;
import com.yy.mobile.yyprotocol.core.Uint64;
import com.yy.mobile.yyprotocol.core.UnmarshalContainer;
import com.yy.mobile.yyprotocol.core.Unpack;
import com.garvato.core.ent.ProtosMapper;
import com.garvato.core.ent.protos.EntProtocolAdapter;
import com.garvato.core.ent.protos.IEntProtocol;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 快捷的网络命令协议
 */
public class PGroupGatherProtocol {

    /**
     * Minor type numbers paired with MSG_MAX_TYPE_RICHGROUP: the member request and its reply use
     * 3 and 4, and the other three message classes use 5, 9 and 11.
     */
    public static class MsgMinType {
        public static final Uint32 GATHER_GROUP_MEMBER_REQ = new Uint32(3);
        public static final Uint32 GATHER_GROUP_MEMBER_RSP = new Uint32(4);
        public static final Uint32 GATHER_GROUP_EFFECT_BC = new Uint32(5);
        public static final Uint32 GROUP_GATHER_BANNER_MC = new Uint32(9);
        public static final Uint32 GROUP_GATHER_SUCC_BC = new Uint32(11);
    }

    /**
     * Major and minor type of PActivityComTopLeftCornerNotice, which sits outside the group-gather
     * major type; YYPReceiverForLivePlugin keeps its own copies of both numbers and matches
     * received messages against them.
     */
    public static final Uint32 ACTIVITY_MAX = new Uint32(2013);
    public static final Uint32 ACTIVITY_MIN_CITY_NEW_START_RESP = new Uint32(1026);//活动后台临时通知

    public final static class MsgMaxType {
        public static final Uint32 MSG_MAX_TYPE_RICHGROUP = new Uint32(9998); //MsgMajorType_e::MSG_GROUP_GATHER 快捷入群的类型
    }

    //临时通知
    public static class PActivityComTopLeftCornerNotice extends EntProtocolAdapter {
        /**
         * unString fills these in declaration order: the string, the Uint32, then one
         * string-to-Uint32 map and two string-to-string maps.
         */
        public String sChannelInfoStr = "";
        public Uint32 isActOpen = new Uint32(0);
        public Map<String, Uint32> mIntInfo = new HashMap<>();
        public Map<String, String> mUrlMap = new HashMap<>();
        public Map<String, String> mData = new HashMap<>();

        /**
         * Passes ACTIVITY_MAX and ACTIVITY_MIN_CITY_NEW_START_RESP to the adapter; the receiver
         * posts this notice only when a message reports exactly this pair, 2013 and 1026.
         */
        public PActivityComTopLeftCornerNotice() {
            super(ACTIVITY_MAX, ACTIVITY_MIN_CITY_NEW_START_RESP);
        }

        @Override
        public void unString(ByteString byteString) {
            // Pops must follow the sender's write order exactly; swapping any two reads misaligns
            // every field after them.
            Unpack unpack = new Unpack(byteString.getBytes());
            sChannelInfoStr = unpack.popString();
            isActOpen = unpack.popUint32();
            // The map calls fill the maps the fields already hold instead of assigning new ones.
            UnmarshalContainer.unmarshalMapStringUint32(unpack, mIntInfo);
            UnmarshalContainer.unmarshalMapStringString(unpack, mUrlMap);
            UnmarshalContainer.unmarshalMapStringString(unpack, mData);
        }

        @Override
        public String toString() {
            return "PActivityComTopLeftCornerNotice{" +
                    "sChannelInfoStr='" + sChannelInfoStr + '\'' +
                    ", isActOpen=" + isActOpen +
                    ", mIntInfo=" + mIntInfo +
                    ", mUrlMap=" + mUrlMap +
                    ", mData=" + mData +
                    '}';
        }
    }

    /**
     * Outgoing request under minor type 3; it overrides only the encoding side, and its reply is
     * decoded as PGatherGroupMemberRsp under minor type 4.
     */
    public static class PGatherGroupMemberReq extends EntProtocolAdapter {
        public Uint32 groupid = new Uint32(0);
        public Uint32 topcid = new Uint32(0);
        public Uint32 subcid = new Uint32(0);
        public Uint64 seqid = new Uint64(0);//填写和uid一样
        public String message = "";
        public Map<String, String> extend = new HashMap<>();//填入 yyid

        public PGatherGroupMemberReq() {
            super(MsgMaxType.MSG_MAX_TYPE_RICHGROUP, MsgMinType.GATHER_GROUP_MEMBER_REQ);
        }

        @Override
        public void toString(ByteString byteString) {
            // Writes the three Uint32 ids, the Uint64 seqid, the message string and the extend map
            // in that order, which the receiving side must read in the same order.
            Pack pack = new Pack();
            pack.push(groupid);
            pack.push(topcid);
            pack.push(subcid);
            pack.push(seqid);
            pack.push(message);
            MarshalContainer.marshalMapStringString(pack, extend);
            // The encoded bytes reach the caller only through setBytes on the passed ByteString;
            // nothing is returned.
            byteString.setBytes(pack.toBytes());
        }

        @Override
        public String toString() {
            return "PGatherGroupMemberReq{" +
                    "groupid=" + groupid +
                    ", topcid=" + topcid +
                    ", subcid=" + subcid +
                    ", seqid=" + seqid +
                    ", message=" + message +
                    ", extend=" + extend +
                    '}';
        }
    }

    /**
     * Reply to PGatherGroupMemberReq, decoded as one Uint32 result code followed by a string map.
     */
    public static class PGatherGroupMemberRsp extends EntProtocolAdapter {
        public Uint32 result = new Uint32(0);// 0:成功 1：发送失败 2：翻入失败（但发送成功）3：未开通翻牌请求
        public Map<String, String> extend = new HashMap<>();

        public PGatherGroupMemberRsp() {
            super(MsgMaxType.MSG_MAX_TYPE_RICHGROUP, MsgMinType.GATHER_GROUP_MEMBER_RSP);
        }

        @Override
        public void unString(ByteString byteString) {
            Unpack unpack = new Unpack(byteString.getBytes());
            result = unpack.popUint32();
            UnmarshalContainer.unmarshalMapStringString(unpack, extend);

        }

        @Override
        public String toString() {
            return "PGatherGroupMemberRsp{" +
                    "result=" + result +
                    ", extend=" + extend +
                    '}';
        }
    }

    /**
     * Decoded from three strings, two Uint32 values and a string map. The strings and Uint32
     * fields start as null and stay null until unString runs, so toString before decoding prints
     * null for them.
     */
    public static class PGatherGroupEffectBC extends EntProtocolAdapter {
        public String tName;
        public String effectIconUrl;
        public String effectBgUrl;
        public Uint32 type;//不处理
        public Uint32 playTime;
        public Map<String, String> extendInfo = new HashMap<>();

        public PGatherGroupEffectBC() {
            super(MsgMaxType.MSG_MAX_TYPE_RICHGROUP, MsgMinType.GATHER_GROUP_EFFECT_BC);
        }

        @Override
        public void unString(ByteString byteString) {
            Unpack unpack = new Unpack(byteString.getBytes());
            tName = unpack.popString();
            effectIconUrl = unpack.popString();
            effectBgUrl = unpack.popString();
            // type must still be popped even though it is not acted on; skipping it would make
            // playTime read the bytes meant for type.
            type = unpack.popUint32();
            playTime = unpack.popUint32();
            UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
        }

        @Override
        public String toString() {
            return "PGatherGroupEffectBC{" +
                    "tName='" + tName + '\'' +
                    ", effectIconUrl='" + effectIconUrl + '\'' +
                    ", effectBgUrl='" + effectBgUrl + '\'' +
                    ", type=" + type +
                    ", playTime=" + playTime +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }

    /**
     * Implements IEntProtocol directly instead of extending the adapter, so it reports its type
     * pair from the static sMaxType and sMinType and supplies both encode and decode itself.
     */
    public static class GroupGatherBannerMC implements IEntProtocol {
        public Uint32 topcid;
        public Uint32 subcid;
        public String title;
        public String subTitle;
        public Uint32 status; //1则启动 否则关闭
        public Uint32 leftTime; //关闭后展示多久
        public List<String> memberNicks = new ArrayList<>();
        public Map<String, String> extendInfo = new HashMap<>();

        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_TYPE_RICHGROUP;
        public static final Uint32 sMinType = MsgMinType.GROUP_GATHER_BANNER_MC;

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        @Override
        public void toString(ByteString byteString) {
            // Encodes in the same order unString decodes: two Uint32 ids, two strings, status and
            // leftTime, the nick list, then the map. All six scalar fields start null, so each
            // must be set before encoding.
            Pack pack = new Pack();
            pack.push(topcid);
            pack.push(subcid);
            pack.push(title);
            pack.push(subTitle);
            pack.push(status);
            pack.push(leftTime);
            MarshalContainer.marshalColString(pack, memberNicks);
            MarshalContainer.marshalMapStringString(pack, extendInfo);
            byteString.setBytes(pack.toBytes());
        }

        @Override
        public void unString(ByteString byteString) {
            // Mirror of the encoder: six scalar fields first, then the list and the map are filled
            // in place.
            Unpack unpack = new Unpack(byteString.getBytes());
            topcid = unpack.popUint32();
            subcid = unpack.popUint32();
            title = unpack.popString();
            subTitle = unpack.popString();
            status = unpack.popUint32();
            leftTime = unpack.popUint32();
            UnmarshalContainer.unmarshalColString(unpack, memberNicks);
            UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
        }

        @Override
        public String toString() {
            return "GroupGatherBannerMC{" +
                    ",topcid=" + topcid +
                    ",subcid=" + subcid +
                    ",title='" + title + '\'' +
                    ",subTitle='" + subTitle + '\'' +
                    ",status=" + status +
                    ",leftTime=" + leftTime +
                    ",memberNicks=" + memberNicks +
                    ",extendInfo=" + extendInfo +
                    '}';
        }

    }

    /**
     * Decoded under minor type 11 from two strings, a Uint32, a map, another Uint32, a string and
     * a final map.
     */
    public static class GroupGatherBC implements IEntProtocol {

        public String mobEffectUrl;
        public String pcEffectUrl;
        public Uint32 showTime;//展示多久
        public Map<String, String> mGroupInfo = new HashMap<>();//topsid ownername logo url
        public Uint32 groupNums = new Uint32(0);//占位
        public String showName;//占位
        public Map<String, String> extendInfo = new HashMap<>();

        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_TYPE_RICHGROUP;
        public static final Uint32 sMinType = MsgMinType.GROUP_GATHER_SUCC_BC;

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        @Override
        public void toString(ByteString byteString) {

        }

        @Override
        public void unString(ByteString byteString) {
            Unpack unpack = new Unpack(byteString.getBytes());
            mobEffectUrl = unpack.popString();
            pcEffectUrl = unpack.popString();
            showTime = unpack.popUint32();
            // groupNums and showName sit between the two maps, so they must be popped even though
            // their fields are labelled placeholders, or extendInfo would be read from the wrong
            // bytes.
            UnmarshalContainer.unmarshalMapStringString(unpack, mGroupInfo);
            groupNums = unpack.popUint32();
            showName = unpack.popString();
            UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
        }

        @Override
        public String toString() {
            return "GroupGatherBC{" +
                    "mobEffectUrl='" + mobEffectUrl + '\'' +
                    ", pcEffectUrl='" + pcEffectUrl + '\'' +
                    ", showTime=" + showTime +
                    ", mGroupInfo=" + mGroupInfo +
                    ", groupNums=" + groupNums +
                    ", showName='" + showName + '\'' +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }

    /**
     * Hands all six message classes to ProtosMapper; YYPReceiverForLivePlugin.init calls this
     * before registering itself for the two major types.
     */
    public static void registerProtocols() {
        ProtosMapper.add(PGatherGroupMemberReq.class);
        ProtosMapper.add(PGatherGroupMemberRsp.class);
        ProtosMapper.add(PGatherGroupEffectBC.class);
        ProtosMapper.add(GroupGatherBannerMC.class);
        ProtosMapper.add(GroupGatherBC.class);
        ProtosMapper.add(PActivityComTopLeftCornerNotice.class);
    }
}
