/*
 * Three nano messages built the same way. The constructor sets every field to its default and
 * cachedSize to -1, writeTo writes only non-zero scalars and then the map, computeSerializedSize
 * adds up the same fields, and mergeFrom reads tags until the input ends. writeTo and
 * computeSerializedSize must skip the same fields, or the size would not match the bytes written.
 * The two responses share one field layout and differ only in getMinType.
 */
package com.teldafen.mobile.meipai.gift.core;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MapFactories;
import com.google.protobuf.nano.WireFormatNano;
import com.yy.mobile.yyprotocol.core.Uint32;
import com.garvato.core.ent.protos.EntMessageNano;

import java.io.IOException;

/**
 * Protobuf nano messages of sending a MeiPai gift, max type 7483: a paid gift is answered with PSendGiftRsp, a free one (a prop) with PSendFreeGiftRsp; result 0 is success, detailInfo may carry errTitle and errmsg.
 */
public interface MPGiftProtocol {

    /** Sends count of the gift to toUid; combo is the combo count so far. */
    public final static class PSendGiftReq extends EntMessageNano {
        public int giftId;
        public long toUid;
        public int count;
        public int combo;
        /**
         * Field 5, a string-to-string map; it starts empty rather than null, so writeTo can
         * serialize it without a check.
         */
        public java.util.Map<String, String> extend;

