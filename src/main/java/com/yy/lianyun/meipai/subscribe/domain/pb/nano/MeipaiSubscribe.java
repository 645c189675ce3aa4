/*
 * Four wire messages cover follow status and following. Each has a lazily built shared empty
 * array, public constants that repeat its type pair, a clear method that resets its fields, and
 * the usual writeTo, computeSerializedSize and mergeFrom. anchorUid uses unsigned 64-bit varint
 * encoding, while result and follow use int32. The constructor calls clear, so a new object and a
 * cleared one hold the same defaults. mergeFrom keeps the values of fields absent from the input,
 * so a reused object should be cleared before it parses again. toString falls back to the class
 * name when the superclass gives nothing.
 */
package com.yy.lianyun.meipai.subscribe.domain.pb.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.WireFormatNano;
import com.yy.mobile.yyprotocol.core.Uint32;
import com.garvato.core.ent.protos.EntMessageNano;

import java.io.IOException;

/**
 * Protobuf nano messages of the MeiPai follow service, max type 7479.
 */
public interface MeipaiSubscribe {

    /**
     * Whether the logged-in user follows the anchor; follow is 1 when they do.
     */
    public final static class FollowStatusReq extends EntMessageNano {
        /**
         * Shared zero-length array, built on the first call to emptyArray. Because it is volatile,
         * a thread that sees it non-null also sees the finished array.
         */
        private static volatile FollowStatusReq[] _emptyArray;

        public static final int none = 0;
        /**
         * max and min repeat the values that getMaxType and getMinType return (7479 and 1), so a
         * change must be made in both places.
         */
        public static final int max = 7479;
        public static final int min = 1;
        public long anchorUid;

        public static FollowStatusReq[] emptyArray() {
            // Double-checked locking: the unlocked test skips the lock once the array exists, and
            // the second test under the lock stops two racing threads from each building one. The
            // lock is the one InternalNano shares, not one per class.
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FollowStatusReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public FollowStatusReq() {
            clear();
        }

        /**
         * Resets anchorUid and the size cache and returns this for chaining. mergeFrom does not
         * call it.
         */
        public FollowStatusReq clear() {
            anchorUid = 0L;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // writeUInt64 emits the long's 64 bits as an unsigned varint. A negative long comes
            // back unchanged through readUInt64 but takes ten bytes.
            if (this.anchorUid != 0L) {
                output.writeUInt64(1, this.anchorUid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.anchorUid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, this.anchorUid);
            }
            return size;
        }

        @Override
        public FollowStatusReq mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // Case 8 is field 1 with varint type. Each break returns to the loop to read the
                // next tag.
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        this.anchorUid = input.readUInt64();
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
            return Uint32.toUInt(7479);
        }

        public Uint32 getMinType() {
            return Uint32.toUInt(1);
        }

        @Override
        public String toString() {
            // Uses the superclass text when it has any, and otherwise the class name, so logging
            // never prints null or an empty string.
            String s = super.toString();
            if (s == null || s.isEmpty()) {
                s = "FollowStatusReq";
            }
            return s;
        }
    }

    /**
     * Three fields: result with tag 8, anchorUid as an unsigned varint with tag 16, and follow
     * with tag 24. A follow of 0 is not written, so "not following" and an absent field both read
     * back as 0.
     */
    public final static class FollowStatusResp extends EntMessageNano {
        private static volatile FollowStatusResp[] _emptyArray;

        public static final int none = 0;
        public static final int max = 7479;
        public static final int min = 2;
        public int result;
        public long anchorUid;
        public int follow;

        public static FollowStatusResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FollowStatusResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public FollowStatusResp() {
            clear();
        }

        /**
         * Resets all three fields to their defaults, so writeTo of a freshly cleared object adds
         * nothing of its own to the superclass's bytes.
         */
        public FollowStatusResp clear() {
            result = 0;
            anchorUid = 0L;
            follow = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (this.result != 0) {
                output.writeInt32(1, this.result);
            }
            if (this.anchorUid != 0L) {
                output.writeUInt64(2, this.anchorUid);
            }
            if (this.follow != 0) {
                output.writeInt32(3, this.follow);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.result != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.result);
            }
            if (this.anchorUid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, this.anchorUid);
            }
            if (this.follow != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.follow);
            }
            return size;
        }

        @Override
        public FollowStatusResp mergeFrom(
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
                        this.anchorUid = input.readUInt64();
                        break;
                    }
                    case 24: {
                        // follow is read as int32; any value the sender wrote, not just 0 or 1, is
                        // stored as it stands.
                        this.follow = input.readInt32();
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
            return Uint32.toUInt(7479);
        }

        public Uint32 getMinType() {
            return Uint32.toUInt(2);
        }

        @Override
        public String toString() {
            String s = super.toString();
            if (s == null || s.isEmpty()) {
                s = "FollowStatusResp";
            }
            return s;
        }
    }

    /**
     * Follows the anchor.
     */
    public final static class SubscribeReq extends EntMessageNano {
        private static volatile SubscribeReq[] _emptyArray;

        public static final int none = 0;
        public static final int max = 7479;
        public static final int min = 3;
        public long anchorUid;

        public static SubscribeReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SubscribeReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public SubscribeReq() {
            clear();
        }

        public SubscribeReq clear() {
            anchorUid = 0L;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // As in FollowStatusReq, an anchorUid of 0 produces no field bytes, only the
            // superclass's.
            if (this.anchorUid != 0L) {
                output.writeUInt64(1, this.anchorUid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.anchorUid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, this.anchorUid);
            }
            return size;
        }

        @Override
        public SubscribeReq mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        this.anchorUid = input.readUInt64();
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
            return Uint32.toUInt(7479);
        }

        public Uint32 getMinType() {
            return Uint32.toUInt(3);
        }

        @Override
        public String toString() {
            String s = super.toString();
            if (s == null || s.isEmpty()) {
                s = "SubscribeReq";
            }
            return s;
        }
    }

    /**
     * Carries result and anchorUid as fields 1 and 2. With both at 0, it writes nothing of its
     * own.
     */
    public final static class SubscribeResp extends EntMessageNano {
        private static volatile SubscribeResp[] _emptyArray;

        public static final int none = 0;
        public static final int max = 7479;
        public static final int min = 4;
        public int result;
        public long anchorUid;

        public static SubscribeResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SubscribeResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public SubscribeResp() {
            clear();
        }

        public SubscribeResp clear() {
            result = 0;
            anchorUid = 0L;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (this.result != 0) {
                output.writeInt32(1, this.result);
            }
            if (this.anchorUid != 0L) {
                output.writeUInt64(2, this.anchorUid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.result != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.result);
            }
            // For a uid of 1000000, computeUInt64Size gives 1 tag byte plus 3 varint bytes, since
            // 20 bits need three 7-bit groups, so 4 in all.
            if (this.anchorUid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, this.anchorUid);
            }
            return size;
        }

        @Override
        public SubscribeResp mergeFrom(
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
                        this.anchorUid = input.readUInt64();
                        break;
                    }
                    default: {
                        // An unknown field is skipped and parsing goes on. When parseUnknownField
                        // returns false, parsing ends and the fields read so far are kept.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public Uint32 getMaxType() {
            return Uint32.toUInt(7479);
        }

        public Uint32 getMinType() {
            return Uint32.toUInt(4);
        }

        @Override
        public String toString() {
            String s = super.toString();
            if (s == null || s.isEmpty()) {
                s = "SubscribeResp";
            }
            return s;
        }
    }
}
