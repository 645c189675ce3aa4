/*
 * Defines protobuf-nano message classes, nested in one interface, that carry the request, response
 * and notification bodies for dandelion collection and airborne membership. Each class keeps its
 * fields public and resets them in clear(), which its constructor calls. writeTo emits only
 * non-default fields in ascending field order, and computeSerializedSize must test the same
 * conditions so that length prefixes stay correct. mergeFrom reads the fields back by switching on
 * the raw wire tag. AirborneMemberInfo is the element type of five responses' member lists and of
 * AirborneInfo, which is itself nested in AnchorAirbornePageResp and UserAirbornePageResp. Every
 * other class pairs a shared max constant with its own min constant and returns both again as
 * Uint32. Decoding merges into the current state, so a reused instance must be cleared first.
 */
package com.yy.lianyun.meipai.airborne.domain.pb.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.WireFormatNano;
import com.yy.mobile.yyprotocol.core.Uint32;
import com.garvato.core.ent.protos.EntMessageNano;

import java.io.IOException;
import java.util.Map;

/**
 * Declares no methods of its own and only groups the message classes as static nested types, so
 * callers build them directly, as in new MeipaiAirborne.DandelionCollectReq().
 */
public interface MeipaiAirborne {
    /**
     * Request with a single unsigned task id as field 1. Its min constant is 1, and its max
     * constant is the 7476 that every class here with a min shares; getMinType and getMaxType
     * return these same two values.
     */
    public static final class StartDandelionCollectReq extends EntMessageNano {

        /**
         * <code>int32 none = 0;</code>
         */
        public static final int none = 0;
        /**
         * <code>int32 max = 7476;</code>
         */
        public static final int max = 7476;
        /**
         * <code>int32 min = 1;</code>
         */
        public static final int min = 1;
        /**
         * Holds the shared zero-length array. It is volatile so that the double-checked
         * initialisation in emptyArray publishes a fully built array to other threads.
         */
        private static volatile StartDandelionCollectReq[] _emptyArray;

