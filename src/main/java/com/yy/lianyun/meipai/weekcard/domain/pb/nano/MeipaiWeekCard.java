/*
 * Defines protobuf nano messages for buying a card and claiming a card's gift, plus the GiftPack
 * that their responses carry as field 3. writeTo writes only the fields that differ from their
 * defaults, and computeSerializedSize counts the same fields under the same tests. mergeFrom reads
 * tags until the input ends and merges them into the current values. These classes have no clear
 * or emptyArray, so only a constructor sets the defaults; an instance reused for parsing keeps its
 * old values, and for BuyCardResp its old gifts as well. The four requests and responses report
 * max 7480 and min 1 to 4.
 */
package com.yy.lianyun.meipai.weekcard.domain.pb.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.yy.mobile.yyprotocol.core.Uint32;
import com.garvato.core.ent.protos.EntMessageNano;

import java.io.IOException;

/**
 * Protobuf nano messages of the MeiPai week/month card service, max type 7480. type is 1 for the
 * week card and 2 for the month card; result 0 is success.
 */
public interface MeipaiWeekCard {

    /** Buys the card's gift package; the gifts given at once come back. */
    public final static class BuyCardReq extends EntMessageNano {
        /**
         * Field 1; a type of 0 is not written, so a request with no type set reads back as 0,
         * which is neither card.
         */
        public int type;

        public BuyCardReq() {
            type = 0;
            // -1 marks the cached size as not computed; with no clear method, the constructor is
            // the only place that sets these defaults.
            cachedSize = -1;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.type != 0) {
                output.writeInt32(1, this.type);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.type != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.type);
            }
            return size;
        }

        @Override
        public BuyCardReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // An if/else chain in place of a switch: 0 is the end of input, and 8 is field 1
                // as a varint (1 << 3 | 0).
                if (tag == 0) {
                    return this;
                } else if (tag == 8) {
                    this.type = input.readInt32();
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public Uint32 getMaxType() {
            return Uint32.toUInt(7480);
        }

        public Uint32 getMinType() {
            return Uint32.toUInt(1);
        }
    }

    public final static class BuyCardResp extends EntMessageNano {
        public int result;
        public String msg;
        /**
         * Field 3, repeated; it starts as an empty array, not null, since writeTo and
         * computeSerializedSize loop over it, and a null array or null element throws.
         */
        public GiftPack[] gifts;

        public BuyCardResp() {
            result = 0;
            msg = "";
            gifts = new GiftPack[0];
            cachedSize = -1;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.result != 0) {
                output.writeInt32(1, this.result);
            }
            if (!this.msg.equals("")) {
                output.writeString(2, this.msg);
            }
            // Each gift becomes its own field 3 entry, in array order, so an empty array writes
            // nothing.
            for (GiftPack gift : this.gifts) {
                output.writeMessage(3, gift);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.result != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.result);
            }
            if (!this.msg.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.msg);
            }
            for (GiftPack gift : this.gifts) {
                // A message entry counts its tag, a length varint and the message's own size: a
                // GiftPack holding name "ab" and count 5 is 4 + 2 = 6 bytes, so 1 + 1 + 6 = 8.
                size += CodedOutputByteBufferNano.computeMessageSize(3, gift);
            }
            return size;
        }

        @Override
        public BuyCardResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                } else if (tag == 8) {
                    this.result = input.readInt32();
                } else if (tag == 18) {
                    this.msg = input.readString();
                } else if (tag == 26) {
                    // Each field 3 entry grows the array by one and keeps the wire order: with 2
                    // gifts, a third tag makes a length-3 array, copies 2, and parses into index
                    // 2. Merging into an instance that already has gifts appends to them.
                    GiftPack[] more = new GiftPack[this.gifts.length + 1];
                    System.arraycopy(this.gifts, 0, more, 0, this.gifts.length);
                    more[this.gifts.length] = new GiftPack();
                    // readMessage reads the length prefix and parses the GiftPack within that many
                    // bytes.
                    input.readMessage(more[this.gifts.length]);
                    this.gifts = more;
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public Uint32 getMaxType() {
            return Uint32.toUInt(7480);
        }

        public Uint32 getMinType() {
            return Uint32.toUInt(2);
        }
    }

    /** Claims today's gift of a bought card. */
    public final static class GetCardGiftReq extends EntMessageNano {
        public int type;

        public GetCardGiftReq() {
            // Field 1, written only when non-zero, the same as BuyCardReq.type.
            type = 0;
            cachedSize = -1;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.type != 0) {
                output.writeInt32(1, this.type);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.type != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.type);
            }
            return size;
        }

        @Override
        public GetCardGiftReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                } else if (tag == 8) {
                    this.type = input.readInt32();
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public Uint32 getMaxType() {
            return Uint32.toUInt(7480);
        }

        public Uint32 getMinType() {
            return Uint32.toUInt(3);
        }
    }

    public final static class GetCardGiftResp extends EntMessageNano {
        public int result;
        public String msg;
        /**
         * Field 3; null means absent, and a response without a gift keeps it null.
         */
        public GiftPack gift;

        public GetCardGiftResp() {
            result = 0;
            msg = "";
            gift = null;
            cachedSize = -1;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.result != 0) {
                output.writeInt32(1, this.result);
            }
            if (!this.msg.equals("")) {
                output.writeString(2, this.msg);
            }
            // Only a null gift is skipped; a GiftPack holding only defaults is still written as a
            // tag and a zero length, 2 bytes.
            if (this.gift != null) {
                output.writeMessage(3, this.gift);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.result != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.result);
            }
            if (!this.msg.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.msg);
            }
            if (this.gift != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, this.gift);
            }
            return size;
        }

        @Override
        public GetCardGiftResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                } else if (tag == 8) {
                    this.result = input.readInt32();
                } else if (tag == 18) {
                    this.msg = input.readString();
                } else if (tag == 26) {
                    // A second field 3 merges into the existing gift instead of replacing it: a
                    // later name overwrites the first, while a count missing from the later entry
                    // keeps the earlier one.
                    if (this.gift == null) {
                        this.gift = new GiftPack();
                    }
                    input.readMessage(this.gift);
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public Uint32 getMaxType() {
            return Uint32.toUInt(7480);
        }

        public Uint32 getMinType() {
            return Uint32.toUInt(4);
        }
    }

    /** A gift of a card: its name, icon and count. */
    public final static class GiftPack extends EntMessageNano {
        /**
         * name and icon are fields 1 and 2 (tags 10 and 18, length-delimited), and count is field
         * 3 (tag 24, varint); each must be non-null, since writeTo calls equals on it.
         */
        public String name;
        public String icon;
        public int count;

        public GiftPack() {
            name = "";
            icon = "";
            count = 0;
            cachedSize = -1;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.name.equals("")) {
                output.writeString(1, this.name);
            }
            if (!this.icon.equals("")) {
                output.writeString(2, this.icon);
            }
            // A count of 0 is not written and reads back as 0; a negative count takes 10 bytes.
            if (this.count != 0) {
                output.writeInt32(3, this.count);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.name.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.name);
            }
            if (!this.icon.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.icon);
            }
            if (this.count != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.count);
            }
            return size;
        }

        @Override
        public GiftPack mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                } else if (tag == 10) {
                    this.name = input.readString();
                } else if (tag == 18) {
                    this.icon = input.readString();
                } else if (tag == 24) {
                    this.count = input.readInt32();
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    // GiftPack has no getMaxType or getMinType; in this file it is read and
                    // written only through the readMessage and writeMessage calls of the two
                    // responses.
                    return this;
                }
            }
        }
    }
}
