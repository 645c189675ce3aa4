/*
 * Defines four protobuf nano messages, two request and response pairs, and turns their fields into
 * the protobuf wire format and back. On output, writeTo writes each field that differs from its
 * default, in field-number order, and computeSerializedSize adds up the same fields under the same
 * tests. On input, mergeFrom reads tags until the input ends and overwrites only the fields it
 * meets. clear resets every field and marks the cached size stale, and each constructor calls it.
 * getMaxType and getMinType return each class's max and min constants as Uint32: max is always
 * 7478, and min runs from 1 to 4.
 */
package com.yy.lianyun.meipai.userinfo.domain.pb.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.WireFormatNano;
import com.yy.mobile.yyprotocol.core.Uint32;
import com.garvato.core.ent.protos.EntMessageNano;

import java.io.IOException;

/**
 * Protobuf nano messages of the MeiPai user-info service, max type 7478.
 */
public interface MeipaiUserInfo {

    /**
     * The nick and avatar shown for a user in the room.
     */
    public final static class ChatUserInfoReq extends EntMessageNano {
        /**
         * Shared zero-length array handed out by emptyArray; it is volatile, so a thread that sees
         * it non-null outside the lock also sees the finished array.
         */
        private static volatile ChatUserInfoReq[] _emptyArray;

        /**
         * The methods of this class never read none, max or min; getMaxType and getMinType return
         * the same 7478 and 1 as literals.
         */
        public static final int none = 0;
        public static final int max = 7478;
        public static final int min = 1;
        /**
         * Field 1, a uint64 held in a long; 0 is the default and is not written.
         */
        public long uid;

        public static ChatUserInfoReq[] emptyArray() {
            // Double-checked locking: the first test skips the lock once the array exists, and the
            // second stops two threads that both saw null from each creating one.
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ChatUserInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ChatUserInfoReq() {
            // clear sets the defaults, so a new message's own fields serialize to zero bytes.
            clear();
        }

        public ChatUserInfoReq clear() {
            uid = 0L;
            // -1 marks the cached serialized size as not yet computed, so it is worked out again
            // after the fields change.
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // A uid of 0 is skipped, because a reader treats an absent field as 0, so it still
            // comes back as 0.
            if (this.uid != 0L) {
                // A negative long is written as its 64 bits unsigned, a 10-byte varint, and reads
                // back as the same long.
                output.writeUInt64(1, this.uid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Must use the same test as writeTo, or the size will not match the bytes written; for
            // uid 300 it adds 1 tag byte plus 2 varint bytes, 3 in all.
            if (this.uid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, this.uid);
            }
            return size;
        }

        @Override
        public ChatUserInfoReq mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            // Nothing is cleared first: fields missing from the input keep their current values,
            // so call clear before reusing an instance.
            while (true) {
                // readTag returns 0 at the end of the input, which ends the loop with the fields
                // read so far.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 8 is field 1 with wire type 0 (varint), that is 1 << 3 | 0; if uid
                    // appears twice, the later value wins.
                    case 8: {
                        this.uid = input.readUInt64();
                        break;
                    }
                    default: {
                        // Unknown tags are skipped, so fields this class lacks do not stop the
                        // parse; parseUnknownField returns false on an end-group tag, which also
                        // ends this message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public Uint32 getMaxType() {
            return Uint32.toUInt(7478);
        }

        public Uint32 getMinType() {
            return Uint32.toUInt(1);
        }

        @Override
        public String toString() {
            // Uses the base class's text when there is some, and falls back to the class name when
            // it is null or empty.
            String s = super.toString();
            if (s == null || s.isEmpty()) {
                s = "ChatUserInfoReq";
            }
            return s;
        }
    }

    /**
     * Answer to ChatUserInfoReq, with result, uid, nickname and avatar as fields 1 to 4; after
     * clear the strings are "", not null.
     */
    public final static class ChatUserInfoResp extends EntMessageNano {
        private static volatile ChatUserInfoResp[] _emptyArray;

        public static final int none = 0;
        public static final int max = 7478;
        public static final int min = 2;
        /**
         * A signed int32; writeInt32 sign-extends a negative value to 10 bytes, so a result of -1
         * takes 11 bytes with its tag.
         */
        public int result;
        public long uid;
        public String nickname;
        public String avatar;

        public static ChatUserInfoResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ChatUserInfoResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ChatUserInfoResp() {
            clear();
        }

        public ChatUserInfoResp clear() {
            result = 0;
            uid = 0L;
            // The strings start as "" because writeTo and computeSerializedSize call equals on
            // them; a null nickname or avatar makes both throw NullPointerException.
            nickname = "";
            avatar = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (this.result != 0) {
                output.writeInt32(1, this.result);
            }
            if (this.uid != 0L) {
                output.writeUInt64(2, this.uid);
            }
            // An empty nickname is not written, so it reads back as "", the same as one never set.
            if (!this.nickname.equals("")) {
                output.writeString(3, this.nickname);
            }
            if (!this.avatar.equals("")) {
                output.writeString(4, this.avatar);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.result != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.result);
            }
            if (this.uid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, this.uid);
            }
            if (!this.nickname.equals("")) {
                // A string's size is its tag, a length varint and its UTF-8 bytes: "abc" gives 1 +
                // 1 + 3 = 5.
                size += CodedOutputByteBufferNano.computeStringSize(3, this.nickname);
            }
            if (!this.avatar.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.avatar);
            }
            return size;
        }

