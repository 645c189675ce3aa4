/*
 * Defines five wire messages; each one writes its fields in ascending field-number order, leaves
 * out any field that still holds its zero or empty default, and then appends the superclass's
 * output. computeSerializedSize tests each field the same way writeTo does, so the two must change
 * together or a cached size will not match the bytes written. mergeFrom reads tags until the input
 * ends or an end-group tag appears, so a field absent from the input keeps whatever value the
 * object already held. Every class returns 7481 from getMaxType and a different value, 1 to 5,
 * from getMinType.
 */
package com.yy.lianyun.meipai.liveover.domain.pb.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.yy.mobile.yyprotocol.core.Uint32;
import com.garvato.core.ent.protos.EntMessageNano;

import java.io.IOException;

/**
 * Protobuf nano messages of the MeiPai live-over service, max type 7481: the end of a live, its data, and the live (act) now playing in the channel. result 0 is success.
 */
public interface MeipaiLiveOver {

    /** The anchor ended the live: its popularity and duration in seconds. */
    public final static class LiveOverBroadcast extends EntMessageNano {
        /**
         * Field 1 with varint wire type, so its tag is (1 << 3) | 0 = 8, the value mergeFrom
         * matches.
         */
        public long popularity;
        /**
         * Field 2, varint, tag (2 << 3) | 0 = 16.
         */
        public long duration;

