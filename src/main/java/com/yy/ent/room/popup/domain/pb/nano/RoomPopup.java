/*
 * Defines a request and response message pair as nano-protobuf classes nested in one interface,
 * and each class encodes and decodes itself. writeTo emits the fields, computeSerializedSize sizes
 * the same fields under the same conditions, and mergeFrom reads tags in a loop until end of
 * input. The request carries a string-to-string map in field 1. The response carries an int code
 * in field 1 and a string message in field 2. Fields holding default values are not written. Each
 * class also reports a max/min pair as Uint32 values: both share max 4396, and min is 3001 for the
 * request and 3002 for the response.
 */
package com.yy.ent.room.popup.domain.pb.nano;

public interface RoomPopup {

    public final class RoomPopupReq extends
            com.garvato.core.ent.protos.EntMessageNano {

        /**
         * Shared zero-length array, built at most once; volatile so a thread that sees it non-null
         * also sees the finished array.
         */
        private static volatile RoomPopupReq[] _emptyArray;

        public static RoomPopupReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                // Double-checked locking: the outer check skips the lock after the first call, and
                // the inner check stops two racing threads from each creating an array.
                synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RoomPopupReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Null means no entries: writeTo skips it, and mergeFrom creates the map through the
         * factory when the first entry arrives.
         */
        public java.util.Map<String, String> params;

        public static final int none =  0;

        @Override
        public com.yy.mobile.yyprotocol.core.Uint32 getMaxType() {
            // Wraps the max constant below as a Uint32; together with getMinType it gives the type
            // pair declared for this message.
            return com.yy.mobile.yyprotocol.core.Uint32.toUInt(max);
        }
        public final static int max = 4396;

        @Override
        public com.yy.mobile.yyprotocol.core.Uint32 getMinType() {
            return com.yy.mobile.yyprotocol.core.Uint32.toUInt(min);
        }
        public final static int min = 3001;

        public RoomPopupReq() {
            clear();
        }

        /**
         * Resets fields to their defaults and sets cachedSize to -1 so the next size query
         * recomputes instead of reusing a stale value; returns this for chaining.
         */
        public RoomPopupReq clear() {
            params = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.params != null) {
                // Writes each map entry as a nested message under field 1, with both key and value
                // encoded as strings.
                com.google.protobuf.nano.InternalNano.serializeMapField(
                        output, this.params,
                        1, com.google.protobuf.nano.InternalNano.TYPE_STRING, com.google.protobuf.nano.InternalNano.TYPE_STRING);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Starts from the superclass size because writeTo also calls super.writeTo, so the
            // total must cover both parts.
            int size = super.computeSerializedSize();
            if (this.params != null) {
                size += com.google.protobuf.nano.InternalNano.computeMapFieldSize(
                        this.params,
                        1, com.google.protobuf.nano.InternalNano.TYPE_STRING, com.google.protobuf.nano.InternalNano.TYPE_STRING);
            }
            return size;
        }

        @Override
        public RoomPopupReq mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                // A tag packs field number and wire type as (field << 3) | type, so each case
                // below matches one field and encoding.
                int tag = input.readTag();
                switch (tag) {
                // Tag 0 marks the end of the input, which finishes the merge.
                case 0:
                    return this;
                default: {
                    // Unrecognised tags are skipped; a false return from parseUnknownField, such
                    // as on an end-group tag, stops parsing.
                    if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                // Tag 10 is field 1, length-delimited (1 << 3 | 2); each entry is read with key
                // tag 10 and value tag 18 and is merged into the same map, so a repeated key takes
                // the later value.
                case 10: {
                    this.params = com.google.protobuf.nano.InternalNano.mergeMapEntry(
                            input, this.params, com.google.protobuf.nano.MapFactories.getMapFactory(),
                            com.google.protobuf.nano.InternalNano.TYPE_STRING,
                            com.google.protobuf.nano.InternalNano.TYPE_STRING,
                            null,
                            10, 18);
                    break;
                }
                }
            }
        }

        @Override
        public String toString() {
            String superStr = super.toString();
            // Falls back to the class name when the superclass gives null or an empty string.
            if (superStr == null || superStr.isEmpty()) {
                superStr = "RoomPopupReq";
            }
            return superStr;
        }
    }

    public final class RoomPopupResp extends
            com.garvato.core.ent.protos.EntMessageNano {

        private static volatile RoomPopupResp[] _emptyArray;

        public static RoomPopupResp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RoomPopupResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        // 返回码
        public int code;

        // 返回说明
        public String message;

        public static final int none =  0;

        @Override
        public com.yy.mobile.yyprotocol.core.Uint32 getMaxType() {
            return com.yy.mobile.yyprotocol.core.Uint32.toUInt(max);
        }
        public final static int max = 4396;

        @Override
        public com.yy.mobile.yyprotocol.core.Uint32 getMinType() {
            return com.yy.mobile.yyprotocol.core.Uint32.toUInt(min);
        }
        public final static int min = 3002;

        public RoomPopupResp() {
            clear();
        }

        public RoomPopupResp clear() {
            // message resets to "" rather than null because writeTo and computeSerializedSize call
            // message.equals and need it non-null.
            code = 0;
            message = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            // A zero code is omitted, and decoding restores it as 0 through the clear() default,
            // so 0 round-trips without bytes.
            if (this.code != 0) {
                output.writeInt32(1, this.code);
            }
            if (!this.message.equals("")) {
                output.writeString(2, this.message);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // These checks mirror writeTo exactly so the computed size matches the bytes actually
            // written.
            if (this.code != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(1, this.code);
            }
            if (!this.message.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(2, this.message);
            }
            return size;
        }

        @Override
        public RoomPopupResp mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                default: {
                    if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                // Tag 8 is field 1 as a varint (1 << 3 | 0); tag 18 below is field 2,
                // length-delimited (2 << 3 | 2).
                case 8: {
                    this.code = input.readInt32();
                    break;
                }
                case 18: {
                    this.message = input.readString();
                    break;
                }
                }
            }
        }

        @Override
        public String toString() {
            String superStr = super.toString();
            if (superStr == null || superStr.isEmpty()) {
                superStr = "RoomPopupResp";
            }
            return superStr;
        }
    }
}
