/*
 * Three wire messages carry PK state: a change broadcast, a request keyed by an anchor uid, and a
 * response that embeds a broadcast as a nested message. Each class writes its non-default fields
 * in field-number order and then calls the superclass, and computeSerializedSize applies the same
 * tests, which keeps the length prefix PkInfoResp writes for its info equal to the bytes that
 * follow. mergeFrom reads until the input ends; PkInfoResp creates its info on the first field 2
 * and merges any later occurrence into it. All three return 7482 from getMaxType and 1, 2 or 3
 * from getMinType.
 */
package com.yy.lianyun.meipai.pk.domain.pb.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.yy.mobile.yyprotocol.core.Uint32;
import com.garvato.core.ent.protos.EntMessageNano;

import java.io.IOException;

/**
 * Protobuf nano messages of the MeiPai PK service, max type 7482. state: 0 no PK, 1 fighting, 2 punishment, 3 over; leftSec is the time left in the state; red is the room's own side; winner 1 red, 2 blue, 0 a draw.
 */
public interface MeipaiPk {

    /** The PK of the channel changed. */
    public final static class PkInfoBroadcast extends EntMessageNano {
        /**
         * The varint fields 1 to 4 and 7 have tags 8, 16, 24, 32 and 56. The string fields 5 and 6
         * have tags 42 and 50.
         */
        public int state;
        public long leftSec;
        public long redScore;
        public long blueScore;
        public String redNick;
        public String blueNick;
        /**
         * The draw value 0 is not written, so a draw and an unset winner look the same on the
         * wire.
         */
        public int winner;

        public PkInfoBroadcast() {
            state = 0;
            leftSec = 0L;
            redScore = 0L;
            blueScore = 0L;
            redNick = "";
            blueNick = "";
            winner = 0;
            cachedSize = -1;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // state 0 (no PK) is left off the wire, so a broadcast for an idle channel may carry
            // no state field at all.
            if (this.state != 0) {
                output.writeInt32(1, this.state);
            }
            if (this.leftSec != 0) {
                output.writeInt64(2, this.leftSec);
            }
            if (this.redScore != 0) {
                output.writeInt64(3, this.redScore);
            }
            if (this.blueScore != 0) {
                output.writeInt64(4, this.blueScore);
            }
            // Nicknames are written only when not equal to the empty string, and they must be
            // non-null for the equals check here and in computeSerializedSize.
            if (!this.redNick.equals("")) {
                output.writeString(5, this.redNick);
            }
            if (!this.blueNick.equals("")) {
                output.writeString(6, this.blueNick);
            }
            if (this.winner != 0) {
                output.writeInt32(7, this.winner);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.state != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.state);
            }
            if (this.leftSec != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, this.leftSec);
            }
            if (this.redScore != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(3, this.redScore);
            }
            if (this.blueScore != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(4, this.blueScore);
            }
            if (!this.redNick.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.redNick);
            }
            if (!this.blueNick.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, this.blueNick);
            }
            if (this.winner != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(7, this.winner);
            }
            return size;
        }

        @Override
        public PkInfoBroadcast mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                } else if (tag == 8) {
                    this.state = input.readInt32();
                } else if (tag == 16) {
                    this.leftSec = input.readInt64();
                } else if (tag == 24) {
                    this.redScore = input.readInt64();
                } else if (tag == 32) {
                    this.blueScore = input.readInt64();
                } else if (tag == 42) {
                    this.redNick = input.readString();
                } else if (tag == 50) {
                    this.blueNick = input.readString();
                } else if (tag == 56) {
                    this.winner = input.readInt32();
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public Uint32 getMaxType() {
            return Uint32.toUInt(7482);
        }

        public Uint32 getMinType() {
            return Uint32.toUInt(1);
        }
    }

    /** The channel's PK now, for a viewer who comes in during one. */
    public final static class PkInfoReq extends EntMessageNano {
        /**
         * Field 1, signed int64 varint, tag 8. A value of 0 is not written.
         */
        public long anchorUid;

        public PkInfoReq() {
            anchorUid = 0L;
            cachedSize = -1;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.anchorUid != 0) {
                output.writeInt64(1, this.anchorUid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.anchorUid != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, this.anchorUid);
            }
            return size;
        }

        @Override
        public PkInfoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                } else if (tag == 8) {
                    this.anchorUid = input.readInt64();
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public Uint32 getMaxType() {
            return Uint32.toUInt(7482);
        }

        public Uint32 getMinType() {
            return Uint32.toUInt(2);
        }
    }

    public final static class PkInfoResp extends EntMessageNano {
        public int result;
        /**
         * Nested PkInfoBroadcast. While it is null, field 2 is treated as absent and nothing is
         * written for it.
         */
        public PkInfoBroadcast info;

        public PkInfoResp() {
            result = 0;
            info = null;
            cachedSize = -1;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.result != 0) {
                output.writeInt32(1, this.result);
            }
            if (this.info != null) {
                // writeMessage writes tag 18, then the nested size as a varint, then the bytes of
                // info. This is why info's computeSerializedSize must match its writeTo.
                output.writeMessage(2, this.info);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.result != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.result);
            }
            if (this.info != null) {
                // computeMessageSize adds the tag byte and the length prefix to info's own size,
                // so an info of 20 bytes costs 1 + 1 + 20 = 22.
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.info);
            }
            return size;
        }

        @Override
        public PkInfoResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                } else if (tag == 8) {
                    this.result = input.readInt32();
                } else if (tag == 18) {
                    // The object is created only when field 2 first appears. A later field 2
                    // merges into the same object, so fields set by the first copy survive unless
                    // the later copy overwrites them.
                    if (this.info == null) {
                        this.info = new PkInfoBroadcast();
                    }
                    input.readMessage(this.info);
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public Uint32 getMaxType() {
            return Uint32.toUInt(7482);
        }

        public Uint32 getMinType() {
            return Uint32.toUInt(3);
        }
    }
}
