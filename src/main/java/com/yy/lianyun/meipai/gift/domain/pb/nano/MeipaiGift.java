/*
 * Defines five messages for the gift calls: a field-less config request, its reply carrying a
 * repeated list of GiftConfig, the GiftConfig element itself, and two broadcasts for gifts and
 * mounts. Writing skips default fields and keeps field order, and computeSerializedSize adds the
 * same fields. Parsing merges tag by tag until the end of input and skips unknown tags. GiftConfig
 * has no type pair and travels only inside GiftConfigResp. The other four share one max type and
 * use min types 1 to 4.
 */
package com.yy.lianyun.meipai.gift.domain.pb.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MapFactories;
import com.google.protobuf.nano.WireFormatNano;
import com.yy.mobile.yyprotocol.core.Uint32;
import com.garvato.core.ent.protos.EntMessageNano;

import java.io.IOException;

/**
 * Protobuf nano messages of the MeiPai gift service, max type 7483: sending gifts and their results, the gift config, gift and mount broadcasts. result 0 is success.
 */
public interface MeipaiGift {

    /** The room's gift list. */
    public final static class GiftConfigReq extends EntMessageNano {

        /**
         * With no fields of its own, the message encodes to only what EntMessageNano writes.
         */
        public GiftConfigReq() {
            cachedSize = -1;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            return size;
        }

        @Override
        public GiftConfigReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Every non-zero tag goes to parseUnknownField, so any content is skipped and the
            // object keeps its state.
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public Uint32 getMaxType() {
            return Uint32.toUInt(7483);
        }

        public Uint32 getMinType() {
            return Uint32.toUInt(1);
        }
    }

    public final static class GiftConfigResp extends EntMessageNano {
        public int result;
        /**
         * writeTo and computeSerializedSize loop over this array directly, so setting it to null
         * makes both throw.
         */
        public GiftConfig[] gifts;