        public LiveOverBroadcast() {
            popularity = 0L;
            duration = 0L;
            // In nano protobuf, -1 marks that no serialized size has been cached, so the next size
            // query calls computeSerializedSize.
            cachedSize = -1;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // A zero is not written, so a receiver cannot tell 0 from an absent field, and both
            // decode to the constructor's 0. writeInt64 encodes a negative long as a ten-byte
            // varint.
            if (this.popularity != 0) {
                output.writeInt64(1, this.popularity);
            }
            if (this.duration != 0) {
                output.writeInt64(2, this.duration);
            }
            // The superclass's bytes follow this class's fields, and computeSerializedSize counts
            // them through its own super call.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Starts from the superclass's share and adds one term per field under the same
            // non-zero test writeTo uses. For popularity 300 the term is 1 tag byte plus 2 varint
            // bytes, since 300 needs 9 bits, which is two 7-bit groups, so 3 in all.
            int size = super.computeSerializedSize();
            if (this.popularity != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, this.popularity);
            }
            if (this.duration != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, this.duration);
            }
            return size;
        }

        @Override
        public LiveOverBroadcast mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // readTag returns 0 at the end of the input, which ends the loop and returns this
                // object with the fields it has merged.
                if (tag == 0) {
                    return this;
                } else if (tag == 8) {
                    this.popularity = input.readInt64();
                } else if (tag == 16) {
                    this.duration = input.readInt64();
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        /**
         * Together with getMinType, the pair (7481, 1) sets this message apart from the other four
         * classes in the interface, which share 7481 and use 2 to 5.
         */
        public Uint32 getMaxType() {
            return Uint32.toUInt(7481);
        }

        public Uint32 getMinType() {
            return Uint32.toUInt(1);
        }
    }

    /** The data of an ended live (act). */
    public final static class LiveOverDataReq extends EntMessageNano {
        /**
         * Field 1, length-delimited, so its tag is (1 << 3) | 2 = 10.
         */
        public String actId;

        public LiveOverDataReq() {
            actId = "";
            cachedSize = -1;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Only a non-empty actId is written. It must not be null, because equals is called on
            // it here and in computeSerializedSize.
            if (!this.actId.equals("")) {
                output.writeString(1, this.actId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.actId.equals("")) {
                // computeStringSize counts the tag, the length prefix and the UTF-8 bytes, so a
                // three-character ASCII id costs 1 + 1 + 3 = 5 bytes.
                size += CodedOutputByteBufferNano.computeStringSize(1, this.actId);
            }
            return size;
        }

        @Override
        public LiveOverDataReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                } else if (tag == 10) {
                    this.actId = input.readString();
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public Uint32 getMaxType() {
            return Uint32.toUInt(7481);
        }

        public Uint32 getMinType() {
            return Uint32.toUInt(2);
        }
    }

    /**
     * Five varint fields numbered 1 to 5 in declaration order, with tags 8, 16, 24, 32 and 40. A
     * result of 0 is never written, so a reply reporting success carries no field 1.
     */
    public final static class LiveOverDataResp extends EntMessageNano {
        public int result;
        public long popularity;
        public long duration;
        public int newFans;
        public int giftCount;

        public LiveOverDataResp() {
            result = 0;
            popularity = 0L;
            duration = 0L;
            newFans = 0;
            giftCount = 0;
            cachedSize = -1;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.result != 0) {
                output.writeInt32(1, this.result);
            }
            if (this.popularity != 0) {
                output.writeInt64(2, this.popularity);
            }
            if (this.duration != 0) {
                output.writeInt64(3, this.duration);
            }
            if (this.newFans != 0) {
                // newFans and giftCount use int32 encoding, which sign-extends to 64 bits, so a
                // negative count would take ten bytes on the wire.
                output.writeInt32(4, this.newFans);
            }
            if (this.giftCount != 0) {
                output.writeInt32(5, this.giftCount);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.result != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.result);
            }
            if (this.popularity != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, this.popularity);
            }
            if (this.duration != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(3, this.duration);
            }
            if (this.newFans != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.newFans);
            }
            if (this.giftCount != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.giftCount);
            }
            return size;
        }

        @Override
        public LiveOverDataResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // Tags may arrive in any order, and a repeated scalar field overwrites the earlier
                // value, so the last one wins.
                if (tag == 0) {
                    return this;
                } else if (tag == 8) {
                    this.result = input.readInt32();
                } else if (tag == 16) {
                    this.popularity = input.readInt64();
                } else if (tag == 24) {
                    this.duration = input.readInt64();
                } else if (tag == 32) {
                    this.newFans = input.readInt32();
                } else if (tag == 40) {
                    this.giftCount = input.readInt32();
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public Uint32 getMaxType() {
            return Uint32.toUInt(7481);
        }

        public Uint32 getMinType() {
            return Uint32.toUInt(3);
        }
    }

    /** The live (act) now playing in the channel and its anchor. */
    public final static class CurrentVideoInfoReq extends EntMessageNano {

        public CurrentVideoInfoReq() {
            cachedSize = -1;
        }

        /**
         * This message has no fields of its own, so its body is only what the superclass writes.
         */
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
        public CurrentVideoInfoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
            return Uint32.toUInt(7481);
        }

        public Uint32 getMinType() {
            return Uint32.toUInt(4);
        }
    }

    public final static class CurrentVideoInfoResp extends EntMessageNano {
        public int result;
        /**
         * actid is field 2, length-delimited, with tag (2 << 3) | 2 = 18. uid is field 3, a
         * varint, with tag 24.
         */
        public String actid;
        public long uid;

        public CurrentVideoInfoResp() {
            result = 0;
            actid = "";
            uid = 0L;
            cachedSize = -1;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.result != 0) {
                output.writeInt32(1, this.result);
            }
            if (!this.actid.equals("")) {
                output.writeString(2, this.actid);
            }
            // uid uses signed int64 encoding, unlike the unsigned encoding used for uids in the
            // follow messages; a uid of 0 is left off.
            if (this.uid != 0) {
                output.writeInt64(3, this.uid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.result != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.result);
            }
            if (!this.actid.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.actid);
            }
            if (this.uid != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(3, this.uid);
            }
            return size;
        }

        @Override
        public CurrentVideoInfoResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                } else if (tag == 8) {
                    this.result = input.readInt32();
                } else if (tag == 18) {
                    this.actid = input.readString();
                } else if (tag == 24) {
                    this.uid = input.readInt64();
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public Uint32 getMaxType() {
            return Uint32.toUInt(7481);
        }

        public Uint32 getMinType() {
            return Uint32.toUInt(5);
        }
    }
}