        /**
         * Returns one shared zero-length array, created on the first call. The outer null test
         * avoids taking the lock once the array exists, and the inner test stops two racing
         * threads from each creating one.
         */
        public static StartDandelionCollectReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                // Locks on the library's shared lazy-init lock rather than on this class, so
                // first-time initialisation of the classes in this file runs under one monitor.
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    // Re-checks under the lock, because another thread may have assigned the array
                    // between the first test and acquiring the lock.
                    if (_emptyArray == null) {
                        _emptyArray = new StartDandelionCollectReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * uint32 collect_task_id = 1;
         */
        public int collectTaskId;

        /**
         * Starts each instance in exactly the state clear() produces. A new request therefore
         * writes none of its own fields until collectTaskId is set.
         */
        public StartDandelionCollectReq() {
            clear();
        }

        /**
         * Resets the field to its proto default and returns this, so calls can chain, for example
         * instance.clear().mergeFrom(input) when an object is reused.
         */
        public StartDandelionCollectReq clear() {
            collectTaskId = 0;
            // Marks the cached serialized size as unknown (-1), so that a size computed before the
            // reset is not reused for the now-default message.
            cachedSize = -1;
            return this;
        }

        /**
         * Writes this message's fields to output and then the base class's part. The set of fields
         * written here must match what computeSerializedSize counts.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Skips the field when it is zero, the proto3 default, because a reader that finds no
            // field 1 ends with 0 anyway. The value goes out as an unsigned varint: 300 takes tag
            // byte 8 plus two varint bytes, while a negative Java int is read as a large unsigned
            // value and takes five varint bytes.
            if (this.collectTaskId != 0) {
                output.writeUInt32(1, this.collectTaskId);
            }
            // Lets the base class append its output after this class's own fields.
            // computeSerializedSize starts from the base size, so the two stay consistent.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Begins with the base class's size so the total covers everything writeTo emits,
            // including the super.writeTo output.
            int size = super.computeSerializedSize();
            // Uses the same zero test as writeTo. If the two ever disagree, an enclosing message
            // would write a wrong length prefix. Example: collectTaskId = 300 adds 1 tag byte plus
            // 2 varint bytes, so 3 bytes.
            if (this.collectTaskId != 0) {
                size += CodedOutputByteBufferNano
                        .computeUInt32Size(1, this.collectTaskId);
            }
            return size;
        }

        /**
         * Decodes fields from input into this object. Fields that are absent keep their current
         * values, so only a fresh or cleared instance yields exactly what was sent.
         */
        @Override
        public StartDandelionCollectReq mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            // Loops over tags until the input ends or an end-group tag appears. A field that
            // occurs more than once keeps the last value read.
            while (true) {
                // A tag is (field number << 3) | wire type. readTag yields 0 at the end of input,
                // or at the end of the length limit when this message is nested, and case 0 then
                // ends parsing.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 8 is field 1 with wire type 0 (varint): 1 << 3 | 0. A field 1 sent with
                    // another wire type gets a different tag, falls to the default branch and is
                    // skipped rather than read.
                    case 8: {
                        this.collectTaskId = input.readUInt32();
                        break;
                    }
                    default: {
                        // Skips any field this class does not know, so a sender that adds fields
                        // does not break this reader. A false return means an end-group tag was
                        // met: parsing stops and the fields read so far are kept.
                        if (!WireFormatNano
                                .parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        /**
         * Builds a new Uint32 from the same literal as the max constant on each call. If the
         * constant changes, this literal must change with it.
         */
        public Uint32 getMaxType() {
            return Uint32.toUInt(7476);
        }

        /**
         * Returns the min constant's value, 1, as a Uint32. It must stay equal to the min field
         * above.
         */
        public Uint32 getMinType() {
            return Uint32.toUInt(1);
        }

        @Override
        public String toString() {
            // Falls back to the simple class name when the inherited toString yields null or an
            // empty string, so log output never shows a blank for this message.
            String result = super.toString();
            if (result == null || result.isEmpty()) {
                result = "StartDandelionCollectReq";
            }
            return result;
        }
    }

    /**
     * Response with an unsigned result code (field 1), a text message (field 2) and a
     * string-to-string map (field 3). Its min constant is 2, one above the request class before
     * it.
     */
    public static final class StartDandelionCollectResp extends EntMessageNano {

        /**
         * <code>int32 none = 0;</code>
         */
        public static final int none = 0;
        /**
         * <code>int32 max = 7476;</code>
         */
        public static final int max = 7476;
        /**
         * <code>int32 min = 2;</code>
         */
        public static final int min = 2;
        /**
         * Gives this class its own shared empty array, separate from every other class's.
         */
        private static volatile StartDandelionCollectResp[] _emptyArray;

        public static StartDandelionCollectResp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new StartDandelionCollectResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * uint32 result = 1;
         */
        public int result;
        /**
         * string msg = 2;
         */
        public String msg;
        /**
         * map<string, string> extendInfo = 3;
         */
        public Map<String, String> extendInfo;

        /**
         * Runs clear() so that msg starts as "" rather than null. writeTo, computeSerializedSize
         * and toString-free code paths all call msg.equals and need it non-null.
         */
        public StartDandelionCollectResp() {
            clear();
        }

        /**
         * Resets result and msg to their defaults but sets extendInfo to null, not to an empty
         * map. writeTo and computeSerializedSize both test for null, and mergeFrom creates the map
         * when it reads the first entry.
         */
        public StartDandelionCollectResp clear() {
            result = 0;
            // msg must never be null after this point: writeTo and computeSerializedSize call
            // this.msg.equals(""), so callers clearing it should assign "" rather than null.
            msg = "";
            extendInfo = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // result is a uint32 held in a Java int, so values from 0 up to Integer.MAX_VALUE
            // round-trip as themselves, and larger unsigned values appear negative on the Java
            // side.
            if (this.result != 0) {
                output.writeUInt32(1, this.result);
            }
            // Writes msg only when it is non-empty, as a length-delimited field: tag byte 18, a
            // varint byte count, then the UTF-8 bytes. For "ok" that is 1 + 1 + 2 = 4 bytes.
            if (!this.msg.equals("")) {
                output.writeString(2, this.msg);
            }
            // Emits one length-delimited record under field 3 for each map pair; 9 and 9 are the
            // library's type codes for a string key and a string value. An empty but non-null map
            // writes no records, so the reader's extendInfo stays null.
            if (this.extendInfo != null) {
                com.google.protobuf.nano.InternalNano.
                        serializeMapField(output,
                                this.extendInfo, 3,
                                9, 9);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.result != 0) {
                size += CodedOutputByteBufferNano
                        .computeUInt32Size(1, this.result);
            }
            // Counts msg with the same non-empty test as writeTo, so an empty string adds nothing
            // to the size.
            if (!this.msg.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(2, this.msg);
            }
            // Sizes the map with the same field number and type codes as writeTo. Changing one
            // without the other would corrupt any enclosing length prefix.
            if (this.extendInfo != null) {
                size += com.google.protobuf.nano.InternalNano
                        .computeMapFieldSize(
                                this.extendInfo, 3,
                                9, 9);
            }
            return size;
        }

        @Override
        public StartDandelionCollectResp mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            // Fetches the library's map factory once per parse. mergeMapEntry uses it to create
            // extendInfo when the first entry arrives while the field is still null.
            com.google.protobuf.nano.MapFactories
                    .MapFactory mapFactory =
                    com.google.protobuf.nano.
                            MapFactories.getMapFactory();
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 8 is field 1 as a varint. readUInt32 returns the raw 32 bits in an int,
                    // the same form writeUInt32 took.
                    case 8: {
                        this.result = input.readUInt32();
                        break;
                    }
                    // Tag 18 is field 2 with wire type 2 (length-delimited): 2 << 3 | 2.
                    case 18: {
                        this.msg = input.readString();
                        break;
                    }
                    // Tag 26 is field 3, length-delimited (3 << 3 | 2). Each occurrence carries
                    // one entry whose key has tag 10 and value tag 18, both strings. The result is
                    // assigned back because the call may have just created the map. A repeated key
                    // replaces the earlier value.
                    case 26: {
                        // The null is passed where a value object would be given for message-typed
                        // values; string values need none.
                        this.extendInfo = com.google.protobuf.nano.
                                InternalNano.mergeMapEntry(
                                        input, this.extendInfo,
                                        mapFactory, 9, 9,
                                        null,
                                        10,
                                        18);
                        break;
                    }
                    default: {
                        if (!WireFormatNano
                                .parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public Uint32 getMaxType() {
            return Uint32.toUInt(7476);
        }

        public Uint32 getMinType() {
            // Returns 2, the min constant of this response class.
            return Uint32.toUInt(2);
        }

        @Override
        public String toString() {
            // Same null-or-empty fallback as the other classes, here yielding
            // "StartDandelionCollectResp".
            String result = super.toString();
            if (result == null || result.isEmpty()) {
                result = "StartDandelionCollectResp";
            }
            return result;
        }
    }

    /**
     * Request with a signed 64-bit anchor uid (field 1), an unsigned task id (field 2) and a
     * signed count (field 3). Its min constant is 3.
     */
    public static final class DandelionCollectReq extends EntMessageNano {

        /**
         * <code>int32 none = 0;</code>
         */
        public static final int none = 0;
        /**
         * <code>int32 max = 7476;</code>
         */
        public static final int max = 7476;
        /**
         * <code>int32 min = 3;</code>
         */
        public static final int min = 3;
        private static volatile DandelionCollectReq[] _emptyArray;

        /**
         * Shared zero-length DandelionCollectReq array, created on first use under the library
         * lock.
         */
        public static DandelionCollectReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DandelionCollectReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * int64 anchor_uid = 1;
         */
        public long anchorUid;
        /**
         * uint32 collect_task_id = 2;
         */
        public int collectTaskId;
        /**
         * int32 num = 3;
         */
        public int num;

        /**
         * Calls clear() so that all three numeric fields start at zero and the cached size at -1.
         */
        public DandelionCollectReq() {
            clear();
        }

        /**
         * Resets anchorUid with a long literal (0L) because it is the class's only 64-bit field;
         * the other two are ints.
         */
        public DandelionCollectReq clear() {
            anchorUid = 0L;
            collectTaskId = 0;
            num = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // anchorUid goes out as int64, a varint of the two's-complement value. 0 is skipped,
            // 1000 takes 2 varint bytes, and any negative value takes 10.
            if (this.anchorUid != 0L) {
                output.writeInt64(1, this.anchorUid);
            }
            // collectTaskId is field 2 here, not field 1 as in StartDandelionCollectReq, so the
            // two requests are not wire-compatible even though both carry a task id.
            if (this.collectTaskId != 0) {
                output.writeUInt32(2, this.collectTaskId);
            }
            // num goes out as int32. A negative num is sign-extended to 64 bits on the wire, so
            // num = -1 costs 1 tag byte plus 10 varint bytes, 11 in all, while num = 5 costs 2.
            if (this.num != 0) {
                output.writeInt32(3, this.num);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Each addition mirrors one branch of writeTo. For anchorUid = 1000, collectTaskId = 1
            // and num = 0, this class adds (1 + 2) + (1 + 1) = 5 bytes to the base size.
            int size = super.computeSerializedSize();
            if (this.anchorUid != 0L) {
                size += CodedOutputByteBufferNano
                        .computeInt64Size(1, this.anchorUid);
            }
            if (this.collectTaskId != 0) {
                size += CodedOutputByteBufferNano
                        .computeUInt32Size(2, this.collectTaskId);
            }
            // computeInt32Size charges the 10-byte sign-extended form for negative values,
            // matching what writeInt32 emits.
            if (this.num != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(3, this.num);
            }
            return size;
        }

        @Override
        public DandelionCollectReq mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            // Handles fields in any order, because each tag is matched on its own; writeTo's
            // ascending order is not required by this reader.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 8 is field 1 as a varint, read as a full 64-bit value into anchorUid.
                    case 8: {
                        this.anchorUid = input.readInt64();
                        break;
                    }
                    // Tag 16 = 2 << 3 | 0, field 2 as a varint, read into collectTaskId.
                    case 16: {
                        this.collectTaskId = input.readUInt32();
                        break;
                    }
                    // Tag 24 = 3 << 3 | 0. readInt32 keeps the low 32 bits of the varint, so the
                    // 10-byte form of a negative num decodes back to the same negative int.
                    case 24: {
                        this.num = input.readInt32();
                        break;
                    }
                    default: {
                        // Skips unknown fields. If the input breaks off mid-field, the reader
                        // throws an IOException instead of returning.
                        if (!WireFormatNano
                                .parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public Uint32 getMaxType() {
            return Uint32.toUInt(7476);
        }

        public Uint32 getMinType() {
            // Returns 3, matching the min constant.
            return Uint32.toUInt(3);
        }

        @Override
        public String toString() {
            String result = super.toString();
            if (result == null || result.isEmpty()) {
                result = "DandelionCollectReq";
            }
            return result;
        }
    }

    /**
     * Response with a result code and message plus three signed counts named total, left and
     * petalCollect (fields 3 to 5). Its min constant is 4.
     */
    public static final class DandelionCollectResp extends EntMessageNano {

        /**
         * <code>int32 none = 0;</code>
         */
        public static final int none = 0;
        /**
         * <code>int32 max = 7476;</code>
         */
        public static final int max = 7476;
        /**
         * <code>int32 min = 4;</code>
         */
        public static final int min = 4;
        private static volatile DandelionCollectResp[] _emptyArray;

        public static DandelionCollectResp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DandelionCollectResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * uint32 result = 1;
         */
        public int result;
        /**
         * string msg = 2;
         */
        public String msg;
        /**
         * int32 total = 3;
         */
        public int total;
        /**
         * int32 left = 4;
         */
        public int left;
        /**
         * int32 petal_collect = 5;
         */
        public int petalCollect;

        /**
         * Uses clear() so that msg is "" and the counts are zero before any parse.
         */
        public DandelionCollectResp() {
            clear();
        }

        /**
         * Resets all five fields and the cached size. Because mergeFrom does not zero absent
         * fields, reused instances depend on this call.
         */
        public DandelionCollectResp clear() {
            result = 0;
            msg = "";
            total = 0;
            left = 0;
            petalCollect = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Fields are written in ascending number, 1 to 5. The reader accepts any order, but
            // computeSerializedSize must count exactly this same set.
            if (this.result != 0) {
                output.writeUInt32(1, this.result);
            }
            if (!this.msg.equals("")) {
                output.writeString(2, this.msg);
            }
            // total, left and petalCollect are int32 and skipped at zero. A response reporting
            // left = 0 therefore carries no field 4, and a cleared reader gets 0 from clear().
            if (this.total != 0) {
                output.writeInt32(3, this.total);
            }
            if (this.left != 0) {
                output.writeInt32(4, this.left);
            }
            // petalCollect is field 5 here but field 7 in DandelionCollectInfoResp, so the same
            // name maps to different tags in the two responses.
            if (this.petalCollect != 0) {
                output.writeInt32(5, this.petalCollect);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Example: result = 0, msg = "done", total = 10, left = 3, petalCollect = 1 gives (1 +
            // 1 + 4) + 2 + 2 + 2 = 12 bytes on top of the base size.
            int size = super.computeSerializedSize();
            if (this.result != 0) {
                size += CodedOutputByteBufferNano
                        .computeUInt32Size(1, this.result);
            }
            if (!this.msg.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(2, this.msg);
            }
            if (this.total != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(3, this.total);
            }
            if (this.left != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(4, this.left);
            }
            if (this.petalCollect != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(5, this.petalCollect);
            }
            return size;
        }

        @Override
        public DandelionCollectResp mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            // Each case reads one scalar and loops; none of this class's fields need the map
            // factory, so unlike the map-carrying responses this method creates none.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        this.result = input.readUInt32();
                        break;
                    }
                    case 18: {
                        this.msg = input.readString();
                        break;
                    }
                    // Tag 24 = 3 << 3 | 0 for total.
                    case 24: {
                        this.total = input.readInt32();
                        break;
                    }
                    // Tag 32 = 4 << 3 | 0 for left.
                    case 32: {
                        this.left = input.readInt32();
                        break;
                    }
                    // Tag 40 = 5 << 3 | 0 for petalCollect.
                    case 40: {
                        this.petalCollect = input.readInt32();
                        break;
                    }
                    default: {
                        if (!WireFormatNano
                                .parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public Uint32 getMaxType() {
            return Uint32.toUInt(7476);
        }

        public Uint32 getMinType() {
            // Returns 4, matching the min constant.
            return Uint32.toUInt(4);
        }

        @Override
        public String toString() {
            String result = super.toString();
            if (result == null || result.isEmpty()) {
                result = "DandelionCollectResp";
            }
            return result;
        }
    }

    /**
     * Request with no fields of its own. It has no writeTo or computeSerializedSize override, so
     * its serialized form and size come only from the base class. Its min constant is 5.
     */
    public static final class DandelionCollectInfoReq extends EntMessageNano {

        /**
         * <code>int32 none = 0;</code>
         */
        public static final int none = 0;
        /**
         * <code>int32 max = 7476;</code>
         */
        public static final int max = 7476;
        /**
         * <code>int32 min = 5;</code>
         */
        public static final int min = 5;
        private static volatile DandelionCollectInfoReq[] _emptyArray;

        /**
         * Shared empty array for this field-less request type.
         */
        public static DandelionCollectInfoReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DandelionCollectInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * The constructor's clear() only resets the cached size, since there is nothing else to
         * reset.
         */
        public DandelionCollectInfoReq() {
            clear();
        }

        /**
         * Only the cached size needs resetting, because the class declares no fields.
         */
        public DandelionCollectInfoReq clear() {
            cachedSize = -1;
            return this;
        }

        @Override
        public DandelionCollectInfoReq mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            // Any field found in the input is unknown here and is skipped by the default branch,
            // so decoding only consumes the bytes. Malformed input still makes the reader throw an
            // IOException.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano
                                .parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public Uint32 getMaxType() {
            return Uint32.toUInt(7476);
        }

        public Uint32 getMinType() {
            // Returns 5, matching the min constant.
            return Uint32.toUInt(5);
        }

        @Override
        public String toString() {
            String result = super.toString();
            if (result == null || result.isEmpty()) {
                result = "DandelionCollectInfoReq";
            }
            return result;
        }
    }

    /**
     * Response with fifteen fields: a result code and message, thirteen int32 and int64 counters,
     * and a string map as field 15, whose tag 122 is the last one that still fits in one byte. Its
     * min constant is 6.
     */
    public static final class DandelionCollectInfoResp extends EntMessageNano {

        /**
         * <code>int32 none = 0;</code>
         */
        public static final int none = 0;
        /**
         * <code>int32 max = 7476;</code>
         */
        public static final int max = 7476;
        /**
         * <code>int32 min = 6;</code>
         */
        public static final int min = 6;
        private static volatile DandelionCollectInfoResp[] _emptyArray;

        /**
         * Shared zero-length array for this response type.
         */
        public static DandelionCollectInfoResp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DandelionCollectInfoResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * uint32 result = 1;
         */
        public int result;
        /**
         * string msg = 2;
         */
        public String msg;
        /**
         * int32 total = 3;
         */
        public int total;
        /**
         * int32 left = 4;
         */
        public int left;
        /**
         * int64 next_sec = 5;
         */
        public long nextSec;
        /**
         * int32 max_num_per = 6;
         */
        public int maxNumPer;
        /**
         * int32 petal_collect = 7;
         */
        public int petalCollect;
        /**
         * int32 airborne_card = 8;
         */
        public int airborneCard;
        /**
         * int32 fan_club = 9;
         */
        public int fanClub;
        /**
         * int32 airborne_fan = 10;
         */
        public int airborneFan;
        /**
         * int64 intimacy = 11;
         */
        public long intimacy;
        /**
         * int64 board_card_gift_id = 12;
         */
        public long boardCardGiftId;
        /**
         * int32 num_of_airborne = 13;
         */
        public int numOfAirborne;
        /**
         * int32 collect_task_auto_start = 14;
         */
        public int collectTaskAutoStart;
        /**
         * map<string, string> extend_info = 15;
         */
        public Map<String, String> extendInfo;

        public DandelionCollectInfoResp() {
            clear();
        }

        /**
         * Resets all fifteen fields. extendInfo goes back to null, which drops any map a previous
         * parse built, and the thirteen numeric fields go back to zero.
         */
        public DandelionCollectInfoResp clear() {
            result = 0;
            msg = "";
            total = 0;
            left = 0;
            nextSec = 0L;
            maxNumPer = 0;
            petalCollect = 0;
            airborneCard = 0;
            fanClub = 0;
            airborneFan = 0;
            intimacy = 0L;
            boardCardGiftId = 0L;
            numOfAirborne = 0;
            collectTaskAutoStart = 0;
            extendInfo = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (this.result != 0) {
                output.writeUInt32(1, this.result);
            }
            // msg is written whenever it is not exactly "", so even a single space is sent as 3
            // bytes (tag, length 1, the byte).
            if (!this.msg.equals("")) {
                output.writeString(2, this.msg);
            }
            if (this.total != 0) {
                output.writeInt32(3, this.total);
            }
            if (this.left != 0) {
                output.writeInt32(4, this.left);
            }
            // nextSec, intimacy and boardCardGiftId are the three int64 fields (5, 11 and 12).
            // Each is compared with 0L and written as a 64-bit varint of up to 10 bytes.
            if (this.nextSec != 0L) {
                output.writeInt64(5, this.nextSec);
            }
            // maxNumPer through collectTaskAutoStart (fields 6 to 14, except 11 and 12) are int32
            // and follow the same zero-skip rule as total and left.
            if (this.maxNumPer != 0) {
                output.writeInt32(6, this.maxNumPer);
            }
            if (this.petalCollect != 0) {
                output.writeInt32(7, this.petalCollect);
            }
            if (this.airborneCard != 0) {
                output.writeInt32(8, this.airborneCard);
            }
            if (this.fanClub != 0) {
                output.writeInt32(9, this.fanClub);
            }
            if (this.airborneFan != 0) {
                output.writeInt32(10, this.airborneFan);
            }
            if (this.intimacy != 0L) {
                output.writeInt64(11, this.intimacy);
            }
            if (this.boardCardGiftId != 0L) {
                output.writeInt64(12, this.boardCardGiftId);
            }
            if (this.numOfAirborne != 0) {
                output.writeInt32(13, this.numOfAirborne);
            }
            if (this.collectTaskAutoStart != 0) {
                output.writeInt32(14, this.collectTaskAutoStart);
            }
            // The map is written last, as field 15, after all scalars. Each entry costs one tag
            // byte (122), a length prefix, then the encoded key and value.
            if (this.extendInfo != null) {
                com.google.protobuf.nano.InternalNano.
                        serializeMapField(output,
                                this.extendInfo, 15,
                                9, 9);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Example: total = 10, left = 3 and everything else at default gives (1 + 1) + (1 + 1)
            // = 4 bytes beyond the base size.
            int size = super.computeSerializedSize();
            if (this.result != 0) {
                size += CodedOutputByteBufferNano
                        .computeUInt32Size(1, this.result);
            }
            if (!this.msg.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(2, this.msg);
            }
            if (this.total != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(3, this.total);
            }
            if (this.left != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(4, this.left);
            }
            // nextSec uses computeInt64Size to match writeInt64, so a negative nextSec is charged
            // 10 varint bytes here as well.
            if (this.nextSec != 0L) {
                size += CodedOutputByteBufferNano
                        .computeInt64Size(5, this.nextSec);
            }
            if (this.maxNumPer != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(6, this.maxNumPer);
            }
            if (this.petalCollect != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(7, this.petalCollect);
            }
            if (this.airborneCard != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(8, this.airborneCard);
            }
            if (this.fanClub != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(9, this.fanClub);
            }
            if (this.airborneFan != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(10, this.airborneFan);
            }
            if (this.intimacy != 0L) {
                size += CodedOutputByteBufferNano
                        .computeInt64Size(11, this.intimacy);
            }
            if (this.boardCardGiftId != 0L) {
                size += CodedOutputByteBufferNano
                        .computeInt64Size(12, this.boardCardGiftId);
            }
            if (this.numOfAirborne != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(13, this.numOfAirborne);
            }
            if (this.collectTaskAutoStart != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(14, this.collectTaskAutoStart);
            }
            // Must use the same field number 15 and string type codes as the serializeMapField
            // call in writeTo.
            if (this.extendInfo != null) {
                size += com.google.protobuf.nano.InternalNano
                        .computeMapFieldSize(
                                this.extendInfo, 15,
                                9, 9);
            }
            return size;
        }

        @Override
        public DandelionCollectInfoResp mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            // One factory per parse serves extendInfo, the only map field of this class.
            com.google.protobuf.nano.MapFactories
                    .MapFactory mapFactory =
                    com.google.protobuf.nano.
                            MapFactories.getMapFactory();
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 8: field 1, result, read as unsigned 32 bits.
                    case 8: {
                        this.result = input.readUInt32();
                        break;
                    }
                    case 18: {
                        this.msg = input.readString();
                        break;
                    }
                    case 24: {
                        this.total = input.readInt32();
                        break;
                    }
                    case 32: {
                        this.left = input.readInt32();
                        break;
                    }
                    // Tag 40 = 5 << 3 | 0 reads nextSec as int64.
                    case 40: {
                        this.nextSec = input.readInt64();
                        break;
                    }
                    // Tag 48 = 6 << 3 | 0 reads maxNumPer.
                    case 48: {
                        this.maxNumPer = input.readInt32();
                        break;
                    }
                    // Tag 56 = 7 << 3 | 0 reads petalCollect.
                    case 56: {
                        this.petalCollect = input.readInt32();
                        break;
                    }
                    // Tag 64 = 8 << 3 | 0 reads airborneCard; tag 72 below is field 9, fanClub.
                    case 64: {
                        this.airborneCard = input.readInt32();
                        break;
                    }
                    case 72: {
                        this.fanClub = input.readInt32();
                        break;
                    }
                    // Tag 80 = 10 << 3 | 0 reads airborneFan.
                    case 80: {
                        this.airborneFan = input.readInt32();
                        break;
                    }
                    // Tag 88 = 11 << 3 | 0; intimacy is int64.
                    case 88: {
                        this.intimacy = input.readInt64();
                        break;
                    }
                    // Tag 96 = 12 << 3 | 0 reads boardCardGiftId as int64.
                    case 96: {
                        this.boardCardGiftId = input.readInt64();
                        break;
                    }
                    // Tag 104 = 13 << 3 | 0 reads numOfAirborne.
                    case 104: {
                        this.numOfAirborne = input.readInt32();
                        break;
                    }
                    // Tag 112 = 14 << 3 | 0 reads collectTaskAutoStart, the last varint field.
                    case 112: {
                        this.collectTaskAutoStart = input.readInt32();
                        break;
                    }
                    // Tag 122 = 15 << 3 | 2, one map entry per occurrence. Entries accumulate in
                    // extendInfo across occurrences and across calls, since only clear() drops
                    // them.
                    case 122: {
                        this.extendInfo = com.google.protobuf.nano.
                                InternalNano.mergeMapEntry(
                                        input, this.extendInfo,
                                        mapFactory, 9, 9,
                                        null,
                                        10,
                                        18);
                        break;
                    }
                    default: {
                        if (!WireFormatNano
                                .parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public Uint32 getMaxType() {
            return Uint32.toUInt(7476);
        }

        public Uint32 getMinType() {
            // Returns 6, matching the min constant.
            return Uint32.toUInt(6);
        }

        @Override
        public String toString() {
            String result = super.toString();
            if (result == null || result.isEmpty()) {
                result = "DandelionCollectInfoResp";
            }
            return result;
        }
    }

    /**
     * Request with no fields, like DandelionCollectInfoReq; its encoding comes only from the base
     * class. Its min constant is 7.
     */
    public static final class DandelionCollectStateReq extends EntMessageNano {

        /**
         * <code>int32 none = 0;</code>
         */
        public static final int none = 0;
        /**
         * <code>int32 max = 7476;</code>
         */
        public static final int max = 7476;
        /**
         * <code>int32 min = 7;</code>
         */
        public static final int min = 7;
        private static volatile DandelionCollectStateReq[] _emptyArray;

        public static DandelionCollectStateReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DandelionCollectStateReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public DandelionCollectStateReq() {
            clear();
        }

        /**
         * Nothing but the cached size to reset, because no fields are declared.
         */
        public DandelionCollectStateReq clear() {
            cachedSize = -1;
            return this;
        }

        @Override
        public DandelionCollectStateReq mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            // Consumes the input, skipping every field, because this message defines none.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano
                                .parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public Uint32 getMaxType() {
            return Uint32.toUInt(7476);
        }

        public Uint32 getMinType() {
            // Returns 7, matching the min constant.
            return Uint32.toUInt(7);
        }

        @Override
        public String toString() {
            String result = super.toString();
            if (result == null || result.isEmpty()) {
                result = "DandelionCollectStateReq";
            }
            return result;
        }
    }

    /**
     * Response giving the current task id (int64), its seconds left and state (both uint32), and
     * the seconds until the next one (int64). Its min constant is 8.
     */
    public static final class DandelionCollectStateResp extends EntMessageNano {

        /**
         * <code>int32 none = 0;</code>
         */
        public static final int none = 0;
        /**
         * <code>int32 max = 7476;</code>
         */
        public static final int max = 7476;
        /**
         * <code>int32 min = 8;</code>
         */
        public static final int min = 8;
        private static volatile DandelionCollectStateResp[] _emptyArray;

        public static DandelionCollectStateResp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DandelionCollectStateResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * uint32 result = 1;
         */
        public int result;
        /**
         * string msg = 2;
         */
        public String msg;
        /**
         * int64 cur_collect_task_id = 3;
         */
        public long curCollectTaskId;
        /**
         * uint32 cur_left_sec = 4;
         */
        public int curLeftSec;
        /**
         * uint32 cur_state = 5;
         */
        public int curState;
        /**
         * int64 next_left_sec = 6;
         */
        public long nextLeftSec;

        /**
         * Starts with every field at its default via clear().
         */
        public DandelionCollectStateResp() {
            clear();
        }

        /**
         * curCollectTaskId and nextLeftSec reset with long literals; curLeftSec and curState are
         * ints despite carrying unsigned values.
         */
        public DandelionCollectStateResp clear() {
            result = 0;
            msg = "";
            curCollectTaskId = 0L;
            curLeftSec = 0;
            curState = 0;
            nextLeftSec = 0L;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (this.result != 0) {
                output.writeUInt32(1, this.result);
            }
            if (!this.msg.equals("")) {
                output.writeString(2, this.msg);
            }
            // curCollectTaskId is int64 here, while StartDandelionCollectReq and
            // DandelionCollectReq send a task id as uint32, so callers moving ids between them
            // must convert.
            if (this.curCollectTaskId != 0L) {
                output.writeInt64(3, this.curCollectTaskId);
            }
            // curLeftSec and curState are Java ints sent as uint32. A wire value above
            // Integer.MAX_VALUE decodes to a negative int here, so callers wanting the unsigned
            // number must mask with 0xFFFFFFFFL.
            if (this.curLeftSec != 0) {
                output.writeUInt32(4, this.curLeftSec);
            }
            if (this.curState != 0) {
                output.writeUInt32(5, this.curState);
            }
            // nextLeftSec is the second int64 field; like curCollectTaskId, it is skipped only
            // when exactly 0L.
            if (this.nextLeftSec != 0L) {
                output.writeInt64(6, this.nextLeftSec);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Example: curCollectTaskId = 5, curLeftSec = 60, curState = 1 gives 2 + 2 + 2 = 6
            // bytes above the base size; 60 still fits one varint byte because it is below 128.
            int size = super.computeSerializedSize();
            if (this.result != 0) {
                size += CodedOutputByteBufferNano
                        .computeUInt32Size(1, this.result);
            }
            if (!this.msg.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(2, this.msg);
            }
            if (this.curCollectTaskId != 0L) {
                size += CodedOutputByteBufferNano
                        .computeInt64Size(3, this.curCollectTaskId);
            }
            if (this.curLeftSec != 0) {
                size += CodedOutputByteBufferNano
                        .computeUInt32Size(4, this.curLeftSec);
            }
            if (this.curState != 0) {
                size += CodedOutputByteBufferNano
                        .computeUInt32Size(5, this.curState);
            }
            if (this.nextLeftSec != 0L) {
                size += CodedOutputByteBufferNano
                        .computeInt64Size(6, this.nextLeftSec);
            }
            return size;
        }

        @Override
        public DandelionCollectStateResp mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        this.result = input.readUInt32();
                        break;
                    }
                    case 18: {
                        this.msg = input.readString();
                        break;
                    }
                    // Tag 24 = 3 << 3 | 0, read as int64 into curCollectTaskId.
                    case 24: {
                        this.curCollectTaskId = input.readInt64();
                        break;
                    }
                    // Tag 32 = 4 << 3 | 0 for curLeftSec, read unsigned.
                    case 32: {
                        this.curLeftSec = input.readUInt32();
                        break;
                    }
                    // Tag 40 = 5 << 3 | 0 for curState.
                    case 40: {
                        this.curState = input.readUInt32();
                        break;
                    }
                    // Tag 48 = 6 << 3 | 0 for nextLeftSec, read as int64.
                    case 48: {
                        this.nextLeftSec = input.readInt64();
                        break;
                    }
                    default: {
                        if (!WireFormatNano
                                .parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public Uint32 getMaxType() {
            return Uint32.toUInt(7476);
        }

        public Uint32 getMinType() {
            // Returns 8, matching the min constant.
            return Uint32.toUInt(8);
        }

        @Override
        public String toString() {
            String result = super.toString();
            if (result == null || result.isEmpty()) {
                result = "DandelionCollectStateResp";
            }
            return result;
        }
    }

    /**
     * Paged request with selfTop, pageNo and pageSize as uint32 fields 1 to 3 and anchorUid as
     * int64 field 4. Its min constant is 15.
     */
    public static final class AirborneMemberReq extends EntMessageNano {

        /**
         * <code>int32 none = 0;</code>
         */
        public static final int none = 0;
        /**
         * <code>int32 max = 7476;</code>
         */
        public static final int max = 7476;
        /**
         * <code>int32 min = 15;</code>
         */
        public static final int min = 15;
        private static volatile AirborneMemberReq[] _emptyArray;

        /**
         * Shared zero-length array for this request type.
         */
        public static AirborneMemberReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AirborneMemberReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * uint32 self_top = 1;
         */
        public int selfTop;
        /**
         * uint32 page_no = 2;
         */
        public int pageNo;
        /**
         * uint32 page_size = 3;
         */
        public int pageSize;
        /**
         * int64 anchor_uid = 4;
         */
        public long anchorUid;

        public AirborneMemberReq() {
            clear();
        }

        /**
         * Resets the four paging fields to zero; a caller that sends without setting pageNo or
         * pageSize sends neither field.
         */
        public AirborneMemberReq clear() {
            selfTop = 0;
            pageNo = 0;
            pageSize = 0;
            anchorUid = 0L;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Zero values are left out, so a receiver cannot tell pageNo = 0 from a pageNo that
            // was never set.
            if (this.selfTop != 0) {
                output.writeUInt32(1, this.selfTop);
            }
            if (this.pageNo != 0) {
                output.writeUInt32(2, this.pageNo);
            }
            if (this.pageSize != 0) {
                output.writeUInt32(3, this.pageSize);
            }
            if (this.anchorUid != 0L) {
                output.writeInt64(4, this.anchorUid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Example: pageNo = 2 and pageSize = 20 each add 1 tag byte plus 1 varint byte, 4
            // bytes in all. pageSize = 200 would need 2 varint bytes, since each varint byte holds
            // 7 bits.
            if (this.selfTop != 0) {
                size += CodedOutputByteBufferNano
                        .computeUInt32Size(1, this.selfTop);
            }
            if (this.pageNo != 0) {
                size += CodedOutputByteBufferNano
                        .computeUInt32Size(2, this.pageNo);
            }
            if (this.pageSize != 0) {
                size += CodedOutputByteBufferNano
                        .computeUInt32Size(3, this.pageSize);
            }
            // anchorUid is field 4 here but field 1 in DandelionCollectReq, so the same name uses
            // tag 32 in this class and tag 8 there.
            if (this.anchorUid != 0L) {
                size += CodedOutputByteBufferNano
                        .computeInt64Size(4, this.anchorUid);
            }
            return size;
        }

        @Override
        public AirborneMemberReq mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 8 reads selfTop; tags 16 and 24 below read pageNo and pageSize.
                    case 8: {
                        this.selfTop = input.readUInt32();
                        break;
                    }
                    case 16: {
                        this.pageNo = input.readUInt32();
                        break;
                    }
                    case 24: {
                        this.pageSize = input.readUInt32();
                        break;
                    }
                    // Tag 32 = 4 << 3 | 0 for anchorUid as int64.
                    case 32: {
                        this.anchorUid = input.readInt64();
                        break;
                    }
                    default: {
                        if (!WireFormatNano
                                .parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public Uint32 getMaxType() {
            return Uint32.toUInt(7476);
        }

        public Uint32 getMinType() {
            // Returns 15, matching the min constant.
            return Uint32.toUInt(15);
        }

        @Override
        public String toString() {
            String result = super.toString();
            if (result == null || result.isEmpty()) {
                result = "AirborneMemberReq";
            }
            return result;
        }
    }

    /**
     * Paged response with a result and message, anchor details (one int64 and three strings), a
     * uint32 total, first- and last-page flags and a repeated AirborneMemberInfo list as field 10.
     * Its min constant is 16.
     */
    public static final class AirborneMemberResp extends EntMessageNano {

        /**
         * <code>int32 none = 0;</code>
         */
        public static final int none = 0;
        /**
         * <code>int32 max = 7476;</code>
         */
        public static final int max = 7476;
        /**
         * <code>int32 min = 16;</code>
         */
        public static final int min = 16;
        private static volatile AirborneMemberResp[] _emptyArray;

        /**
         * Shared zero-length array for this response type.
         */
        public static AirborneMemberResp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AirborneMemberResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * uint32 result = 1;
         */
        public int result;
        /**
         * string msg = 2;
         */
        public String msg;
        /**
         * int64 anchor_uid = 3;
         */
        public long anchorUid;
        /**
         * string anchor_nick = 4;
         */
        public String anchorNick;
        /**
         * string anchor_avator = 5;
         */
        public String anchorAvator;
        /**
         * string fans_name = 6;
         */
        public String fansName;
        /**
         * uint32 total = 7;
         */
        public int total;
        /**
         * bool first_page = 8;
         */
        public boolean firstPage;
        /**
         * bool last_page = 9;
         */
        public boolean lastPage;
        /**
         * repeated AirborneMemberInfo members = 10;
         */
        public AirborneMemberInfo[] members;

        /**
         * Calls clear() so the string fields start as "" and members as an empty array, never
         * null.
         */
        public AirborneMemberResp() {
            clear();
        }

        /**
         * members is reset to AirborneMemberInfo's shared zero-length array rather than null, so
         * code reading members.length after clear(), or after a parse with no members, gets 0. All
         * cleared instances share that one array object.
         */
        public AirborneMemberResp clear() {
            result = 0;
            msg = "";
            anchorUid = 0L;
            anchorNick = "";
            anchorAvator = "";
            fansName = "";
            total = 0;
            firstPage = false;
            lastPage = false;
            members = AirborneMemberInfo.emptyArray();
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (this.result != 0) {
                output.writeUInt32(1, this.result);
            }
            if (!this.msg.equals("")) {
                output.writeString(2, this.msg);
            }
            if (this.anchorUid != 0L) {
                output.writeInt64(3, this.anchorUid);
            }
            // The three anchor strings follow the msg rule: each is sent only when non-empty and
            // must not be null, because equals is called on it.
            if (!this.anchorNick.equals("")) {
                output.writeString(4, this.anchorNick);
            }
            if (!this.anchorAvator.equals("")) {
                output.writeString(5, this.anchorAvator);
            }
            if (!this.fansName.equals("")) {
                output.writeString(6, this.fansName);
            }
            if (this.total != 0) {
                output.writeUInt32(7, this.total);
            }
            // Booleans are written only when true. firstPage = true costs 2 bytes, tag 64 and
            // value 1; false sends nothing.
            if (this.firstPage) {
                output.writeBool(8, this.firstPage);
            }
            if (this.lastPage) {
                output.writeBool(9, this.lastPage);
            }
            // Each non-null element becomes its own field-10 record: tag 82, a length, then the
            // message bytes. Null slots are skipped, so an array {a, null, b} goes out as two
            // members and decodes back as a two-element array.
            if (this.members != null && this.members.length > 0) {
                for (int i = 0; i < this.members.length; i++) {
                    AirborneMemberInfo element =
                            this.members[i];
                    if (element != null) {
                        output.writeMessage(10, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Example: total = 25, firstPage = true, lastPage = false and no members gives 2 + 2 =
            // 4 bytes above the base size.
            int size = super.computeSerializedSize();
            if (this.result != 0) {
                size += CodedOutputByteBufferNano
                        .computeUInt32Size(1, this.result);
            }
            if (!this.msg.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(2, this.msg);
            }
            if (this.anchorUid != 0L) {
                size += CodedOutputByteBufferNano
                        .computeInt64Size(3, this.anchorUid);
            }
            if (!this.anchorNick.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(4, this.anchorNick);
            }
            if (!this.anchorAvator.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(5, this.anchorAvator);
            }
            if (!this.fansName.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(6, this.fansName);
            }
            if (this.total != 0) {
                size += CodedOutputByteBufferNano
                        .computeUInt32Size(7, this.total);
            }
            if (this.firstPage) {
                size += CodedOutputByteBufferNano
                        .computeBoolSize(8, this.firstPage);
            }
            if (this.lastPage) {
                size += CodedOutputByteBufferNano
                        .computeBoolSize(9, this.lastPage);
            }
            // computeMessageSize adds the tag, the length prefix and the element's own size. It
            // must skip the same null slots as writeTo, or the outer length would be off.
            if (this.members != null && this.members.length > 0) {
                for (int i = 0; i < this.members.length; i++) {
                    AirborneMemberInfo element =
                            this.members[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(10, element);
                    }
                }
            }
            return size;
        }

        @Override
        public AirborneMemberResp mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            // Scalars overwrite; the member list, handled in case 82, appends to whatever members
            // already holds.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        this.result = input.readUInt32();
                        break;
                    }
                    case 18: {
                        this.msg = input.readString();
                        break;
                    }
                    case 24: {
                        this.anchorUid = input.readInt64();
                        break;
                    }
                    // Tag 34 = 4 << 3 | 2 for anchorNick; tags 42 and 50 below are fields 5 and 6.
                    case 34: {
                        this.anchorNick = input.readString();
                        break;
                    }
                    case 42: {
                        this.anchorAvator = input.readString();
                        break;
                    }
                    case 50: {
                        this.fansName = input.readString();
                        break;
                    }
                    // Tag 56 = 7 << 3 | 0 for total, read as uint32.
                    case 56: {
                        this.total = input.readUInt32();
                        break;
                    }
                    // Tag 64 = 8 << 3 | 0 for firstPage; readBool treats any non-zero varint as
                    // true.
                    case 64: {
                        this.firstPage = input.readBool();
                        break;
                    }
                    case 72: {
                        this.lastPage = input.readBool();
                        break;
                    }
                    // Tag 82 = 10 << 3 | 2. Reads a run of consecutive member records in one step
                    // and appends them to any members already present instead of replacing them.
                    case 82: {
                        // Counts how many field-82 records follow back to back, starting with the
                        // one whose tag was just read, and rewinds without consuming them. The
                        // count is always at least 1, which the last-element code below relies on.
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input,
                                        82);
                        // i starts at the current length, so new elements go after existing ones.
                        // With 2 existing and 3 incoming records, newArray has length 5.
                        int i = this.members == null ?
                                0 : this.members.length;
                        AirborneMemberInfo[] newArray =
                                new AirborneMemberInfo[i +
                                        arrayLength];
                        // Copies the old elements only when there are any; after clear() the
                        // length is 0 and this step is skipped.
                        if (i != 0) {
                            System.arraycopy(this.members,
                                    0, newArray, 0, i);
                        }
                        // Fills all but the last new slot. After each element it reads and
                        // discards the next tag, which the count above showed is another 82. In
                        // the example, slots 2 and 3 are read here and slot 4 below.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] =
                                    new AirborneMemberInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new AirborneMemberInfo();
                        // Reads the last element without a following readTag, leaving the next tag
                        // for the readTag at the top of the while loop.
                        input.readMessage(newArray[i]);
                        // Publishes the grown array only after every element parsed; if
                        // readMessage throws, members still holds the old array.
                        this.members = newArray;
                        break;
                    }
                    default: {
                        if (!WireFormatNano
                                .parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public Uint32 getMaxType() {
            return Uint32.toUInt(7476);
        }

        public Uint32 getMinType() {
            // Returns 16, matching the min constant.
            return Uint32.toUInt(16);
        }

        @Override
        public String toString() {
            String result = super.toString();
            if (result == null || result.isEmpty()) {
                result = "AirborneMemberResp";
            }
            return result;
        }
    }

    /**
     * Request with no fields; its encoding comes only from the base class. Its min constant is 17.
     */
    public static final class CoolAirborneRankReq extends EntMessageNano {

        /**
         * <code>int32 none = 0;</code>
         */
        public static final int none = 0;
        /**
         * <code>int32 max = 7476;</code>
         */
        public static final int max = 7476;
        /**
         * <code>int32 min = 17;</code>
         */
        public static final int min = 17;
        private static volatile CoolAirborneRankReq[] _emptyArray;

        public static CoolAirborneRankReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CoolAirborneRankReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public CoolAirborneRankReq() {
            clear();
        }

        /**
         * Only the cached size is reset, because the class declares no fields.
         */
        public CoolAirborneRankReq clear() {
            cachedSize = -1;
            return this;
        }

        @Override
        public CoolAirborneRankReq mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            // Skips every field it meets and returns at the end of input.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano
                                .parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public Uint32 getMaxType() {
            return Uint32.toUInt(7476);
        }

        public Uint32 getMinType() {
            // Returns 17, matching the min constant.
            return Uint32.toUInt(17);
        }

        @Override
        public String toString() {
            String result = super.toString();
            if (result == null || result.isEmpty()) {
                result = "CoolAirborneRankReq";
            }
            return result;
        }
    }

    /**
     * Response with anchor details, an online flag and a count as int32, topSid as uint32 and a
     * repeated AirborneMemberInfo list as field 10. Its min constant is 18. Unlike
     * AirborneMemberResp, anchorUid here is a uint32 field held in an int.
     */
    public static final class CoolAirborneRankResp extends EntMessageNano {

        /**
         * <code>int32 none = 0;</code>
         */
        public static final int none = 0;
        /**
         * <code>int32 max = 7476;</code>
         */
        public static final int max = 7476;
        /**
         * <code>int32 min = 18;</code>
         */
        public static final int min = 18;
        private static volatile CoolAirborneRankResp[] _emptyArray;

        /**
         * Shared zero-length array for this response type.
         */
        public static CoolAirborneRankResp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CoolAirborneRankResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * uint32 result = 1;
         */
        public int result;
        /**
         * string msg = 2;
         */
        public String msg;
        /**
         * uint32 anchor_uid = 3;
         */
        public int anchorUid;
        /**
         * string anchor_nick = 4;
         */
        public String anchorNick;
        /**
         * string anchor_avator = 5;
         */
        public String anchorAvator;
        /**
         * string fans_name = 6;
         */
        public String fansName;
        /**
         * int32 is_online = 7;
         */
        public int isOnline;
        /**
         * int32 airborne_num = 8;
         */
        public int airborneNum;
        /**
         * uint32 top_sid = 9;
         */
        public int topSid;
        /**
         * repeated AirborneMemberInfo members = 10;
         */
        public AirborneMemberInfo[] members;

        public CoolAirborneRankResp() {
            clear();
        }

        /**
         * Resets anchorUid with an int literal because in this class it is a 32-bit field, unlike
         * the 0L used in the other classes.
         */
        public CoolAirborneRankResp clear() {
            result = 0;
            msg = "";
            anchorUid = 0;
            anchorNick = "";
            anchorAvator = "";
            fansName = "";
            isOnline = 0;
            airborneNum = 0;
            topSid = 0;
            members = AirborneMemberInfo.emptyArray();
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (this.result != 0) {
                output.writeUInt32(1, this.result);
            }
            if (!this.msg.equals("")) {
                output.writeString(2, this.msg);
            }
            // anchorUid goes out with writeUInt32, so this class and AirborneMemberResp encode the
            // same tag 24 with different integer widths, and readers must not mix them up.
            if (this.anchorUid != 0) {
                output.writeUInt32(3, this.anchorUid);
            }
            if (!this.anchorNick.equals("")) {
                output.writeString(4, this.anchorNick);
            }
            if (!this.anchorAvator.equals("")) {
                output.writeString(5, this.anchorAvator);
            }
            if (!this.fansName.equals("")) {
                output.writeString(6, this.fansName);
            }
            // isOnline and airborneNum are int32; isOnline = 0 is omitted, so a reader sees 0
            // whether the sender set it or not.
            if (this.isOnline != 0) {
                output.writeInt32(7, this.isOnline);
            }
            if (this.airborneNum != 0) {
                output.writeInt32(8, this.airborneNum);
            }
            // topSid is uint32 field 9, tag 72; like the other unsigned ints, high values come
            // back negative in Java.
            if (this.topSid != 0) {
                output.writeUInt32(9, this.topSid);
            }
            // Writes the member list after field 9 so the output stays in ascending field order,
            // with null elements skipped.
            if (this.members != null && this.members.length > 0) {
                for (int i = 0; i < this.members.length; i++) {
                    AirborneMemberInfo element =
                            this.members[i];
                    if (element != null) {
                        output.writeMessage(10, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Example: anchorUid = 1, isOnline = 1, airborneNum = 3 and topSid = 0 gives 2 + 2 + 2
            // = 6 bytes above the base size.
            int size = super.computeSerializedSize();
            if (this.result != 0) {
                size += CodedOutputByteBufferNano
                        .computeUInt32Size(1, this.result);
            }
            if (!this.msg.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(2, this.msg);
            }
            if (this.anchorUid != 0) {
                size += CodedOutputByteBufferNano
                        .computeUInt32Size(3, this.anchorUid);
            }
            if (!this.anchorNick.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(4, this.anchorNick);
            }
            if (!this.anchorAvator.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(5, this.anchorAvator);
            }
            if (!this.fansName.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(6, this.fansName);
            }
            if (this.isOnline != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(7, this.isOnline);
            }
            if (this.airborneNum != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(8, this.airborneNum);
            }
            if (this.topSid != 0) {
                size += CodedOutputByteBufferNano
                        .computeUInt32Size(9, this.topSid);
            }
            // Counts the member list with field number 10 and the same null-skip rule as writeTo.
            if (this.members != null && this.members.length > 0) {
                for (int i = 0; i < this.members.length; i++) {
                    AirborneMemberInfo element =
                            this.members[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(10, element);
                    }
                }
            }
            return size;
        }

        @Override
        public CoolAirborneRankResp mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        this.result = input.readUInt32();
                        break;
                    }
                    case 18: {
                        this.msg = input.readString();
                        break;
                    }
                    // Tag 24 reads anchorUid with readUInt32, matching the uint32 write above.
                    case 24: {
                        this.anchorUid = input.readUInt32();
                        break;
                    }
                    case 34: {
                        this.anchorNick = input.readString();
                        break;
                    }
                    case 42: {
                        this.anchorAvator = input.readString();
                        break;
                    }
                    case 50: {
                        this.fansName = input.readString();
                        break;
                    }
                    // Tag 56 = 7 << 3 | 0 for isOnline; tag 64 below is airborneNum.
                    case 56: {
                        this.isOnline = input.readInt32();
                        break;
                    }
                    case 64: {
                        this.airborneNum = input.readInt32();
                        break;
                    }
                    // Tag 72 = 9 << 3 | 0 for topSid.
                    case 72: {
                        this.topSid = input.readUInt32();
                        break;
                    }
                    // Same append logic as the other member lists. Input with a run of 3 field-10
                    // records, then another field, then 2 more records ends with a five-element
                    // members array: the second run starts with i = 3 and arrayLength = 2.
                    case 82: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input,
                                        82);
                        int i = this.members == null ?
                                0 : this.members.length;
                        AirborneMemberInfo[] newArray =
                                new AirborneMemberInfo[i +
                                        arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.members,
                                    0, newArray, 0, i);
                        }
                        // If the run has only one record, arrayLength is 1, the loop body never
                        // runs, and only the final read below happens.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] =
                                    new AirborneMemberInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new AirborneMemberInfo();
                        input.readMessage(newArray[i]);
                        // Replaces the reference only after all reads have succeeded, so a failed
                        // parse leaves the earlier list intact.
                        this.members = newArray;
                        break;
                    }
                    default: {
                        if (!WireFormatNano
                                .parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public Uint32 getMaxType() {
            return Uint32.toUInt(7476);
        }

        public Uint32 getMinType() {
            // Returns 18, matching the min constant.
            return Uint32.toUInt(18);
        }

        @Override
        public String toString() {
            String result = super.toString();
            if (result == null || result.isEmpty()) {
                result = "CoolAirborneRankResp";
            }
            return result;
        }
    }

    /**
     * Paged request with pageNo and pageSize as uint32 fields 1 and 2. Its min constant is 19.
     */
    public static final class AllAirborneRankReq extends EntMessageNano {

        /**
         * <code>int32 none = 0;</code>
         */
        public static final int none = 0;
        /**
         * <code>int32 max = 7476;</code>
         */
        public static final int max = 7476;
        /**
         * <code>int32 min = 19;</code>
         */
        public static final int min = 19;
        private static volatile AllAirborneRankReq[] _emptyArray;

        /**
         * Shared zero-length array for this request type.
         */
        public static AllAirborneRankReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AllAirborneRankReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * uint32 page_no = 1;
         */
        public int pageNo;
        /**
         * uint32 page_size = 2;
         */
        public int pageSize;

        public AllAirborneRankReq() {
            clear();
        }

        /**
         * Both paging fields reset to zero, which also means neither is sent until set.
         */
        public AllAirborneRankReq clear() {
            pageNo = 0;
            pageSize = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // pageNo is field 1 here but field 2 in AirborneMemberReq, so tag 8 means pageNo in
            // this class and selfTop there.
            if (this.pageNo != 0) {
                output.writeUInt32(1, this.pageNo);
            }
            if (this.pageSize != 0) {
                output.writeUInt32(2, this.pageSize);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Example: pageNo = 1 and pageSize = 50 give 2 + 2 = 4 bytes above the base size.
            int size = super.computeSerializedSize();
            if (this.pageNo != 0) {
                size += CodedOutputByteBufferNano
                        .computeUInt32Size(1, this.pageNo);
            }
            if (this.pageSize != 0) {
                size += CodedOutputByteBufferNano
                        .computeUInt32Size(2, this.pageSize);
            }
            return size;
        }

        @Override
        public AllAirborneRankReq mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 8 reads pageNo; tag 16 below reads pageSize.
                    case 8: {
                        this.pageNo = input.readUInt32();
                        break;
                    }
                    case 16: {
                        this.pageSize = input.readUInt32();
                        break;
                    }
                    default: {
                        if (!WireFormatNano
                                .parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public Uint32 getMaxType() {
            return Uint32.toUInt(7476);
        }

        public Uint32 getMinType() {
            // Returns 19, matching the min constant.
            return Uint32.toUInt(19);
        }

        @Override
        public String toString() {
            String result = super.toString();
            if (result == null || result.isEmpty()) {
                result = "AllAirborneRankReq";
            }
            return result;
        }
    }

    /**
     * Paged response with a result and message, a uint32 total, first- and last-page flags (fields
     * 4 and 5) and a repeated AirborneMemberInfo list as field 6. Its min constant is 20.
     */
    public static final class AllAirborneRankResp extends EntMessageNano {

        /**
         * <code>int32 none = 0;</code>
         */
        public static final int none = 0;
        /**
         * <code>int32 max = 7476;</code>
         */
        public static final int max = 7476;
        /**
         * <code>int32 min = 20;</code>
         */
        public static final int min = 20;
        private static volatile AllAirborneRankResp[] _emptyArray;

        /**
         * Shared zero-length array for this response type.
         */
        public static AllAirborneRankResp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AllAirborneRankResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * uint32 result = 1;
         */
        public int result;
        /**
         * string msg = 2;
         */
        public String msg;
        /**
         * uint32 total = 3;
         */
        public int total;
        /**
         * bool first_page = 4;
         */
        public boolean firstPage;
        /**
         * bool last_page = 5;
         */
        public boolean lastPage;
        /**
         * repeated AirborneMemberInfo members = 6;
         */
        public AirborneMemberInfo[] members;

        public AllAirborneRankResp() {
            clear();
        }

        /**
         * members resets to the shared empty array; both page flags go back to false and are
         * therefore not sent.
         */
        public AllAirborneRankResp clear() {
            result = 0;
            msg = "";
            total = 0;
            firstPage = false;
            lastPage = false;
            members = AirborneMemberInfo.emptyArray();
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (this.result != 0) {
                output.writeUInt32(1, this.result);
            }
            if (!this.msg.equals("")) {
                output.writeString(2, this.msg);
            }
            if (this.total != 0) {
                output.writeUInt32(3, this.total);
            }
            // firstPage and lastPage are fields 4 and 5 here, not 8 and 9 as in
            // AirborneMemberResp, so the two responses use different tags for the same flags.
            if (this.firstPage) {
                output.writeBool(4, this.firstPage);
            }
            if (this.lastPage) {
                output.writeBool(5, this.lastPage);
            }
            // Member list written under field 6, tag 50, one record per non-null element.
            if (this.members != null && this.members.length > 0) {
                for (int i = 0; i < this.members.length; i++) {
                    AirborneMemberInfo element =
                            this.members[i];
                    if (element != null) {
                        output.writeMessage(6, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Example: total = 120, lastPage = true and two members of 5 bytes each give 2 + 2 + 2
            // × (1 + 1 + 5) = 18 bytes above the base size.
            int size = super.computeSerializedSize();
            if (this.result != 0) {
                size += CodedOutputByteBufferNano
                        .computeUInt32Size(1, this.result);
            }
            if (!this.msg.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(2, this.msg);
            }
            if (this.total != 0) {
                size += CodedOutputByteBufferNano
                        .computeUInt32Size(3, this.total);
            }
            if (this.firstPage) {
                size += CodedOutputByteBufferNano
                        .computeBoolSize(4, this.firstPage);
            }
            if (this.lastPage) {
                size += CodedOutputByteBufferNano
                        .computeBoolSize(5, this.lastPage);
            }
            // Each element adds 1 tag byte, a length varint and its own serialized size, with null
            // elements skipped as in writeTo.
            if (this.members != null && this.members.length > 0) {
                for (int i = 0; i < this.members.length; i++) {
                    AirborneMemberInfo element =
                            this.members[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(6, element);
                    }
                }
            }
            return size;
        }

        @Override
        public AllAirborneRankResp mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        this.result = input.readUInt32();
                        break;
                    }
                    case 18: {
                        this.msg = input.readString();
                        break;
                    }
                    // Tag 24 = 3 << 3 | 0 for total, read unsigned.
                    case 24: {
                        this.total = input.readUInt32();
                        break;
                    }
                    // Tag 32 = 4 << 3 | 0 for firstPage; tag 40 below is lastPage.
                    case 32: {
                        this.firstPage = input.readBool();
                        break;
                    }
                    case 40: {
                        this.lastPage = input.readBool();
                        break;
                    }
                    // Tag 50 = 6 << 3 | 2. Counts the run of field-6 records and appends them
                    // after any existing members.
                    case 50: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input,
                                        50);
                        int i = this.members == null ?
                                0 : this.members.length;
                        AirborneMemberInfo[] newArray =
                                new AirborneMemberInfo[i +
                                        arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.members,
                                    0, newArray, 0, i);
                        }
                        // For a single incoming record, arrayLength is 1, so this loop does not
                        // run and only the last-element read below executes.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] =
                                    new AirborneMemberInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new AirborneMemberInfo();
                        // Leaves the tag after the final element unread so the outer loop
                        // dispatches it normally.
                        input.readMessage(newArray[i]);
                        this.members = newArray;
                        break;
                    }
                    default: {
                        if (!WireFormatNano
                                .parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public Uint32 getMaxType() {
            return Uint32.toUInt(7476);
        }

        public Uint32 getMinType() {
            // Returns 20, matching the min constant.
            return Uint32.toUInt(20);
        }

        @Override
        public String toString() {
            String result = super.toString();
            if (result == null || result.isEmpty()) {
                result = "AllAirborneRankResp";
            }
            return result;
        }
    }

    /**
     * Element type of every member list in this file: uid and joinTime as int64 and two strings.
     * It has no min or max constants and no getMinType or getMaxType, and in this file it appears
     * only nested inside other messages.
     */
    public static final class AirborneMemberInfo extends EntMessageNano {

        private static volatile AirborneMemberInfo[] _emptyArray;

        /**
         * Supplies the shared empty array that the five member-carrying responses and AirborneInfo
         * assign to their members field in clear().
         */
        public static AirborneMemberInfo[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AirborneMemberInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * int64 uid = 1;
         */
        public long uid;
        /**
         * string nick = 2;
         */
        public String nick;
        /**
         * string avator = 3;
         */
        public String avator;
        /**
         * int64 join_time = 4;
         */
        public long joinTime;

        /**
         * Runs clear() so nick and avator start as "" and are safe to pass to equals in writeTo.
         */
        public AirborneMemberInfo() {
            clear();
        }

        /**
         * Resets the four fields; the parent's list parser builds each element with new
         * AirborneMemberInfo(), so every element starts from this state.
         */
        public AirborneMemberInfo clear() {
            uid = 0L;
            nick = "";
            avator = "";
            joinTime = 0L;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // uid and joinTime are int64. A joinTime of 0 is omitted, so 0 cannot be told apart
            // from unset.
            if (this.uid != 0L) {
                output.writeInt64(1, this.uid);
            }
            if (!this.nick.equals("")) {
                output.writeString(2, this.nick);
            }
            if (!this.avator.equals("")) {
                output.writeString(3, this.avator);
            }
            if (this.joinTime != 0L) {
                output.writeInt64(4, this.joinTime);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Example: uid = 1, nick = "a", empty avator and joinTime 0 give (1 + 1) + (1 + 1 + 1)
            // = 5 bytes. The parent adds its own tag and a 1-byte length, so 7 bytes per element.
            int size = super.computeSerializedSize();
            if (this.uid != 0L) {
                size += CodedOutputByteBufferNano
                        .computeInt64Size(1, this.uid);
            }
            if (!this.nick.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(2, this.nick);
            }
            if (!this.avator.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(3, this.avator);
            }
            if (this.joinTime != 0L) {
                size += CodedOutputByteBufferNano
                        .computeInt64Size(4, this.joinTime);
            }
            return size;
        }

        /**
         * Called through readMessage from a parent's list parser on a length-limited input, so
         * case 0 fires at the end of this element's bytes, not at the end of the whole buffer.
         */
        @Override
        public AirborneMemberInfo mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 8 reads uid as int64.
                    case 8: {
                        this.uid = input.readInt64();
                        break;
                    }
                    // Tag 18 = 2 << 3 | 2 for nick.
                    case 18: {
                        this.nick = input.readString();
                        break;
                    }
                    // Tag 26 = 3 << 3 | 2 for avator.
                    case 26: {
                        this.avator = input.readString();
                        break;
                    }
                    // Tag 32 = 4 << 3 | 0 for joinTime as int64.
                    case 32: {
                        this.joinTime = input.readInt64();
                        break;
                    }
                    default: {
                        if (!WireFormatNano
                                .parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        @Override
        public String toString() {
            // Falls back to "AirborneMemberInfo" when the inherited text is null or empty.
            String result = super.toString();
            if (result == null || result.isEmpty()) {
                result = "AirborneMemberInfo";
            }
            return result;
        }
    }

    /**
     * Nested message describing one anchor's group: uid, three strings, a member count, the latest
     * join time, a repeated member list as field 7, an online int32 and an int64 sid. It is
     * carried as a list in AnchorAirbornePageResp and as a single field in UserAirbornePageResp,
     * and like AirborneMemberInfo it has no min or max.
     */
    public static final class AirborneInfo extends EntMessageNano {

        private static volatile AirborneInfo[] _emptyArray;

        /**
         * Shared zero-length array, assigned by AnchorAirbornePageResp.clear() to its airbornes
         * list.
         */
        public static AirborneInfo[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AirborneInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * int64 anchor_uid = 1;
         */
        public long anchorUid;
        /**
         * string club_name = 2;
         */
        public String clubName;
        /**
         * string anchor_nick = 3;
         */
        public String anchorNick;
        /**
         * string anchor_avator = 4;
         */
        public String anchorAvator;
        /**
         * uint32 member_num = 5;
         */
        public int memberNum;
        /**
         * int64 lastest_join_time = 6;
         */
        public long lastestJoinTime;
        /**
         * repeated AirborneMemberInfo members = 7;
         */
        public AirborneMemberInfo[] members;
        /**
         * int32 online = 8;
         */
        public int online;
        /**
         * int64 sid = 9;
         */
        public long sid;

        /**
         * Uses clear() so that the three strings start as "" and members as an empty array.
         */
        public AirborneInfo() {
            clear();
        }

        /**
         * Resets all nine fields, including members, which goes back to AirborneMemberInfo's
         * shared empty array.
         */
        public AirborneInfo clear() {
            anchorUid = 0L;
            clubName = "";
            anchorNick = "";
            anchorAvator = "";
            memberNum = 0;
            lastestJoinTime = 0L;
            members = AirborneMemberInfo.emptyArray();
            online = 0;
            sid = 0L;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (this.anchorUid != 0L) {
                output.writeInt64(1, this.anchorUid);
            }
            if (!this.clubName.equals("")) {
                output.writeString(2, this.clubName);
            }
            if (!this.anchorNick.equals("")) {
                output.writeString(3, this.anchorNick);
            }
            if (!this.anchorAvator.equals("")) {
                output.writeString(4, this.anchorAvator);
            }
            // memberNum is a separate uint32 count; writeTo sends it independently of
            // members.length, so the two can differ on the wire.
            if (this.memberNum != 0) {
                output.writeUInt32(5, this.memberNum);
            }
            if (this.lastestJoinTime != 0L) {
                output.writeInt64(6, this.lastestJoinTime);
            }
            // The member list sits between fields 6 and 8 in write order, matching its number 7,
            // so the output stays in ascending field order.
            if (this.members != null && this.members.length > 0) {
                for (int i = 0; i < this.members.length; i++) {
                    AirborneMemberInfo element =
                            this.members[i];
                    if (element != null) {
                        output.writeMessage(7, element);
                    }
                }
            }
            if (this.online != 0) {
                output.writeInt32(8, this.online);
            }
            // sid is int64 field 9, tag 72, and is the last field written before the base class's
            // part.
            if (this.sid != 0L) {
                output.writeInt64(9, this.sid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Example: anchorUid = 7, clubName = "ab", online = 1 and nothing else gives 2 + (1 +
            // 1 + 2) + 2 = 8 bytes above the base size.
            int size = super.computeSerializedSize();
            if (this.anchorUid != 0L) {
                size += CodedOutputByteBufferNano
                        .computeInt64Size(1, this.anchorUid);
            }
            if (!this.clubName.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(2, this.clubName);
            }
            if (!this.anchorNick.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(3, this.anchorNick);
            }
            if (!this.anchorAvator.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(4, this.anchorAvator);
            }
            if (this.memberNum != 0) {
                size += CodedOutputByteBufferNano
                        .computeUInt32Size(5, this.memberNum);
            }
            if (this.lastestJoinTime != 0L) {
                size += CodedOutputByteBufferNano
                        .computeInt64Size(6, this.lastestJoinTime);
            }
            // Counts the nested member list under field 7 with the same null-skip rule as writeTo.
            if (this.members != null && this.members.length > 0) {
                for (int i = 0; i < this.members.length; i++) {
                    AirborneMemberInfo element =
                            this.members[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(7, element);
                    }
                }
            }
            if (this.online != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(8, this.online);
            }
            if (this.sid != 0L) {
                size += CodedOutputByteBufferNano
                        .computeInt64Size(9, this.sid);
            }
            return size;
        }

        @Override
        public AirborneInfo mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 8 reads anchorUid as int64; tags 18, 26 and 34 below are the three
                    // strings.
                    case 8: {
                        this.anchorUid = input.readInt64();
                        break;
                    }
                    case 18: {
                        this.clubName = input.readString();
                        break;
                    }
                    case 26: {
                        this.anchorNick = input.readString();
                        break;
                    }
                    case 34: {
                        this.anchorAvator = input.readString();
                        break;
                    }
                    // Tag 40 = 5 << 3 | 0 for memberNum; tag 48 below is lastestJoinTime as int64.
                    case 40: {
                        this.memberNum = input.readUInt32();
                        break;
                    }
                    case 48: {
                        this.lastestJoinTime = input.readInt64();
                        break;
                    }
                    // Tag 58 = 7 << 3 | 2. When AirborneInfo is itself an element of a list, each
                    // readMessage here works within the length limit that the outer readMessage
                    // set, so member records cannot read past this AirborneInfo.
                    case 58: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input,
                                        58);
                        int i = this.members == null ?
                                0 : this.members.length;
                        AirborneMemberInfo[] newArray =
                                new AirborneMemberInfo[i +
                                        arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.members,
                                    0, newArray, 0, i);
                        }
                        // Reads all but the last of the counted member records, consuming the
                        // repeated tag 58 between them.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] =
                                    new AirborneMemberInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new AirborneMemberInfo();
                        input.readMessage(newArray[i]);
                        // Assigns the combined array only after the last element has been read.
                        this.members = newArray;
                        break;
                    }
                    // Tag 64 = 8 << 3 | 0 for online; tag 72 below is field 9, sid, read as int64.
                    case 64: {
                        this.online = input.readInt32();
                        break;
                    }
                    case 72: {
                        this.sid = input.readInt64();
                        break;
                    }
                    default: {
                        if (!WireFormatNano
                                .parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        @Override
        public String toString() {
            // Falls back to "AirborneInfo" when the inherited text is null or empty.
            String result = super.toString();
            if (result == null || result.isEmpty()) {
                result = "AirborneInfo";
            }
            return result;
        }
    }

    /**
     * Request with two uint32 fields, memberNum and airborneTopNum, as fields 1 and 2. Its min
     * constant is 21.
     */
    public static final class AnchorAirbornePageReq extends EntMessageNano {

        /**
         * <code>int32 none = 0;</code>
         */
        public static final int none = 0;
        /**
         * <code>int32 max = 7476;</code>
         */
        public static final int max = 7476;
        /**
         * <code>int32 min = 21;</code>
         */
        public static final int min = 21;
        private static volatile AnchorAirbornePageReq[] _emptyArray;

        /**
         * Shared zero-length array for this request type.
         */
        public static AnchorAirbornePageReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AnchorAirbornePageReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * The constructor's clear() runs after every instance field exists, so assigning fields
         * declared further down is valid.
         */
        public AnchorAirbornePageReq() {
            clear();
        }

        /**
         * Assigns memberNum and airborneTopNum, which are declared below this method; in Java,
         * declaration order within a class does not affect method access.
         */
        public AnchorAirbornePageReq clear() {
            memberNum = 0;
            airborneTopNum = 0;
            cachedSize = -1;
            return this;
        }

        /**
         * memberNum and airborneTopNum have no javadoc tag here; writeTo and mergeFrom show they
         * are uint32 fields 1 and 2, tags 8 and 16.
         */
        public int memberNum;
        public int airborneTopNum;

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Both counts are skipped at zero, so a request asking for 0 members sends nothing for
            // field 1.
            if (this.memberNum != 0) {
                output.writeUInt32(1, this.memberNum);
            }
            if (this.airborneTopNum != 0) {
                output.writeUInt32(2, this.airborneTopNum);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Example: memberNum = 10 and airborneTopNum = 3 give 2 + 2 = 4 bytes above the base
            // size.
            int size = super.computeSerializedSize();
            if (this.memberNum != 0) {
                size += CodedOutputByteBufferNano
                        .computeUInt32Size(1, this.memberNum);
            }
            if (this.airborneTopNum != 0) {
                size += CodedOutputByteBufferNano
                        .computeUInt32Size(2, this.airborneTopNum);
            }
            return size;
        }

        @Override
        public AnchorAirbornePageReq mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 8 reads memberNum; tag 16 below reads airborneTopNum.
                    case 8: {
                        this.memberNum = input.readUInt32();
                        break;
                    }
                    case 16: {
                        this.airborneTopNum = input.readUInt32();
                        break;
                    }
                    default: {
                        if (!WireFormatNano
                                .parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public Uint32 getMaxType() {
            return Uint32.toUInt(7476);
        }

        public Uint32 getMinType() {
            // Returns 21, matching the min constant.
            return Uint32.toUInt(21);
        }

        @Override
        public String toString() {
            String result = super.toString();
            if (result == null || result.isEmpty()) {
                result = "AnchorAirbornePageReq";
            }
            return result;
        }
    }

    /**
     * Response with two repeated lists: AirborneMemberInfo members as field 7 and AirborneInfo
     * entries as field 8, each of which carries its own member list. Its min constant is 22.
     */
    public static final class AnchorAirbornePageResp extends EntMessageNano {

        /**
         * <code>int32 none = 0;</code>
         */
        public static final int none = 0;
        /**
         * <code>int32 max = 7476;</code>
         */
        public static final int max = 7476;
        /**
         * <code>int32 min = 22;</code>
         */
        public static final int min = 22;
        private static volatile AnchorAirbornePageResp[] _emptyArray;

        /**
         * Shared zero-length array for this response type.
         */
        public static AnchorAirbornePageResp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AnchorAirbornePageResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * uint32 result = 1;
         */
        public int result;
        /**
         * string msg = 2;
         */
        public String msg;
        /**
         * uint32 cur_left_sec = 3;
         */
        public int curLeftSec;
        /**
         * uint32 joined_user_num = 4;
         */
        public int joinedUserNum;
        /**
         * string club_name = 5;
         */
        public String clubName;
        /**
         * uint32 airborne_member_num = 6;
         */
        public int airborneMemberNum;
        /**
         * repeated AirborneMemberInfo members = 7;
         */
        public AirborneMemberInfo[] members;
        /**
         * repeated AirborneInfo airbornes = 8;
         */
        public AirborneInfo[] airbornes;

        public AnchorAirbornePageResp() {
            clear();
        }

        /**
         * Both lists reset to their element type's shared empty array, so neither is null after
         * clear().
         */
        public AnchorAirbornePageResp clear() {
            result = 0;
            msg = "";
            curLeftSec = 0;
            joinedUserNum = 0;
            clubName = "";
            airborneMemberNum = 0;
            members = AirborneMemberInfo.emptyArray();
            airbornes = AirborneInfo.emptyArray();
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (this.result != 0) {
                output.writeUInt32(1, this.result);
            }
            if (!this.msg.equals("")) {
                output.writeString(2, this.msg);
            }
            // curLeftSec, joinedUserNum and airborneMemberNum are uint32 fields 3, 4 and 6, each
            // skipped at zero.
            if (this.curLeftSec != 0) {
                output.writeUInt32(3, this.curLeftSec);
            }
            if (this.joinedUserNum != 0) {
                output.writeUInt32(4, this.joinedUserNum);
            }
            // clubName is field 5 here but field 7 in UserAirbornePageResp and field 2 in
            // AirborneInfo, so the same name uses different tags in each class.
            if (!this.clubName.equals("")) {
                output.writeString(5, this.clubName);
            }
            if (this.airborneMemberNum != 0) {
                output.writeUInt32(6, this.airborneMemberNum);
            }
            // Writes the top-level member list as field 7, tag 58, skipping null slots.
            if (this.members != null && this.members.length > 0) {
                for (int i = 0; i < this.members.length; i++) {
                    AirborneMemberInfo element =
                            this.members[i];
                    if (element != null) {
                        output.writeMessage(7, element);
                    }
                }
            }
            // Each AirborneInfo is written as tag 66, its byte length, then its own fields,
            // including its nested member list under field 7 inside that length.
            if (this.airbornes != null && this.airbornes.length > 0) {
                for (int i = 0; i < this.airbornes.length; i++) {
                    AirborneInfo element = this.airbornes[i];
                    if (element != null) {
                        output.writeMessage(8, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Example: curLeftSec = 30 and joinedUserNum = 2 give 2 + 2 = 4 bytes above the base
            // size, before any list elements are added.
            int size = super.computeSerializedSize();
            if (this.result != 0) {
                size += CodedOutputByteBufferNano
                        .computeUInt32Size(1, this.result);
            }
            if (!this.msg.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(2, this.msg);
            }
            if (this.curLeftSec != 0) {
                size += CodedOutputByteBufferNano
                        .computeUInt32Size(3, this.curLeftSec);
            }
            if (this.joinedUserNum != 0) {
                size += CodedOutputByteBufferNano
                        .computeUInt32Size(4, this.joinedUserNum);
            }
            if (!this.clubName.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(5, this.clubName);
            }
            if (this.airborneMemberNum != 0) {
                size += CodedOutputByteBufferNano
                        .computeUInt32Size(6, this.airborneMemberNum);
            }
            if (this.members != null && this.members.length > 0) {
                for (int i = 0; i < this.members.length; i++) {
                    AirborneMemberInfo element =
                            this.members[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(7, element);
                    }
                }
            }
            // Sizes the AirborneInfo list with field number 8; each element's size includes its
            // nested member list.
            if (this.airbornes != null && this.airbornes.length > 0) {
                for (int i = 0; i < this.airbornes.length; i++) {
                    AirborneInfo element = this.airbornes[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(8, element);
                    }
                }
            }
            return size;
        }

        @Override
        public AnchorAirbornePageResp mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        this.result = input.readUInt32();
                        break;
                    }
                    case 18: {
                        this.msg = input.readString();
                        break;
                    }
                    // Tag 24 = 3 << 3 | 0 for curLeftSec; tag 32 below is joinedUserNum.
                    case 24: {
                        this.curLeftSec = input.readUInt32();
                        break;
                    }
                    case 32: {
                        this.joinedUserNum = input.readUInt32();
                        break;
                    }
                    // Tag 42 = 5 << 3 | 2 for clubName.
                    case 42: {
                        this.clubName = input.readString();
                        break;
                    }
                    // Tag 48 = 6 << 3 | 0 for airborneMemberNum.
                    case 48: {
                        this.airborneMemberNum = input.readUInt32();
                        break;
                    }
                    // Tag 58 = 7 << 3 | 2, the top-level member list, appended as in the other
                    // responses.
                    case 58: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input,
                                        58);
                        int i = this.members == null ?
                                0 : this.members.length;
                        AirborneMemberInfo[] newArray =
                                new AirborneMemberInfo[i +
                                        arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.members,
                                    0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] =
                                    new AirborneMemberInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new AirborneMemberInfo();
                        input.readMessage(newArray[i]);
                        this.members = newArray;
                        break;
                    }
                    // Tag 66 = 8 << 3 | 2. Same counting and append logic as the members case, but
                    // for AirborneInfo. Runs of 66 and 58 may interleave, and each run appends to
                    // its own array.
                    case 66: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input,
                                        66);
                        int i = this.airbornes == null ?
                                0 : this.airbornes.length;
                        AirborneInfo[] newArray =
                                new AirborneInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.airbornes,
                                    0, newArray, 0, i);
                        }
                        // Each AirborneInfo read here runs its own mergeFrom, which may itself
                        // grow that element's member list.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new AirborneInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new AirborneInfo();
                        input.readMessage(newArray[i]);
                        // Replaces airbornes only after the last element of the run is read.
                        this.airbornes = newArray;
                        break;
                    }
                    default: {
                        if (!WireFormatNano
                                .parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public Uint32 getMaxType() {
            return Uint32.toUInt(7476);
        }

        public Uint32 getMinType() {
            // Returns 22, matching the min constant.
            return Uint32.toUInt(22);
        }

        @Override
        public String toString() {
            String result = super.toString();
            if (result == null || result.isEmpty()) {
                result = "AnchorAirbornePageResp";
            }
            return result;
        }
    }

    /**
     * Request with memberNum as uint32 field 1 and anchorUid as int64 field 2. Its min constant is
     * 23.
     */
    public static final class UserAirbornePageReq extends EntMessageNano {

        /**
         * <code>int32 none = 0;</code>
         */
        public static final int none = 0;
        /**
         * <code>int32 max = 7476;</code>
         */
        public static final int max = 7476;
        /**
         * <code>int32 min = 23;</code>
         */
        public static final int min = 23;
        private static volatile UserAirbornePageReq[] _emptyArray;

        /**
         * Shared zero-length array for this request type.
         */
        public static UserAirbornePageReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UserAirbornePageReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * uint32 member_num = 1;
         */
        public int memberNum;
        /**
         * int64 anchor_uid = 2;
         */
        public long anchorUid;

        public UserAirbornePageReq() {
            clear();
        }

        /**
         * Resets both fields; anchorUid uses a long literal because it is 64-bit.
         */
        public UserAirbornePageReq clear() {
            memberNum = 0;
            anchorUid = 0L;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // memberNum is written unsigned, tag 8; anchorUid below is field 2, tag 16.
            if (this.memberNum != 0) {
                output.writeUInt32(1, this.memberNum);
            }
            if (this.anchorUid != 0L) {
                output.writeInt64(2, this.anchorUid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Example: memberNum = 5 and anchorUid = 1000 give 2 + 3 = 5 bytes above the base
            // size.
            int size = super.computeSerializedSize();
            if (this.memberNum != 0) {
                size += CodedOutputByteBufferNano
                        .computeUInt32Size(1, this.memberNum);
            }
            if (this.anchorUid != 0L) {
                size += CodedOutputByteBufferNano
                        .computeInt64Size(2, this.anchorUid);
            }
            return size;
        }

        @Override
        public UserAirbornePageReq mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        this.memberNum = input.readUInt32();
                        break;
                    }
                    // Tag 16 = 2 << 3 | 0 reads anchorUid as int64.
                    case 16: {
                        this.anchorUid = input.readInt64();
                        break;
                    }
                    default: {
                        if (!WireFormatNano
                                .parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public Uint32 getMaxType() {
            return Uint32.toUInt(7476);
        }

        public Uint32 getMinType() {
            // Returns 23, matching the min constant.
            return Uint32.toUInt(23);
        }

        @Override
        public String toString() {
            String result = super.toString();
            if (result == null || result.isEmpty()) {
                result = "UserAirbornePageReq";
            }
            return result;
        }
    }

    /**
     * Response with counters and a task state as uint32, a club name, a member list as field 9,
     * one nested AirborneInfo as field 10, an int64 gift id and a string map as field 12. Its min
     * constant is 24.
     */
    public static final class UserAirbornePageResp extends EntMessageNano {

        /**
         * <code>int32 none = 0;</code>
         */
        public static final int none = 0;
        /**
         * <code>int32 max = 7476;</code>
         */
        public static final int max = 7476;
        /**
         * <code>int32 min = 24;</code>
         */
        public static final int min = 24;
        private static volatile UserAirbornePageResp[] _emptyArray;

        /**
         * Shared zero-length array for this response type.
         */
        public static UserAirbornePageResp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UserAirbornePageResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * uint32 result = 1;
         */
        public int result;
        /**
         * string msg = 2;
         */
        public String msg;
        /**
         * uint32 cur_left_sec = 3;
         */
        public int curLeftSec;
        /**
         * uint32 petal_num = 4;
         */
        public int petalNum;
        /**
         * uint32 all_needed_petal_num = 5;
         */
        public int allNeededPetalNum;
        /**
         * uint32 task_state = 6;
         */
        public int taskState;
        /**
         * string club_name = 7;
         */
        public String clubName;
        /**
         * uint32 airborne_member_num = 8;
         */
        public int airborneMemberNum;
        /**
         * repeated AirborneMemberInfo members = 9;
         */
        public AirborneMemberInfo[] members;
        /**
         * AirborneInfo cool_airborne_info = 10;
         */
        public AirborneInfo coolAirborneInfo;
        /**
         * int64 board_card_gift_id = 11;
         */
        public long boardCardGiftId;
        /**
         * map<string, string> tips = 12;
         */
        public Map<String, String> tips;

        public UserAirbornePageResp() {
            clear();
        }

        /**
         * coolAirborneInfo and tips are reset to null, so callers must test both before use;
         * members resets to the shared empty array instead.
         */
        public UserAirbornePageResp clear() {
            result = 0;
            msg = "";
            curLeftSec = 0;
            petalNum = 0;
            allNeededPetalNum = 0;
            taskState = 0;
            clubName = "";
            airborneMemberNum = 0;
            members = AirborneMemberInfo.emptyArray();
            coolAirborneInfo = null;
            boardCardGiftId = 0L;
            tips = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (this.result != 0) {
                output.writeUInt32(1, this.result);
            }
            if (!this.msg.equals("")) {
                output.writeString(2, this.msg);
            }
            // curLeftSec through taskState are four uint32 fields, 3 to 6, each skipped at zero.
            if (this.curLeftSec != 0) {
                output.writeUInt32(3, this.curLeftSec);
            }
            if (this.petalNum != 0) {
                output.writeUInt32(4, this.petalNum);
            }
            if (this.allNeededPetalNum != 0) {
                output.writeUInt32(5, this.allNeededPetalNum);
            }
            if (this.taskState != 0) {
                output.writeUInt32(6, this.taskState);
            }
            if (!this.clubName.equals("")) {
                output.writeString(7, this.clubName);
            }
            if (this.airborneMemberNum != 0) {
                output.writeUInt32(8, this.airborneMemberNum);
            }
            // Writes the member list as field 9, tag 74, skipping null slots.
            if (this.members != null && this.members.length > 0) {
                for (int i = 0; i < this.members.length; i++) {
                    AirborneMemberInfo element =
                            this.members[i];
                    if (element != null) {
                        output.writeMessage(9, element);
                    }
                }
            }
            // The nested AirborneInfo is written only when non-null. A non-null one still goes out
            // as tag 82 plus its length even if all its fields are default, so the reader gets a
            // non-null AirborneInfo.
            if (this.coolAirborneInfo != null) {
                output.writeMessage(10, this.coolAirborneInfo);
            }
            if (this.boardCardGiftId != 0L) {
                output.writeInt64(11, this.boardCardGiftId);
            }
            // The tips map is written last as field 12, one record per pair, with string key and
            // value (type codes 9 and 9).
            if (this.tips != null) {
                com.google.protobuf.nano.InternalNano.
                        serializeMapField(output, this.tips,
                                12, 9, 9);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.result != 0) {
                size += CodedOutputByteBufferNano
                        .computeUInt32Size(1, this.result);
            }
            if (!this.msg.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(2, this.msg);
            }
            if (this.curLeftSec != 0) {
                size += CodedOutputByteBufferNano
                        .computeUInt32Size(3, this.curLeftSec);
            }
            if (this.petalNum != 0) {
                size += CodedOutputByteBufferNano
                        .computeUInt32Size(4, this.petalNum);
            }
            // Example: petalNum = 3, allNeededPetalNum = 10 and taskState = 1 add 2 bytes each, 6
            // in all; a value of 128 or more needs a second varint byte.
            if (this.allNeededPetalNum != 0) {
                size += CodedOutputByteBufferNano
                        .computeUInt32Size(5,
                                this.allNeededPetalNum);
            }
            if (this.taskState != 0) {
                size += CodedOutputByteBufferNano
                        .computeUInt32Size(6, this.taskState);
            }
            if (!this.clubName.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(7, this.clubName);
            }
            if (this.airborneMemberNum != 0) {
                size += CodedOutputByteBufferNano
                        .computeUInt32Size(8, this.airborneMemberNum);
            }
            if (this.members != null && this.members.length > 0) {
                for (int i = 0; i < this.members.length; i++) {
                    AirborneMemberInfo element =
                            this.members[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(9, element);
                    }
                }
            }
            // Uses computeMessageSize with field 10 so that the tag and length prefix of the
            // nested message are counted as writeTo emits them.
            if (this.coolAirborneInfo != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(10,
                                this.coolAirborneInfo);
            }
            if (this.boardCardGiftId != 0L) {
                size += CodedOutputByteBufferNano
                        .computeInt64Size(11, this.boardCardGiftId);
            }
            // Sizes tips with the same field number 12 and type codes as writeTo.
            if (this.tips != null) {
                size += com.google.protobuf.nano.InternalNano
                        .computeMapFieldSize(this.tips, 12, 9, 9);
            }
            return size;
        }

        @Override
        public UserAirbornePageResp mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            // One factory per parse serves tips, the only map field of this class.
            com.google.protobuf.nano.MapFactories
                    .MapFactory mapFactory =
                    com.google.protobuf.nano.
                            MapFactories.getMapFactory();
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        this.result = input.readUInt32();
                        break;
                    }
                    case 18: {
                        this.msg = input.readString();
                        break;
                    }
                    // Tag 24 = 3 << 3 | 0 for curLeftSec; tags 32, 40 and 48 below are petalNum,
                    // allNeededPetalNum and taskState.
                    case 24: {
                        this.curLeftSec = input.readUInt32();
                        break;
                    }
                    case 32: {
                        this.petalNum = input.readUInt32();
                        break;
                    }
                    case 40: {
                        this.allNeededPetalNum = input.readUInt32();
                        break;
                    }
                    case 48: {
                        this.taskState = input.readUInt32();
                        break;
                    }
                    // Tag 58 = 7 << 3 | 2 for clubName, a plain string here rather than a list as
                    // tag 58 is in AnchorAirbornePageResp.
                    case 58: {
                        this.clubName = input.readString();
                        break;
                    }
                    // Tag 64 = 8 << 3 | 0 for airborneMemberNum.
                    case 64: {
                        this.airborneMemberNum = input.readUInt32();
                        break;
                    }
                    // Tag 74 = 9 << 3 | 2. Counts the run of member records and appends them after
                    // any existing ones.
                    case 74: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input,
                                        74);
                        int i = this.members == null ?
                                0 : this.members.length;
                        AirborneMemberInfo[] newArray =
                                new AirborneMemberInfo[i +
                                        arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.members,
                                    0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] =
                                    new AirborneMemberInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new AirborneMemberInfo();
                        input.readMessage(newArray[i]);
                        this.members = newArray;
                        break;
                    }
                    // Tag 82 = 10 << 3 | 2. Reuses an existing coolAirborneInfo and merges into
                    // it, so if the field appears twice, the later record's values overwrite the
                    // earlier ones and its members are appended.
                    case 82: {
                        if (this.coolAirborneInfo == null) {
                            this.coolAirborneInfo =
                                    new AirborneInfo();
                        }
                        input.readMessage(
                                this.coolAirborneInfo);
                        break;
                    }
                    // Tag 88 = 11 << 3 | 0 reads boardCardGiftId as int64.
                    case 88: {
                        this.boardCardGiftId = input.readInt64();
                        break;
                    }
                    // Tag 98 = 12 << 3 | 2, one tips entry per record, with string key tag 10 and
                    // value tag 18; the map is created on the first entry.
                    case 98: {
                        this.tips = com.google.protobuf.nano.
                                InternalNano.mergeMapEntry(
                                        input, this.tips,
                                        mapFactory, 9, 9,
                                        null, 10, 18);
                        break;
                    }
                    default: {
                        if (!WireFormatNano
                                .parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public Uint32 getMaxType() {
            return Uint32.toUInt(7476);
        }

        public Uint32 getMinType() {
            // Returns 24, matching the min constant.
            return Uint32.toUInt(24);
        }

        @Override
        public String toString() {
            String result = super.toString();
            if (result == null || result.isEmpty()) {
                result = "UserAirbornePageResp";
            }
            return result;
        }
    }

    /**
     * Notification with two strings, type and subType, and a string map extInfo as field 3. Its
     * min constant is 100, and it has no paired request class in this file.
     */
    public static final class AirborneNotify extends EntMessageNano {

        /**
         * <code>int32 none = 0;</code>
         */
        public static final int none = 0;
        /**
         * <code>int32 max = 7476;</code>
         */
        public static final int max = 7476;
        /**
         * <code>int32 min = 100;</code>
         */
        public static final int min = 100;
        private static volatile AirborneNotify[] _emptyArray;

        /**
         * Shared zero-length array for this notification type.
         */
        public static AirborneNotify[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AirborneNotify[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * string type = 1;
         */
        public String type;
        /**
         * string sub_type = 2;
         */
        public String subType;
        /**
         * map<string, string> ext_info = 3;
         */
        public Map<String, String> extInfo;

        public AirborneNotify() {
            clear();
        }

        /**
         * Resets both strings to "" and extInfo to null, so extInfo must be null-checked after
         * clear() or after a parse that carried no entries.
         */
        public AirborneNotify clear() {
            type = "";
            subType = "";
            extInfo = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // type and subType are sent only when non-empty; neither is checked against any fixed
            // set of values here.
            if (!this.type.equals("")) {
                output.writeString(1, this.type);
            }
            if (!this.subType.equals("")) {
                output.writeString(2, this.subType);
            }
            // extInfo is written as field 3 entries, tag 26, one record per pair.
            if (this.extInfo != null) {
                com.google.protobuf.nano.InternalNano.
                        serializeMapField(output, this.extInfo,
                                3, 9, 9);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Example: type = "a" and subType = "bc" give (1 + 1 + 1) + (1 + 1 + 2) = 7 bytes
            // above the base size.
            int size = super.computeSerializedSize();
            if (!this.type.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(1, this.type);
            }
            if (!this.subType.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(2, this.subType);
            }
            if (this.extInfo != null) {
                size += com.google.protobuf.nano.InternalNano
                        .computeMapFieldSize(this.extInfo, 3, 9, 9);
            }
            return size;
        }

        @Override
        public AirborneNotify mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            com.google.protobuf.nano.MapFactories
                    .MapFactory mapFactory =
                    com.google.protobuf.nano.
                            MapFactories.getMapFactory();
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 = 1 << 3 | 2: type is a length-delimited string, whereas the
                    // responses' result field uses varint tag 8.
                    case 10: {
                        this.type = input.readString();
                        break;
                    }
                    // Tag 18 = 2 << 3 | 2 for subType.
                    case 18: {
                        this.subType = input.readString();
                        break;
                    }
                    // Tag 26 = 3 << 3 | 2, one extInfo entry per record, merged into the existing
                    // map or a new one from the factory.
                    case 26: {
                        this.extInfo = com.google.protobuf.nano.
                                InternalNano.mergeMapEntry(
                                        input, this.extInfo,
                                        mapFactory, 9, 9,
                                        null, 10, 18);
                        break;
                    }
                    default: {
                        if (!WireFormatNano
                                .parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public Uint32 getMaxType() {
            return Uint32.toUInt(7476);
        }

        public Uint32 getMinType() {
            // Returns 100, matching the min constant.
            return Uint32.toUInt(100);
        }

        @Override
        public String toString() {
            String result = super.toString();
            if (result == null || result.isEmpty()) {
                result = "AirborneNotify";
            }
            return result;
        }
    }

    /**
     * Request with a single string field, day, as field 1. Its min constant is 51.
     */
    public static final class CancelAirborneReq extends EntMessageNano {

        /**
         * <code>int32 none = 0;</code>
         */
        public static final int none = 0;
        /**
         * <code>int32 max = 7476;</code>
         */
        public static final int max = 7476;
        /**
         * <code>int32 min = 51;</code>
         */
        public static final int min = 51;
        private static volatile CancelAirborneReq[] _emptyArray;

        /**
         * Shared zero-length array for this request type.
         */
        public static CancelAirborneReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CancelAirborneReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * string day = 1;
         */
        public String day;

        public CancelAirborneReq() {
            clear();
        }

        /**
         * Resets day to "" so writeTo can call equals on it safely.
         */
        public CancelAirborneReq clear() {
            day = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // day is sent only when non-empty, and its text is passed on as given, with no format
            // check here.
            if (!this.day.equals("")) {
                output.writeString(1, this.day);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Counts day as tag 10, a length varint and its UTF-8 bytes; a 10-character ASCII
            // string adds 12 bytes.
            int size = super.computeSerializedSize();
            if (!this.day.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(1, this.day);
            }
            return size;
        }

        @Override
        public CancelAirborneReq mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 = 1 << 3 | 2, field 1, length-delimited, read into day.
                    case 10: {
                        this.day = input.readString();
                        break;
                    }
                    default: {
                        if (!WireFormatNano
                                .parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public Uint32 getMaxType() {
            return Uint32.toUInt(7476);
        }

        public Uint32 getMinType() {
            // Returns 51, matching the min constant.
            return Uint32.toUInt(51);
        }

        @Override
        public String toString() {
            String result = super.toString();
            if (result == null || result.isEmpty()) {
                result = "CancelAirborneReq";
            }
            return result;
        }
    }

    /**
     * Response with only a result code and message, as fields 1 and 2. Its min constant is 52.
     */
    public static final class CancelAirborneResp extends EntMessageNano {

        /**
         * <code>int32 none = 0;</code>
         */
        public static final int none = 0;
        /**
         * <code>int32 max = 7476;</code>
         */
        public static final int max = 7476;
        /**
         * <code>int32 min = 52;</code>
         */
        public static final int min = 52;
        private static volatile CancelAirborneResp[] _emptyArray;

        /**
         * Shared zero-length array for this response type.
         */
        public static CancelAirborneResp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CancelAirborneResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * uint32 result = 1;
         */
        public int result;
        /**
         * string msg = 2;
         */
        public String msg;

        public CancelAirborneResp() {
            clear();
        }

        /**
         * Resets result to 0 and msg to ""; a success reply with result 0 and no message therefore
         * serialises to nothing beyond the base part.
         */
        public CancelAirborneResp clear() {
            result = 0;
            msg = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // result is uint32 field 1, tag 8, and msg below is field 2, tag 18, the same layout
            // as the other responses' first two fields.
            if (this.result != 0) {
                output.writeUInt32(1, this.result);
            }
            if (!this.msg.equals("")) {
                output.writeString(2, this.msg);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Example: result = 1 and msg = "x" give 2 + 3 = 5 bytes above the base size.
            int size = super.computeSerializedSize();
            if (this.result != 0) {
                size += CodedOutputByteBufferNano
                        .computeUInt32Size(1, this.result);
            }
            if (!this.msg.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(2, this.msg);
            }
            return size;
        }

        @Override
        public CancelAirborneResp mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 8 reads result as unsigned; tag 18 below reads msg.
                    case 8: {
                        this.result = input.readUInt32();
                        break;
                    }
                    case 18: {
                        this.msg = input.readString();
                        break;
                    }
                    default: {
                        if (!WireFormatNano
                                .parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public Uint32 getMaxType() {
            return Uint32.toUInt(7476);
        }

        public Uint32 getMinType() {
            // Returns 52, matching the min constant.
            return Uint32.toUInt(52);
        }

        @Override
        public String toString() {
            String result = super.toString();
            if (result == null || result.isEmpty()) {
                result = "CancelAirborneResp";
            }
            return result;
        }
    }
}