        public GiftConfigResp() {
            result = 0;
            // An empty array, not null, so a reply with no gifts runs both loops zero times and
            // writes no field-2 bytes.
            gifts = new GiftConfig[0];
            cachedSize = -1;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.result != 0) {
                output.writeInt32(1, this.result);
            }
            // A repeated field: each element is its own length-prefixed field-2 record, written in
            // array order; equal elements are written as many times as they appear.
            for (GiftConfig item : this.gifts) {
                output.writeMessage(2, item);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.result != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.result);
            }
            for (GiftConfig item : this.gifts) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, item);
            }
            return size;
        }

        @Override
        public GiftConfigResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                } else if (tag == 8) {
                    this.result = input.readInt32();
                } else if (tag == 18) {
                    // Each element grows the array by one. A copy of length n+1 keeps the earlier
                    // gifts, and a fresh GiftConfig in the last slot is filled from the next
                    // record. Example: after two gifts, tag 18 copies to length 3 and parses into
                    // index 2, so n elements cost n copies.
                    GiftConfig[] more = java.util.Arrays.copyOf(this.gifts, this.gifts.length + 1);
                    more[this.gifts.length] = new GiftConfig();
                    input.readMessage(more[this.gifts.length]);
                    // The field is swapped only after readMessage returns, so an IOException
                    // inside it leaves gifts at its earlier length.
                    this.gifts = more;
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public Uint32 getMaxType() {
            return Uint32.toUInt(7483);
        }

        public Uint32 getMinType() {
            return Uint32.toUInt(2);
        }
    }

    /** A gift of the list; free gifts are props with a count of their own. */
    public final static class GiftConfig extends EntMessageNano {
        public int giftId;
        public String name;
        public String icon;
        public String effectUrl;
        /**
         * Field 5, an int64 (tag 40); a negative price would take ten bytes.
         */
        public long price;
        public int free;

        public GiftConfig() {
            giftId = 0;
            name = "";
            icon = "";
            effectUrl = "";
            price = 0L;
            free = 0;
            cachedSize = -1;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.giftId != 0) {
                output.writeInt32(1, this.giftId);
            }
            if (!this.name.equals("")) {
                output.writeString(2, this.name);
            }
            if (!this.icon.equals("")) {
                output.writeString(3, this.icon);
            }
            if (!this.effectUrl.equals("")) {
                output.writeString(4, this.effectUrl);
            }
            if (this.price != 0) {
                output.writeInt64(5, this.price);
            }
            if (this.free != 0) {
                output.writeInt32(6, this.free);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.giftId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.giftId);
            }
            if (!this.name.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.name);
            }
            if (!this.icon.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.icon);
            }
            if (!this.effectUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.effectUrl);
            }
            if (this.price != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(5, this.price);
            }
            if (this.free != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, this.free);
            }
            return size;
        }

        /**
         * Each element of GiftConfigResp starts as a new GiftConfig, so it ends with defaults for
         * every field its record did not carry.
         */
        @Override
        public GiftConfig mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                } else if (tag == 8) {
                    this.giftId = input.readInt32();
                } else if (tag == 18) {
                    this.name = input.readString();
                } else if (tag == 26) {
                    this.icon = input.readString();
                } else if (tag == 34) {
                    this.effectUrl = input.readString();
                } else if (tag == 40) {
                    this.price = input.readInt64();
                } else if (tag == 48) {
                    this.free = input.readInt32();
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /** A gift was sent in the channel; extend may carry a barrage line (BULLETSCREEN_CONTEXT, avatarURL, BULLETSCREEN_STYLE). */
    public final static class GiftBroadcast extends EntMessageNano {
        public long fromUid;
        public String fromNick;
        public long toUid;
        public int giftId;
        public int count;
        public String name;
        public String icon;
        public String effectUrl;
        /**
         * Starts as an empty map, not null; written as repeated entries under field 9.
         */
        public java.util.Map<String, String> extend;

        public GiftBroadcast() {
            fromUid = 0L;
            fromNick = "";
            toUid = 0L;
            giftId = 0;
            count = 0;
            name = "";
            icon = "";
            effectUrl = "";
            extend = new java.util.HashMap<String, String>();
            cachedSize = -1;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields 1 to 8 follow the same rule as elsewhere: zeros and empty strings are left
            // out, so every string field here must be non-null.
            if (this.fromUid != 0) {
                output.writeInt64(1, this.fromUid);
            }
            if (!this.fromNick.equals("")) {
                output.writeString(2, this.fromNick);
            }
            if (this.toUid != 0) {
                output.writeInt64(3, this.toUid);
            }
            if (this.giftId != 0) {
                output.writeInt32(4, this.giftId);
            }
            if (this.count != 0) {
                output.writeInt32(5, this.count);
            }
            if (!this.name.equals("")) {
                output.writeString(6, this.name);
            }
            if (!this.icon.equals("")) {
                output.writeString(7, this.icon);
            }
            if (!this.effectUrl.equals("")) {
                output.writeString(8, this.effectUrl);
            }
            // There is no default check for the map: it is passed as is, and an empty map writes
            // no entries. Each entry becomes a nested record with the key as field 1 and the value
            // as field 2.
            InternalNano.serializeMapField(output, this.extend, 9, InternalNano.TYPE_STRING, InternalNano.TYPE_STRING);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.fromUid != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, this.fromUid);
            }
            if (!this.fromNick.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.fromNick);
            }
            if (this.toUid != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(3, this.toUid);
            }
            if (this.giftId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.giftId);
            }
            if (this.count != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.count);
            }
            if (!this.name.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, this.name);
            }
            if (!this.icon.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(7, this.icon);
            }
            if (!this.effectUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(8, this.effectUrl);
            }
            // Must mirror the map write in writeTo: the same field 9 and string key and value
            // types.
            size += InternalNano.computeMapFieldSize(this.extend, 9, InternalNano.TYPE_STRING, InternalNano.TYPE_STRING);
            return size;
        }

        @Override
        public GiftBroadcast mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                } else if (tag == 8) {
                    this.fromUid = input.readInt64();
                } else if (tag == 18) {
                    this.fromNick = input.readString();
                } else if (tag == 24) {
                    this.toUid = input.readInt64();
                } else if (tag == 32) {
                    this.giftId = input.readInt32();
                } else if (tag == 40) {
                    // Tag 40 is field 5 as a varint (5 << 3 | 0).
                    this.count = input.readInt32();
                } else if (tag == 50) {
                    this.name = input.readString();
                } else if (tag == 58) {
                    this.icon = input.readString();
                } else if (tag == 66) {
                    this.effectUrl = input.readString();
                } else if (tag == 74) {
                    // Tag 74 is field 9, length-delimited (9 << 3 | 2). Each occurrence holds one
                    // entry whose key and value use tags 10 and 18. The entry is put into the map,
                    // so a repeated key keeps the later value, and the returned map replaces the
                    // field.
                    this.extend = InternalNano.mergeMapEntry(input, this.extend, MapFactories.getMapFactory(), InternalNano.TYPE_STRING, InternalNano.TYPE_STRING, null, 10, 18);
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public Uint32 getMaxType() {
            return Uint32.toUInt(7483);
        }

        public Uint32 getMinType() {
            return Uint32.toUInt(3);
        }
    }

    /** A user with a mount (and VIP level) came into the channel. */
    public final static class MountCarBroadcast extends EntMessageNano {
        public long uid;
        public String nick;
        public String carUrl;
        /**
         * Sent as field 4 only when nonzero, so level 0 and an absent level read the same.
         */
        public int vipLevel;

        public MountCarBroadcast() {
            uid = 0L;
            nick = "";
            carUrl = "";
            vipLevel = 0;
            cachedSize = -1;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.uid != 0) {
                output.writeInt64(1, this.uid);
            }
            if (!this.nick.equals("")) {
                output.writeString(2, this.nick);
            }
            if (!this.carUrl.equals("")) {
                output.writeString(3, this.carUrl);
            }
            if (this.vipLevel != 0) {
                output.writeInt32(4, this.vipLevel);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.uid != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, this.uid);
            }
            if (!this.nick.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.nick);
            }
            if (!this.carUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.carUrl);
            }
            if (this.vipLevel != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.vipLevel);
            }
            return size;
        }

        @Override
        public MountCarBroadcast mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                } else if (tag == 8) {
                    this.uid = input.readInt64();
                } else if (tag == 18) {
                    this.nick = input.readString();
                } else if (tag == 26) {
                    this.carUrl = input.readString();
                } else if (tag == 32) {
                    this.vipLevel = input.readInt32();
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public Uint32 getMaxType() {
            return Uint32.toUInt(7483);
        }

        public Uint32 getMinType() {
            // The last min type in this interface, after GiftBroadcast's 3.
            return Uint32.toUInt(4);
        }
    }
}