        public PSendGiftReq() {
            giftId = 0;
            toUid = 0L;
            count = 0;
            combo = 0;
            extend = new java.util.HashMap<String, String>();
            // -1 marks the size as not computed yet.
            cachedSize = -1;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // A zero field is not written: giftId 0 sends no field 1, and the reader keeps its
            // constructor default, 0, so the value survives the trip.
            if (this.giftId != 0) {
                output.writeInt32(1, this.giftId);
            }
            if (this.toUid != 0) {
                // toUid is a long, so it goes out as int64; a uid above the Int range still fits.
                output.writeInt64(2, this.toUid);
            }
            if (this.count != 0) {
                output.writeInt32(3, this.count);
            }
            if (this.combo != 0) {
                output.writeInt32(4, this.combo);
            }
            // Each entry goes out as its own field-5 record; an empty map writes nothing.
            InternalNano.serializeMapField(output, this.extend, 5, InternalNano.TYPE_STRING, InternalNano.TYPE_STRING);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Starts from the base class's size, as writeTo ends with the base class's output.
            int size = super.computeSerializedSize();
            if (this.giftId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.giftId);
            }
            if (this.toUid != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, this.toUid);
            }
            if (this.count != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.count);
            }
            if (this.combo != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.combo);
            }
            // Must match what serializeMapField writes for the same map.
            size += InternalNano.computeMapFieldSize(this.extend, 5, InternalNano.TYPE_STRING, InternalNano.TYPE_STRING);
            return size;
        }

        @Override
        public PSendGiftReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Reads field after field until the end; fields may come in any order, and a repeated
            // scalar keeps its last value.
            while (true) {
                int tag = input.readTag();
                // Tag 0 is the end of the input.
                if (tag == 0) {
                    return this;
                } else if (tag == 8) {
                    this.giftId = input.readInt32();
                } else if (tag == 16) {
                    this.toUid = input.readInt64();
                } else if (tag == 24) {
                    this.count = input.readInt32();
                } else if (tag == 32) {
                    this.combo = input.readInt32();
                } else if (tag == 42) {
                    // 10 and 18 are the entry's key and value tags, fields 1 and 2
                    // length-delimited. Each entry read is added to the map, and a repeated key
                    // replaces the earlier value.
                    this.extend = InternalNano.mergeMapEntry(input, this.extend, MapFactories.getMapFactory(), InternalNano.TYPE_STRING, InternalNano.TYPE_STRING, null, 10, 18);
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        /**
         * The same max type in all three messages.
         */
        public Uint32 getMaxType() {
            return Uint32.toUInt(7483);
        }

        /**
         * 10 here, 11 and 12 in the responses.
         */
        public Uint32 getMinType() {
            return Uint32.toUInt(10);
        }
    }

    /**
     * Answer to a paid gift: fields 1 to 4 hold result, fromId, giftId and count, and field 5 the
     * detailInfo map.
     */
    public final static class PSendGiftRsp extends EntMessageNano {
        public int result;
        public long fromId;
        public int giftId;
        public int count;
        public java.util.Map<String, String> detailInfo;

        /**
         * Every field starts at its zero default, matching what a field absent on the wire means.
         */
        public PSendGiftRsp() {
            result = 0;
            fromId = 0L;
            giftId = 0;
            count = 0;
            detailInfo = new java.util.HashMap<String, String>();
            cachedSize = -1;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // A success, result 0, writes no field 1; the parsed message then keeps the default 0,
            // which still reads as success.
            if (this.result != 0) {
                output.writeInt32(1, this.result);
            }
            // fromId is int64, like the request's toUid.
            if (this.fromId != 0) {
                output.writeInt64(2, this.fromId);
            }
            if (this.giftId != 0) {
                output.writeInt32(3, this.giftId);
            }
            if (this.count != 0) {
                output.writeInt32(4, this.count);
            }
            InternalNano.serializeMapField(output, this.detailInfo, 5, InternalNano.TYPE_STRING, InternalNano.TYPE_STRING);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.result != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.result);
            }
            if (this.fromId != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, this.fromId);
            }
            if (this.giftId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.giftId);
            }
            if (this.count != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.count);
            }
            // Each detailInfo entry counts as its own field-5 record; an empty map adds 0.
            size += InternalNano.computeMapFieldSize(this.detailInfo, 5, InternalNano.TYPE_STRING, InternalNano.TYPE_STRING);
            return size;
        }

        @Override
        public PSendGiftRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                } else if (tag == 8) {
                    this.result = input.readInt32();
                } else if (tag == 16) {
                    this.fromId = input.readInt64();
                } else if (tag == 24) {
                    this.giftId = input.readInt32();
                } else if (tag == 32) {
                    this.count = input.readInt32();
                } else if (tag == 42) {
                    // Same map entry tags, 10 and 18, as the request's extend.
                    this.detailInfo = InternalNano.mergeMapEntry(input, this.detailInfo, MapFactories.getMapFactory(), InternalNano.TYPE_STRING, InternalNano.TYPE_STRING, null, 10, 18);
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public Uint32 getMaxType() {
            return Uint32.toUInt(7483);
        }

        public Uint32 getMinType() {
            // Only this value differs from PSendFreeGiftRsp, whose min type is 12.
            return Uint32.toUInt(11);
        }
    }

    /**
     * A free gift's answer, with PSendGiftRsp's exact field layout and tags.
     */
    public final static class PSendFreeGiftRsp extends EntMessageNano {
        public int result;
        public long fromId;
        public int giftId;
        public int count;
        public java.util.Map<String, String> detailInfo;

        public PSendFreeGiftRsp() {
            result = 0;
            fromId = 0L;
            giftId = 0;
            count = 0;
            detailInfo = new java.util.HashMap<String, String>();
            cachedSize = -1;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Same zero skipping as the paid answer: any field left 0 is absent on the wire.
            if (this.result != 0) {
                output.writeInt32(1, this.result);
            }
            if (this.fromId != 0) {
                output.writeInt64(2, this.fromId);
            }
            if (this.giftId != 0) {
                output.writeInt32(3, this.giftId);
            }
            if (this.count != 0) {
                output.writeInt32(4, this.count);
            }
            InternalNano.serializeMapField(output, this.detailInfo, 5, InternalNano.TYPE_STRING, InternalNano.TYPE_STRING);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.result != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.result);
            }
            if (this.fromId != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, this.fromId);
            }
            if (this.giftId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.giftId);
            }
            if (this.count != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.count);
            }
            size += InternalNano.computeMapFieldSize(this.detailInfo, 5, InternalNano.TYPE_STRING, InternalNano.TYPE_STRING);
            return size;
        }

        /**
         * Reads tags as the paid answer does; a field absent on the wire keeps its default.
         */
        @Override
        public PSendFreeGiftRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                } else if (tag == 8) {
                    this.result = input.readInt32();
                } else if (tag == 16) {
                    this.fromId = input.readInt64();
                } else if (tag == 24) {
                    this.giftId = input.readInt32();
                } else if (tag == 32) {
                    this.count = input.readInt32();
                } else if (tag == 42) {
                    this.detailInfo = InternalNano.mergeMapEntry(input, this.detailInfo, MapFactories.getMapFactory(), InternalNano.TYPE_STRING, InternalNano.TYPE_STRING, null, 10, 18);
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public Uint32 getMaxType() {
            return Uint32.toUInt(7483);
        }

        public Uint32 getMinType() {
            // 12, the one value that differs from PSendGiftRsp.
            return Uint32.toUInt(12);
        }
    }
}