        @Override
        public ChatUserInfoResp mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        this.result = input.readInt32();
                        break;
                    }
                    // Each tag is the field number << 3 | the wire type: 16 is field 2 as a
                    // varint, and 26 and 34 are fields 3 and 4 with wire type 2
                    // (length-delimited).
                    case 16: {
                        this.uid = input.readUInt64();
                        break;
                    }
                    case 26: {
                        this.nickname = input.readString();
                        break;
                    }
                    case 34: {
                        this.avatar = input.readString();
                        break;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public Uint32 getMaxType() {
            return Uint32.toUInt(7478);
        }

        public Uint32 getMinType() {
            // Same max as the request; the min of 2 is what separates the two types.
            return Uint32.toUInt(2);
        }

        @Override
        public String toString() {
            String s = super.toString();
            if (s == null || s.isEmpty()) {
                s = "ChatUserInfoResp";
            }
            return s;
        }
    }

    /**
     * The user's personal card: the MeiPai uid behind a room uid.
     */
    public final static class PersonalCardReq extends EntMessageNano {
        private static volatile PersonalCardReq[] _emptyArray;

        public static final int none = 0;
        public static final int max = 7478;
        public static final int min = 3;
        /**
         * Field 1, encoded and parsed exactly as ChatUserInfoReq.uid is.
         */
        public long uid;

        public static PersonalCardReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PersonalCardReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public PersonalCardReq() {
            clear();
        }

        public PersonalCardReq clear() {
            uid = 0L;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (this.uid != 0L) {
                output.writeUInt64(1, this.uid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.uid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, this.uid);
            }
            return size;
        }

        @Override
        public PersonalCardReq mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 8 is field 1 as a varint; any other tag goes to parseUnknownField.
                    case 8: {
                        this.uid = input.readUInt64();
                        break;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public Uint32 getMaxType() {
            return Uint32.toUInt(7478);
        }

        public Uint32 getMinType() {
            return Uint32.toUInt(3);
        }

        @Override
        public String toString() {
            String s = super.toString();
            if (s == null || s.isEmpty()) {
                s = "PersonalCardReq";
            }
            return s;
        }
    }

    /**
     * Answer to PersonalCardReq, with result, uid and mpuid as fields 1, 2 and 3, each left off
     * the wire when 0.
     */
    public final static class PersonalCardResp extends EntMessageNano {
        private static volatile PersonalCardResp[] _emptyArray;

        public static final int none = 0;
        public static final int max = 7478;
        public static final int min = 4;
        public int result;
        public long uid;
        /**
         * A uint64 in a long; a value above Long.MAX_VALUE on the wire reads back as a negative
         * long.
         */
        public long mpuid;

        public static PersonalCardResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PersonalCardResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public PersonalCardResp() {
            clear();
        }

        public PersonalCardResp clear() {
            result = 0;
            uid = 0L;
            mpuid = 0L;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (this.result != 0) {
                output.writeInt32(1, this.result);
            }
            if (this.uid != 0L) {
                output.writeUInt64(2, this.uid);
            }
            // Fields are written in field-number order, but mergeFrom accepts them in any order.
            if (this.mpuid != 0L) {
                output.writeUInt64(3, this.mpuid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // With result 0, uid 5 and mpuid 0, only uid counts: 1 tag byte plus 1 varint byte
            // gives 2.
            if (this.result != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.result);
            }
            if (this.uid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, this.uid);
            }
            if (this.mpuid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(3, this.mpuid);
            }
            return size;
        }

        @Override
        public PersonalCardResp mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        this.result = input.readInt32();
                        break;
                    }
                    case 16: {
                        this.uid = input.readUInt64();
                        break;
                    }
                    // Tag 24 is field 3 as a varint (3 << 3 | 0).
                    case 24: {
                        this.mpuid = input.readUInt64();
                        break;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public Uint32 getMaxType() {
            return Uint32.toUInt(7478);
        }

        public Uint32 getMinType() {
            // The min of 4 separates this response from the request, which uses 3.
            return Uint32.toUInt(4);
        }

        @Override
        public String toString() {
            String s = super.toString();
            if (s == null || s.isEmpty()) {
                s = "PersonalCardResp";
            }
            return s;
        }
    }
}
