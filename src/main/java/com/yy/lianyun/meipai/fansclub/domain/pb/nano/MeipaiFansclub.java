/*
 * Defines the six request and reply messages for the fans-club calls: reading the club page,
 * joining or renewing, and wearing or taking off the medal. Each class writes only its non-default
 * fields, in field-number order. Its computeSerializedSize must add exactly the same fields, and
 * mergeFrom reads tags until the end of input and skips ones it does not know. All six share one
 * max type and differ by min type 1 to 6, with the request first and its reply one above.
 */
package com.yy.lianyun.meipai.fansclub.domain.pb.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.yy.mobile.yyprotocol.core.Uint32;
import com.garvato.core.ent.protos.EntMessageNano;

import java.io.IOException;

/**
 * Protobuf nano messages of the MeiPai fans-club service, max type 7477; result 0 is success.
 */
public interface MeipaiFansclub {

    /** The viewer's page of the anchor's fans club. */
    public final static class FanclubPageReq extends EntMessageNano {
        /**
         * The viewer, written as field 1, a varint; left off the wire while 0.
         */
        public long uid;
        /**
         * A negative value still serialises, taking ten bytes as an int64 varint.
         */
        public long anchorUid;

        public FanclubPageReq() {
            uid = 0L;
            anchorUid = 0L;
            // -1 marks the size as not yet computed, so the first getSerializedSize call runs
            // computeSerializedSize and caches the result.
            cachedSize = -1;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Zero is the proto3 default, so it is not written, and a reader's field stays 0
            // either way; the wire cannot tell an explicit 0 from an absent uid.
            if (this.uid != 0) {
                output.writeInt64(1, this.uid);
            }
            if (this.anchorUid != 0) {
                output.writeInt64(2, this.anchorUid);
            }
            // Lets EntMessageNano append whatever it writes after this class's own fields.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Starts from the base size so the total stays equal to the bytes writeTo emits; a
            // field added to one method and not the other breaks that. Example: uid 5 and
            // anchorUid 300 give 1 tag byte plus 1 value byte for field 1, and 1 tag byte plus 2
            // value bytes for field 2, so 5 bytes on top of the base size.
            int size = super.computeSerializedSize();
            if (this.uid != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, this.uid);
            }
            if (this.anchorUid != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, this.anchorUid);
            }
            return size;
        }

        @Override
        public FanclubPageReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Merges into the current values rather than resetting them. A field absent from the
            // input keeps what it held, and a field repeated in the input ends with its last
            // value.
            while (true) {
                int tag = input.readTag();
                // readTag returns 0 at the end of input, which ends a normal parse.
                if (tag == 0) {
                    return this;
                } else if (tag == 8) {
                    this.uid = input.readInt64();
                } else if (tag == 16) {
                    this.anchorUid = input.readInt64();
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        /**
         * The same value for every message in this interface; only getMinType tells them apart.
         */
        public Uint32 getMaxType() {
            return Uint32.toUInt(7477);
        }

        public Uint32 getMinType() {
            return Uint32.toUInt(1);
        }
    }

    /** The page as JSON (club info, the viewer's tasks, links, opened and expired flags); result 0 is success. */
    public final static class FanclubPageResp extends EntMessageNano {
        public int result;
        /**
         * Must not be null: writeTo and computeSerializedSize call equals on it, so the empty
         * string stands for absent.
         */
        public String data;

        public FanclubPageResp() {
            result = 0;
            data = "";
            cachedSize = -1;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // A negative result is written as a ten-byte varint, since int32 negatives are
            // sign-extended to 64 bits.
            if (this.result != 0) {
                output.writeInt32(1, this.result);
            }
            if (!this.data.equals("")) {
                output.writeString(2, this.data);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.result != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.result);
            }
            if (!this.data.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.data);
            }
            return size;
        }

        @Override
        public FanclubPageResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                } else if (tag == 8) {
                    this.result = input.readInt32();
                } else if (tag == 18) {
                    this.data = input.readString();
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public Uint32 getMaxType() {
            return Uint32.toUInt(7477);
        }

        public Uint32 getMinType() {
            return Uint32.toUInt(2);
        }
    }

    /** Joins (opt 1) or renews (opt 2) the viewer's membership of the anchor's club for type months. */
    public final static class OpenUpFanClubReq extends EntMessageNano {
        public long anchorUid;
        /**
         * 0 is not sent, so a request with type 0 carries no field 2 at all.
         */
        public int type;
        /**
         * Any int goes out as it is; nothing here limits it to the two values in the class
         * comment.
         */
        public int opt;

        public OpenUpFanClubReq() {
            anchorUid = 0L;
            type = 0;
            opt = 0;
            cachedSize = -1;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.anchorUid != 0) {
                output.writeInt64(1, this.anchorUid);
            }
            if (this.type != 0) {
                output.writeInt32(2, this.type);
            }
            if (this.opt != 0) {
                // Fields are written in number order 1, 2, 3, the order mergeFrom tests for them,
                // though the parser accepts them in any order.
                output.writeInt32(3, this.opt);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.anchorUid != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, this.anchorUid);
            }
            if (this.type != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.type);
            }
            if (this.opt != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.opt);
            }
            return size;
        }

        @Override
        public OpenUpFanClubReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                } else if (tag == 8) {
                    this.anchorUid = input.readInt64();
                } else if (tag == 16) {
                    this.type = input.readInt32();
                } else if (tag == 24) {
                    this.opt = input.readInt32();
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public Uint32 getMaxType() {
            return Uint32.toUInt(7477);
        }

        public Uint32 getMinType() {
            return Uint32.toUInt(3);
        }
    }

    /** status is the membership after the request, 0 for open. */
    public final static class OpenUpFanClubResp extends EntMessageNano {
        public int result;
        /**
         * 0 is both the default and the open value, so a reply with status 0 carries no status
         * bytes and parses to 0 either way.
         */
        public int status;
        public int opt;
        /**
         * Must stay non-null for the same equals checks as the other string fields.
         */
        public String msg;

        public OpenUpFanClubResp() {
            result = 0;
            status = 0;
            opt = 0;
            msg = "";
            cachedSize = -1;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.result != 0) {
                output.writeInt32(1, this.result);
            }
            if (this.status != 0) {
                output.writeInt32(2, this.status);
            }
            if (this.opt != 0) {
                output.writeInt32(3, this.opt);
            }
            if (!this.msg.equals("")) {
                output.writeString(4, this.msg);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.result != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.result);
            }
            if (this.status != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.status);
            }
            if (this.opt != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.opt);
            }
            if (!this.msg.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.msg);
            }
            return size;
        }

        @Override
        public OpenUpFanClubResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                } else if (tag == 8) {
                    this.result = input.readInt32();
                } else if (tag == 16) {
                    this.status = input.readInt32();
                } else if (tag == 24) {
                    this.opt = input.readInt32();
                } else if (tag == 34) {
                    this.msg = input.readString();
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public Uint32 getMaxType() {
            return Uint32.toUInt(7477);
        }

        public Uint32 getMinType() {
            return Uint32.toUInt(4);
        }
    }

    /** Wears (opt 1) or takes off (opt 2) the viewer's medal of the anchor's club. */
    public final static class OptMedalReq extends EntMessageNano {
        public long anchorUid;
        public int opt;

        public OptMedalReq() {
            anchorUid = 0L;
            opt = 0;
            cachedSize = -1;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.anchorUid != 0) {
                output.writeInt64(1, this.anchorUid);
            }
            if (this.opt != 0) {
                output.writeInt32(2, this.opt);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.anchorUid != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, this.anchorUid);
            }
            if (this.opt != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.opt);
            }
            return size;
        }

        @Override
        public OptMedalReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                } else if (tag == 8) {
                    this.anchorUid = input.readInt64();
                } else if (tag == 16) {
                    this.opt = input.readInt32();
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public Uint32 getMaxType() {
            return Uint32.toUInt(7477);
        }

        public Uint32 getMinType() {
            // 5 is followed by OptMedalResp's 6.
            return Uint32.toUInt(5);
        }
    }

    /**
     * Same layout as OpenUpFanClubResp without status, so opt is field 2 and msg is field 3 here,
     * not 3 and 4.
     */
    public final static class OptMedalResp extends EntMessageNano {
        public int result;
        public int opt;
        public String msg;

        public OptMedalResp() {
            result = 0;
            opt = 0;
            msg = "";
            cachedSize = -1;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.result != 0) {
                output.writeInt32(1, this.result);
            }
            if (this.opt != 0) {
                output.writeInt32(2, this.opt);
            }
            if (!this.msg.equals("")) {
                output.writeString(3, this.msg);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.result != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.result);
            }
            if (this.opt != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.opt);
            }
            if (!this.msg.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.msg);
            }
            return size;
        }

        @Override
        public OptMedalResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                } else if (tag == 8) {
                    this.result = input.readInt32();
                } else if (tag == 16) {
                    this.opt = input.readInt32();
                } else if (tag == 26) {
                    this.msg = input.readString();
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public Uint32 getMaxType() {
            return Uint32.toUInt(7477);
        }

        public Uint32 getMinType() {
            return Uint32.toUInt(6);
        }
    }
}
