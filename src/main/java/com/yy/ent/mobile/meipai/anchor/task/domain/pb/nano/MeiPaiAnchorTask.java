/*
 * Encodes and decodes a family of protobuf nano messages: request and response pairs for box
 * status, box opening, VIP day and week rankings and an anchor task page, a ten-field broadcast,
 * and the nested records they carry. Outgoing data goes through computeSerializedSize, which also
 * sizes nested messages for their length prefixes, and writeTo, which emits a field only when it
 * holds a non-default value. Incoming bytes go through mergeFrom, which dispatches on each tag and
 * hands nested messages to their own mergeFrom through readMessage. Every constructor calls clear,
 * which also resets cachedSize. Each class shares one lazily created zero-length array through
 * emptyArray.
 */
package com.yy.ent.mobile.meipai.anchor.task.domain.pb.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MapFactories;
import com.google.protobuf.nano.WireFormatNano;
import com.yy.mobile.yyprotocol.core.Uint32;
import com.garvato.core.ent.protos.EntMessageNano;

import java.io.IOException;
import java.util.Map;

/**
 * Protobuf nano messages for this protocol. Each class encodes and decodes its own fields, so
 * field numbers and wire types here must match the peer's definition.
 */
public interface MeiPaiAnchorTask {

    /**
     * Request carrying aid as field 1, uint64. Answered by BoxStatusResp.
     */
    public final static class BoxStatusReq extends EntMessageNano {

        /**
         * Null until emptyArray first runs. After that it holds the single zero-length
         * BoxStatusReq array that every caller of emptyArray receives.
         */
        private static volatile BoxStatusReq[] _emptyArray;

        /**
         * Java has no unsigned long, so the 64 bits of the uint64 field are kept unchanged in this
         * signed field. readUInt64 and writeUInt64 move those bits without altering them.
         */
        public long aid;

        /**
         * none, max and min are compile-time constants, so Java inlines their values into any
         * class that reads them. Such classes must be recompiled when a value here changes.
         */
        public static final int none = 0;
        /**
         * Every request and response class here sets max to 7154. Only min differs between them.
         */
        public static final int max = 7154;
        /**
         * min is different for each message here: 3001 for this request and 3002 for
         * BoxStatusResp. Each response uses its request's value plus one.
         */
        public static final int min = 3001;

        public static BoxStatusReq[] emptyArray() {
            // Double-checked lazy initialisation. The volatile field makes the array visible to
            // other threads once it is set. One zero-length instance is shared, since it cannot be
            // changed.
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new BoxStatusReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Calls clear so that a new instance and a reset one start from identical defaults, with
         * cachedSize at -1.
         */
        public BoxStatusReq() {
            clear();
        }

        /**
         * Returns this so a reused instance can be reset and refilled in one expression, such as
         * msg.clear().mergeFrom(input). Without clear, mergeFrom keeps every field the input does
         * not mention.
         */
        public BoxStatusReq clear() {
            aid = 0L;
            // -1 marks the size as not yet computed. clear resets it so a later size query
            // recomputes it instead of reusing a size from the old contents.
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Zero is the default and is not written. A receiver therefore cannot tell aid 0 apart
            // from a missing aid.
            if (this.aid != 0L) {
                // Field 1 goes out as a tag byte followed by a varint holding 7 bits per byte. For
                // aid 300, which needs 9 bits, that is one tag byte plus two value bytes, three in
                // all.
                output.writeUInt64(1, this.aid);
            }
            // Called after field 1, so whatever the base class writes follows this message's own
            // field.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Each size check must test the same condition as writeTo. A message nested in another
            // is written with this count as its length prefix, so any mismatch corrupts the
            // output.
            int size = super.computeSerializedSize();
            if (this.aid != 0L) {
                // Adds the same count that writeTo produces, 3 for aid 300. A value with the top
                // bit set is held as a negative long and takes all 10 varint bytes, 11 with the
                // tag.
                size += CodedOutputByteBufferNano.computeUInt64Size(1, this.aid);
            }
            return size;
        }

        @Override
        public BoxStatusReq mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // readTag returns 0 at the end of input, which ends the merge. Tag 8 is field 1 as
                // a varint (1 << 3 | 0).
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        // readUInt64 fills a signed long, so values above Long.MAX_VALUE come back
                        // negative.
                        this.aid = input.readUInt64();
                        break;
                    }
                    default: {
                        // Fields this class does not know are skipped, so a sender may add fields
                        // without breaking this reader. A false return ends the message at that
                        // tag.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        /**
         * Returns the same number as max. The literal is repeated instead of read from the
         * constant, so both must be changed together.
         */
        public Uint32 getMaxType() {
            return Uint32.toUInt(7154);
        }

        /**
         * Must match min above. The two values are written separately.
         */
        public Uint32 getMinType() {
            return Uint32.toUInt(3001);
        }

        @Override
        public String toString() {
            // Falls back to the class name when the base toString returns null or an empty string.
            String s = super.toString();
            if (s == null || s.isEmpty()) {
                s = "BoxStatusReq";
            }
            return s;
        }
    }

    /**
     * Response with a Result (field 1), boxStatus (field 2) and a string map extendsInfo (field
     * 3).
     */
    public final static class BoxStatusResp extends EntMessageNano {

        private static volatile BoxStatusResp[] _emptyArray;

        public static final int none = 0;
        public static final int max = 7154;
        public static final int min = 3002;
        /**
         * mergeFrom creates this Result only when a field-1 record arrives. After parsing a reply
         * without one it stays null, so callers must check before reading code.
         */
        public Result result;
        /**
         * int32 field 2. Zero both clears it and keeps it off the wire, so a reader cannot tell a
         * status of 0 from no status.
         */
        public int boxStatus;
        /**
         * String-to-string map for field 3. mergeFrom adds to whatever map is already held, so
         * entries from an earlier parse remain unless clear runs first.
         */
        public Map<String, String> extendsInfo;


        /**
         * Same double-checked creation as in BoxStatusReq, with its own field but the shared
         * InternalNano.LAZY_INIT_LOCK, so callers on several threads all receive one array.
         */
        public static BoxStatusResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new BoxStatusResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public BoxStatusResp() {
            clear();
        }

        public BoxStatusResp clear() {
            // null means absent: result is then neither written nor counted in the size.
            result = null;
            boxStatus = 0;
            // null is the cleared state of the map. It is created only when an entry is read.
            extendsInfo = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (this.result != null) {
                // A non-null Result is written even when its own fields are defaults. The reader
                // therefore still creates a Result object instead of leaving the field null.
                output.writeMessage(1, this.result);
            }
            if (this.boxStatus != 0) {
                // A negative boxStatus encodes as a 10-byte varint because int32 is sign-extended.
                output.writeInt32(2, this.boxStatus);
            }
            if (this.extendsInfo != null) {
                // Written as one tag-26 record per entry, with string key and value (type code 9).
                // A null map writes nothing.
                InternalNano.serializeMapField(output, this.extendsInfo, 3, 9, 9);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.result != null) {
                // Counts the tag byte, the length varint and Result's own size. For code 1 and an
                // empty message, Result's fields take 2 bytes (tag 8 and value 1), so field 1
                // costs 1 + 1 + 2 = 4 bytes, plus whatever Result's super.computeSerializedSize
                // adds.
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.result);
            }
            if (this.boxStatus != 0) {
                // Matches writeTo. A boxStatus of 5 adds 2 bytes, while -1 adds 11: one tag byte
                // and ten varint bytes.
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.boxStatus);
            }
            if (this.extendsInfo != null) {
                // Must use the same field number and types as serializeMapField in writeTo, or the
                // computed length will not match the bytes written.
                size += InternalNano.computeMapFieldSize(this.extendsInfo, 3, 9, 9);
            }
            return size;
        }

        @Override
        public BoxStatusResp mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            // Obtained once per merge and used to create extendsInfo when the first entry arrives.
            MapFactories.MapFactory mapFactory = MapFactories.getMapFactory();
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        // A repeated field 1 is merged into the existing Result instead of
                        // replacing it. Fields it does not set keep their earlier values.
                        if (this.result == null) {
                            this.result = new Result();
                        }
                        // Reads a length prefix and merges exactly that many bytes into result.
                        input.readMessage(this.result);
                        break;
                    }
                    // Tag 16 is field 2 as a varint.
                    case 16: {
                        // When field 2 appears more than once, the last value is kept. A 10-byte
                        // negative varint comes back as the same negative int.
                        this.boxStatus = input.readInt32();
                        break;
                    }
                    // Tag 26 is field 3, length-delimited.
                    case 26: {
                        // Each tag-26 record holds one map entry. The two 9s are protobuf's string
                        // type code for key and value, and 10 and 18 are the key and value tags
                        // inside the entry (fields 1 and 2, length-delimited). The map is created
                        // on the first entry when it is null. A later entry with the same key
                        // replaces the earlier one.
                        this.extendsInfo = InternalNano.mergeMapEntry(input, this.extendsInfo,
                                mapFactory, 9, 9, null, 10, 18);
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
            return Uint32.toUInt(7154);
        }

        public Uint32 getMinType() {
            return Uint32.toUInt(3002);
        }

        @Override
        public String toString() {
            String s = super.toString();
            if (s == null || s.isEmpty()) {
                s = "BoxStatusResp";

            }
            return s;
        }
    }

    /**
     * Request with aid and boxId as fields 1 and 2, both uint64. Zero values are not sent.
     */
    public final static class OpenBoxReq extends EntMessageNano {

        private static volatile OpenBoxReq[] _emptyArray;

        /**
         * uint64 field 1 kept in a signed long. Zero is never written, and mergeFrom leaves aid at
         * its current value when field 1 is missing.
         */
        public long aid;
        /**
         * uint64 field 2, handled like aid. A boxId of 0 cannot be sent, since 0 is the value that
         * means absent.
         */
        public long boxId;

        public static final int none = 0;
        public static final int max = 7154;
        public static final int min = 3007;
        
        public static OpenBoxReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new OpenBoxReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public OpenBoxReq() {
            clear();
        }

        public OpenBoxReq clear() {
            aid = 0L;
            boxId = 0L;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (this.aid != 0L) {
                output.writeUInt64(1, this.aid);
            }
            if (this.boxId != 0L) {
                // Field 2 is written after field 1. mergeFrom accepts the two in either order
                // because it dispatches on each tag separately.
                output.writeUInt64(2, this.boxId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.aid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, this.aid);
            }
            if (this.boxId != 0L) {
                // For boxId 1 this adds 2 bytes, a tag byte and a one-byte varint. For boxId 128
                // it adds 3, since 128 needs a second varint byte.
                size += CodedOutputByteBufferNano.computeUInt64Size(2, this.boxId);
            }
            return size;
        }

        @Override
        public OpenBoxReq mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        this.aid = input.readUInt64();
                        break;
                    }
                    case 16: {
                        // boxId arrives under tag 16. If field 2 repeats, the last value replaces
                        // the earlier ones.
                        this.boxId = input.readUInt64();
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
            return Uint32.toUInt(7154);
        }

        public Uint32 getMinType() {
            return Uint32.toUInt(3007);
        }

        @Override
        public String toString() {
            String s = super.toString();
            if (s == null || s.isEmpty()) {
                s = "OpenBoxReq";
            }
            return s;
        }
    }

    /**
     * Response with a Result and an optional GiftInfo. Either one may be null after parsing if it
     * was absent.
     */
    public final static class OpenBoxResp extends EntMessageNano {

        private static volatile OpenBoxResp[] _emptyArray;

        public static final int none = 0;
        public static final int max = 7154;
        public static final int min = 3008;
        public Result result;
        public GiftInfo giftInfo;


        public static OpenBoxResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new OpenBoxResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public OpenBoxResp() {
            clear();
        }

        public OpenBoxResp clear() {
            result = null;
            giftInfo = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (this.result != null) {
                output.writeMessage(1, this.result);
            }
            if (this.giftInfo != null) {
                // writeMessage writes GiftInfo's size as a length prefix before its fields. That
                // size is the one cached when this message was sized, so GiftInfo must not change
                // between sizing and writing.
                output.writeMessage(2, this.giftInfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.result != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.result);
            }
            if (this.giftInfo != null) {
                // computeMessageSize recomputes GiftInfo's size and stores it in GiftInfo's
                // cachedSize. writeMessage in writeTo then uses that stored size for the length
                // prefix.
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.giftInfo);
            }
            return size;
        }

        @Override
        public OpenBoxResp mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        if (this.result == null) {
                            // The Result is created before reading. An empty field-1 record
                            // therefore still leaves a non-null Result with code 0 and an empty
                            // message.
                            this.result = new Result();
                        }
                        input.readMessage(this.result);
                        break;
                    }
                    // Tag 18 is field 2, length-delimited (2 << 3 | 2).
                    case 18: {
                        // As with result, a second field-2 record merges into the existing
                        // GiftInfo.
                        if (this.giftInfo == null) {
                            this.giftInfo = new GiftInfo();
                        }
                        input.readMessage(this.giftInfo);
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
            return Uint32.toUInt(7154);
        }

        public Uint32 getMinType() {
            return Uint32.toUInt(3008);
        }

        @Override
        public String toString() {
            String s = super.toString();
            if (s == null || s.isEmpty()) {
                s = "OpenBoxResp";
            }
            return s;
        }
    }

    /**
     * Nested message with three string fields. It has no min or max values.
     */
    public final static class GiftInfo extends EntMessageNano {

        private static volatile GiftInfo[] _emptyArray;

        /**
         * name, url and desc are fields 1 to 3, all strings. clear sets each to the empty string,
         * which is also how an absent field reads after parsing.
         */
        public String name;
        public String url;
        public String desc;


        public static GiftInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GiftInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public GiftInfo() {
            clear();
        }

        public GiftInfo clear() {
            name = "";
            url = "";
            desc = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // String fields must not be null, because equals is called on them. A null name throws
            // NullPointerException here and in computeSerializedSize. An empty string counts as
            // absent and is not written.
            if (!this.name.equals("")) {
                // Written as tag, UTF-8 length and bytes. A name of "abc" takes 1 + 1 + 3 = 5
                // bytes.
                output.writeString(1, this.name);
            }
            if (!this.url.equals("")) {
                output.writeString(2, this.url);
            }
            if (!this.desc.equals("")) {
                output.writeString(3, this.desc);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.name.equals("")) {
                // computeStringSize counts UTF-8 bytes, not chars. A name of two Chinese
                // characters is 6 bytes, so the field adds 1 + 1 + 6 = 8.
                size += CodedOutputByteBufferNano.computeStringSize(1, this.name);
            }
            if (!this.url.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.url);
            }
            if (!this.desc.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.desc);
            }
            return size;
        }

        @Override
        public GiftInfo mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        // readString decodes UTF-8. A second field-1 record replaces the earlier
                        // name instead of appending to it.
                        this.name = input.readString();
                        break;
                    }
                    case 18: {
                        this.url = input.readString();
                        break;
                    }
                    case 26: {
                        this.desc = input.readString();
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

        @Override
        public String toString() {
            String s = super.toString();
            if (s == null || s.isEmpty()) {
                s = "GiftInfo";
            }
            return s;
        }
    }

    /**
     * Response with a Result and a repeated VipRank list in field 2.
     */
    public final static class VipDayRankResp extends EntMessageNano {

        private static volatile VipDayRankResp[] _emptyArray;

        public static final int none = 0;
        public static final int max = 7154;
        public static final int min = 3006;
        public Result result;
        /**
         * mergeFrom fills each slot it adds with a new VipRank, so a parsed array holds no null
         * slots. An array assigned by a caller may still hold them.
         */
        public VipRank[] vipDayRanks;


        public static VipDayRankResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new VipDayRankResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public VipDayRankResp() {
            clear();
        }

        public VipDayRankResp clear() {
            result = null;
            // Reset to the shared empty array instead of null, so reading length needs no null
            // check. The writers also accept a null array.
            vipDayRanks = VipRank.emptyArray();
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (this.result != null) {
                // result is written before the ranks, so the output lists fields in ascending
                // number. mergeFrom does not depend on that order.
                output.writeMessage(1, this.result);
            }
            // Null elements are skipped. Every other element is written as its own tag-18 record;
            // messages are never packed.
            if (this.vipDayRanks != null && this.vipDayRanks.length > 0) {
                for (int i = 0; i < this.vipDayRanks.length; i++) {
                    VipRank element = this.vipDayRanks[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.result != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.result);
            }
            // Skips null elements exactly as writeTo does, so the count matches the bytes written.
            if (this.vipDayRanks != null && this.vipDayRanks.length > 0) {
                for (int i = 0; i < this.vipDayRanks.length; i++) {
                    VipRank element = this.vipDayRanks[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public VipDayRankResp mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        if (this.result == null) {
                            this.result = new Result();
                        }
                        input.readMessage(this.result);
                        break;
                    }
                    case 18: {
                        // Tag 18 is field 2 as a length-delimited message.
                        // getRepeatedFieldArrayLength counts how many tag-18 records follow back
                        // to back, starting with the one just read, and leaves the read position
                        // unchanged. This lets the array grow once per run instead of once per
                        // element.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        // New ranks are appended after any already held, so merging twice
                        // accumulates entries. For example, 2 existing ranks plus a run of 3 gives
                        // an array of 5, with the new ones at indexes 2 to 4.
                        int i = this.vipDayRanks == null ? 0 : this.vipDayRanks.length;
                        // i + arrayLength is at least 1, since the count includes the record just
                        // read. The last slot is therefore always filled below.
                        VipRank[] newArray = new VipRank[i + arrayLength];
                        // The check also covers a null vipDayRanks. In that case i is 0, and
                        // System.arraycopy with a null source throws even when copying nothing.
                        if (i != 0) {
                            System.arraycopy(this.vipDayRanks, 0, newArray, 0, i);
                        }
                        // Every element but the last is known to be followed by another tag 18, so
                        // readTag here only steps past that tag. The outer loop reads the tag
                        // after the last element.
                        for (; i < newArray.length - 1; ++i) {
                            newArray[i] = new VipRank();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // The last element is read without consuming the following tag
                        newArray[i] = new VipRank();
                        input.readMessage(newArray[i]);
                        // The field is replaced only after the whole run has been read. If
                        // readMessage throws partway, vipDayRanks keeps its old array.
                        this.vipDayRanks = newArray;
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
            return Uint32.toUInt(7154);
        }

        public Uint32 getMinType() {
            return Uint32.toUInt(3006);
        }

        @Override
        public String toString() {
            String s = super.toString();
            if (s == null || s.isEmpty()) {
                s = "VipDayRankResp";

            }
            return s;
        }
    }

    /**
     * Request with aid (uint64) and date (string) as fields 1 and 2.
     */
    public final static class VipDayRankReq extends EntMessageNano {

        private static volatile VipDayRankReq[] _emptyArray;

        public long aid;
        /**
         * String field 2. No format is checked here, so any non-null string is sent as given.
         */
        public String date;

        public static final int none = 0;
        public static final int max = 7154;
        public static final int min = 3005;

        public static VipDayRankReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new VipDayRankReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public VipDayRankReq() {
            clear();
        }

        public VipDayRankReq clear() {
            aid = 0L;
            date = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (this.aid != 0L) {
                output.writeUInt64(1, this.aid);
            }
            // date must be non-null for the same reason. An empty date is not sent.
            if (!this.date.equals("")) {
                output.writeString(2, this.date);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.aid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, this.aid);
            }
            if (!this.date.equals("")) {
                // For a date of 10 ASCII characters the field adds 1 + 1 + 10 = 12 bytes.
                size += CodedOutputByteBufferNano.computeStringSize(2, this.date);
            }
            return size;
        }

        @Override
        public VipDayRankReq mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        this.aid = input.readUInt64();
                        break;
                    }
                    case 18: {
                        // A later field-2 record replaces the earlier date. A zero-length record
                        // yields an empty string, which reads the same as no date.
                        this.date = input.readString();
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
            return Uint32.toUInt(7154);
        }

        public Uint32 getMinType() {
            return Uint32.toUInt(3005);
        }

        @Override
        public String toString() {
            String s = super.toString();
            if (s == null || s.isEmpty()) {
                s = "VipDayRankReq";
            }
            return s;
        }
    }

    /**
     * Response with a Result and a repeated VipRank list in field 2.
     */
    public final static class VipWeekRankResp extends EntMessageNano {

        private static volatile VipWeekRankResp[] _emptyArray;

        public static final int none = 0;
        public static final int max = 7154;
        public static final int min = 3004;
        public Result result;
        /**
         * Uses the same VipRank type and emptyArray as vipDayRanks in VipDayRankResp, so both
         * responses decode ranks the same way under tag 18.
         */
        public VipRank[] vipWeekRanks;


        public static VipWeekRankResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new VipWeekRankResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public VipWeekRankResp() {
            clear();
        }

        public VipWeekRankResp clear() {
            result = null;
            // Shared zero-length array, so clearing does not allocate.
            vipWeekRanks = VipRank.emptyArray();
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (this.result != null) {
                output.writeMessage(1, this.result);
            }
            // Null ranks are left out. Each present rank becomes a separate field-2 record.
            if (this.vipWeekRanks != null && this.vipWeekRanks.length > 0) {
                for (int i = 0; i < this.vipWeekRanks.length; i++) {
                    VipRank element = this.vipWeekRanks[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.result != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.result);
            }
            // Must skip the same null elements as writeTo.
            if (this.vipWeekRanks != null && this.vipWeekRanks.length > 0) {
                for (int i = 0; i < this.vipWeekRanks.length; i++) {
                    VipRank element = this.vipWeekRanks[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public VipWeekRankResp mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        if (this.result == null) {
                            this.result = new Result();
                        }
                        input.readMessage(this.result);
                        break;
                    }
                    case 18: {
                        // Same scheme as in VipDayRankResp: the number of consecutive tag-18
                        // records sizes the array once, and the read position does not move.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        // Appends after any ranks already held, so a second merge adds to the list
                        // instead of replacing it.
                        int i = this.vipWeekRanks == null ? 0 : this.vipWeekRanks.length;
                        VipRank[] newArray = new VipRank[i + arrayLength];
                        // Also guards a null vipWeekRanks. There i is 0, and System.arraycopy
                        // would throw on the null source.
                        if (i != 0) {
                            System.arraycopy(this.vipWeekRanks, 0, newArray, 0, i);
                        }
                        // All but the last element are followed by a known tag 18, which is
                        // consumed here. The tag after the last element is left for the outer
                        // loop.
                        for (; i < newArray.length - 1; ++i) {
                            newArray[i] = new VipRank();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // The last element is read without consuming the following tag
                        newArray[i] = new VipRank();
                        input.readMessage(newArray[i]);
                        // Assigned only after the full run is read, so a failed read leaves
                        // vipWeekRanks unchanged.
                        this.vipWeekRanks = newArray;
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
            return Uint32.toUInt(7154);
        }

        public Uint32 getMinType() {
            return Uint32.toUInt(3004);
        }

        @Override
        public String toString() {
            String s = super.toString();
            if (s == null || s.isEmpty()) {
                s = "VipWeekRankResp";

            }
            return s;
        }
    }

    /**
     * Request carrying only aid as field 1.
     */
    public final static class VipWeekRankReq extends EntMessageNano {

        private static volatile VipWeekRankReq[] _emptyArray;

        /**
         * uint64 field 1 and the only field, kept in a signed long like aid in BoxStatusReq.
         */
        public long aid;

        public static final int none = 0;
        public static final int max = 7154;
        public static final int min = 3003;

        public static VipWeekRankReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new VipWeekRankReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public VipWeekRankReq() {
            clear();
        }

        public VipWeekRankReq clear() {
            aid = 0L;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (this.aid != 0L) {
                // With aid 0 nothing is written here, so the message carries no field bytes of its
                // own.
                output.writeUInt64(1, this.aid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.aid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, this.aid);
            }
            return size;
        }

        @Override
        public VipWeekRankReq mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        // A repeated field 1 overwrites aid with the last value seen.
                        this.aid = input.readUInt64();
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
            return Uint32.toUInt(7154);
        }

        public Uint32 getMinType() {
            return Uint32.toUInt(3003);
        }

        @Override
        public String toString() {
            String s = super.toString();
            if (s == null || s.isEmpty()) {
                s = "VipWeekRankReq";
            }
            return s;
        }
    }

    /**
     * One entry of a rank list. It is used by both VipDayRankResp and VipWeekRankResp.
     */
    public final static class VipRank extends EntMessageNano {

        private static volatile VipRank[] _emptyArray;

        /**
         * uid, openid and diamond are signed int64 fields 1, 2 and 6. Negative values come back
         * unchanged after a round trip.
         */
        public long uid;
        public long openid;
        /**
         * nick, avatar and date are string fields 3, 4 and 7. clear sets them to the empty string,
         * and mergeFrom replaces them only when their tag appears.
         */
        public String nick;
        public String avatar;
        /**
         * int32 field 5. Nothing here limits its range.
         */
        public int colorType;
        public long diamond;
        public String date;


        /**
         * Also used by VipDayRankResp.clear and VipWeekRankResp.clear, so a cleared rank list in
         * either response is this same array.
         */
        public static VipRank[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new VipRank[0];
                    }
                }
            }
            return _emptyArray;
        }

        public VipRank() {
            clear();
        }

        /**
         * mergeFrom in both rank responses creates each VipRank with new, so every parsed rank
         * starts from these defaults before its fields are read.
         */
        public VipRank clear() {
            uid = 0L;
            openid = 0L;
            nick = "";
            avatar = "";
            colorType = 0;
            diamond = 0L;
            date = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (this.uid != 0L) {
                // uid, openid and diamond are signed int64 on the wire, whereas aid uses uint64. A
                // negative value still encodes, but as a 10-byte varint.
                output.writeInt64(1, this.uid);
            }
            if (this.openid != 0L) {
                output.writeInt64(2, this.openid);
            }
            // nick, avatar and date must not be null. Empty values are left off the wire.
            if (!this.nick.equals("")) {
                output.writeString(3, this.nick);
            }
            if (!this.avatar.equals("")) {
                output.writeString(4, this.avatar);
            }
            if (this.colorType != 0) {
                // int32 varints are sign-extended, so a negative colorType takes 10 bytes.
                output.writeInt32(5, this.colorType);
            }
            if (this.diamond != 0L) {
                output.writeInt64(6, this.diamond);
            }
            if (!this.date.equals("")) {
                output.writeString(7, this.date);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.uid != 0L) {
                // uid 1 adds 2 bytes. uid -1 adds 11, since the int64 varint of a negative number
                // needs all ten bytes.
                size += CodedOutputByteBufferNano.computeInt64Size(1, this.uid);
            }
            if (this.openid != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, this.openid);
            }
            if (!this.nick.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.nick);
            }
            if (!this.avatar.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.avatar);
            }
            if (this.colorType != 0) {
                // Matches the writeTo branch: a colorType of 3 adds 2 bytes.
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.colorType);
            }
            if (this.diamond != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(6, this.diamond);
            }
            if (!this.date.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(7, this.date);
            }
            return size;
        }

        @Override
        public VipRank mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        // readInt64 returns the full 64-bit value, so a negative uid written by
                        // writeInt64 comes back the same.
                        this.uid = input.readInt64();
                        break;
                    }
                    case 16: {
                        this.openid = input.readInt64();
                        break;
                    }
                    case 26: {
                        this.nick = input.readString();
                        break;
                    }
                    // Tag 34 is avatar, field 4 length-delimited (4 << 3 | 2).
                    case 34: {
                        this.avatar = input.readString();
                        break;
                    }
                    // Tag 40 is colorType, field 5 as a varint (5 << 3 | 0).
                    case 40: {
                        this.colorType = input.readInt32();
                        break;
                    }
                    // Tag 48 is diamond, field 6 as a varint (6 << 3 | 0).
                    case 48: {
                        this.diamond = input.readInt64();
                        break;
                    }
                    // Tag 58 is date, field 7 length-delimited (7 << 3 | 2).
                    case 58: {
                        this.date = input.readString();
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

        @Override
        public String toString() {
            String s = super.toString();
            if (s == null || s.isEmpty()) {
                s = "VipRank";
            }
            return s;
        }
    }

    /**
     * Status nested as field 1 in each response here: code in field 1, message in field 2.
     */
    public final static class Result extends EntMessageNano {

        private static volatile Result[] _emptyArray;

        /**
         * int32 field 1. This class gives no code any special meaning.
         */
        public int code;
        /**
         * String field 2. clear sets it to empty, and it must not be null when the message is
         * sized or written.
         */
        public String message;

        public static Result[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Result[0];
                    }
                }
            }
            return _emptyArray;
        }

        public Result() {
            clear();
        }

        /**
         * Runs through the constructor whenever a response's mergeFrom creates a Result, so a
         * parsed status starts from code 0 and an empty message.
         */
        public Result clear() {
            code = 0;
            message = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (this.code != 0) {
                // code 0 is the default and is not sent. A reader sees 0 both for an explicit 0
                // and for a missing code.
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
            if (this.code != 0) {
                // A code of 200 needs two varint bytes because it exceeds 127, so with the tag it
                // adds 3.
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.code);
            }
            if (!this.message.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.message);
            }
            return size;
        }

        @Override
        public Result mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // When Result is nested, readMessage limits the input to the nested length.
                    // Reaching that limit gives tag 0 and ends this loop without touching the
                    // outer message's bytes.
                    case 0:
                        return this;
                    case 8: {
                        // A negative code sent as a ten-byte varint is read back as the same int.
                        this.code = input.readInt32();
                        break;
                    }
                    case 18: {
                        this.message = input.readString();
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

        @Override
        public String toString() {
            String s = super.toString();
            if (s == null || s.isEmpty()) {
                s = "Result";
            }
            return s;
        }
    }

    /**
     * Message with ten fields, the last a string map in field 10. Tags run 8 to 82, one per field.
     */
    public final static class TaskBroadcast extends EntMessageNano {

        private static volatile TaskBroadcast[] _emptyArray;

        /**
         * Fields 1 to 9 follow declaration order. type, level, taskId and starNum are int32
         * varints, and the other five are strings. extendsInfo is field 10.
         */
        public int type;
        public String content;
        public int level;
        public int taskId;
        public String taskName;
        public String progressText;
        public String nickName;
        public String anchorAvatar;
        public int starNum;
        /**
         * A caller may also assign a map directly. writeTo sends it whenever it is non-null.
         */
        public Map<String, String> extendsInfo;

        public static final int none = 0;
        public static final int max = 7154;
        /**
         * 1001 sets this message apart from the 3001 to 3008 request and response values in this
         * file.
         */
        public static final int min = 1001;


        public static TaskBroadcast[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new TaskBroadcast[0];
                    }
                }
            }
            return _emptyArray;
        }

        public TaskBroadcast() {
            clear();
        }

        /**
         * Every field returns to its wire default, so a cleared broadcast writes no field bytes of
         * its own.
         */
        public TaskBroadcast clear() {
            type = 0;
            content = "";
            level = 0;
            taskId = 0;
            taskName = "";
            progressText = "";
            nickName = "";
            anchorAvatar = "";
            starNum = 0;
            // Left null until the first map entry is read. A null map writes nothing.
            extendsInfo = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (this.type != 0) {
                // type 0 is not sent, so a reader cannot tell type 0 from a broadcast that omits
                // it.
                output.writeInt32(1, this.type);
            }
            // Every string field of this message must be non-null before writing. Empty strings
            // are not written.
            if (!this.content.equals("")) {
                output.writeString(2, this.content);
            }
            if (this.level != 0) {
                // level and taskId, fields 3 and 4, follow the same rule that zero means absent.
                output.writeInt32(3, this.level);
            }
            if (this.taskId != 0) {
                output.writeInt32(4, this.taskId);
            }
            if (!this.taskName.equals("")) {
                output.writeString(5, this.taskName);
            }
            if (!this.progressText.equals("")) {
                output.writeString(6, this.progressText);
            }
            if (!this.nickName.equals("")) {
                output.writeString(7, this.nickName);
            }
            if (!this.anchorAvatar.equals("")) {
                output.writeString(8, this.anchorAvatar);
            }
            if (this.starNum != 0) {
                // starNum, field 9, is the last scalar. A value of 0 is left off like the others.
                output.writeInt32(9, this.starNum);
            }
            if (this.extendsInfo != null) {
                // Field 10 with string keys and values. It must use the same field number and
                // types as the size call below and the tag-82 case in mergeFrom.
                InternalNano.serializeMapField(output, this.extendsInfo, 10, 9, 9);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.type != 0) {
                // Each branch below mirrors one in writeTo, in the same order and with the same
                // condition.
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.type);
            }
            if (!this.content.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.content);
            }
            if (this.level != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.level);
            }
            if (this.taskId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.taskId);
            }
            if (!this.taskName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.taskName);
            }
            if (!this.progressText.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, this.progressText);
            }
            if (!this.nickName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(7, this.nickName);
            }
            if (!this.anchorAvatar.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(8, this.anchorAvatar);
            }
            if (this.starNum != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(9, this.starNum);
            }
            if (this.extendsInfo != null) {
                // Each map entry counts as its own field-10 record: a tag byte, a length varint
                // and an entry holding the key as field 1 and the value as field 2.
                size += InternalNano.computeMapFieldSize(this.extendsInfo, 10, 9, 9);
            }
            return size;
        }

        @Override
        public TaskBroadcast mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            // Obtained once per merge and used only if a tag-82 map entry is read.
            MapFactories.MapFactory mapFactory = MapFactories.getMapFactory();
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        // type is read from tag 8. A repeat replaces the earlier value.
                        this.type = input.readInt32();
                        break;
                    }
                    case 18: {
                        this.content = input.readString();
                        break;
                    }
                    // Tag 24 is level, field 3 as a varint (3 << 3 | 0).
                    case 24: {
                        this.level = input.readInt32();
                        break;
                    }
                    // Tag 32 is taskId, field 4 as a varint (4 << 3 | 0).
                    case 32: {
                        this.taskId = input.readInt32();
                        break;
                    }
                    // Tag 42 is taskName, field 5 length-delimited (5 << 3 | 2).
                    case 42: {
                        this.taskName = input.readString();
                        break;
                    }
                    // Tag 50 is progressText, field 6 length-delimited (6 << 3 | 2).
                    case 50: {
                        this.progressText = input.readString();
                        break;
                    }
                    // Tag 58 is nickName, field 7 length-delimited.
                    case 58: {
                        this.nickName = input.readString();
                        break;
                    }
                    // Tag 66 is anchorAvatar, field 8 length-delimited (8 << 3 | 2).
                    case 66: {
                        this.anchorAvatar = input.readString();
                        break;
                    }
                    // Tag 72 is field 9 as a varint (9 << 3 | 0).
                    case 72: {
                        this.starNum = input.readInt32();
                        break;
                    }
                    // Tag 82 is field 10, length-delimited.
                    case 82: {
                        // Tag 82 is field 10, length-delimited (10 << 3 | 2). Each occurrence adds
                        // one string-to-string entry, and the map is created on first use.
                        this.extendsInfo = InternalNano.mergeMapEntry(input, this.extendsInfo,
                                mapFactory, 9, 9, null, 10, 18);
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
            return Uint32.toUInt(7154);
        }

        public Uint32 getMinType() {
            return Uint32.toUInt(1001);
        }

        @Override
        public String toString() {
            String s = super.toString();
            if (s == null || s.isEmpty()) {
                s = "TaskBroadcast";
            }
            return s;
        }
    }

    /**
     * Request for the anchor's task page; aid is field 1, uint64. Answered by AnchorTaskResp.
     */
    public final static class AnchorTaskReq extends EntMessageNano {
        private static volatile AnchorTaskReq[] _emptyArray;

        public static final int none = 0;
        public static final int max = 7154;
        public static final int min = 3009;
        /**
         * uint64 field 1, kept in a signed long. Zero is not sent.
         */
        public long aid;

        public static AnchorTaskReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AnchorTaskReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public AnchorTaskReq() {
            clear();
        }

        public AnchorTaskReq clear() {
            aid = 0L;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (this.aid != 0L) {
                // Encoded exactly like aid in BoxStatusReq, so the two requests produce the same
                // field bytes. They differ only in their min values.
                output.writeUInt64(1, this.aid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.aid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, this.aid);
            }
            return size;
        }

        @Override
        public AnchorTaskReq mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        // A repeated field 1 keeps the last aid.
                        this.aid = input.readUInt64();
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
            return Uint32.toUInt(7154);
        }

        public Uint32 getMinType() {
            return Uint32.toUInt(3009);
        }

        @Override
        public String toString() {
            String s = super.toString();
            if (s == null || s.isEmpty()) {
                s = "AnchorTaskReq";
            }
            return s;
        }
    }

    /**
     * Response with a Result, the anchor's card and the gift, live and fan-club task lists.
     */
    public final static class AnchorTaskResp extends EntMessageNano {
        private static volatile AnchorTaskResp[] _emptyArray;

        public static final int none = 0;
        public static final int max = 7154;
        public static final int min = 3010;
        /**
         * Status in field 1. mergeFrom creates it on the first field-1 record and merges any later
         * one into it.
         */
        public Result result;
        /**
         * The anchor's card in field 2. It is null unless set or parsed.
         */
        public AnchorInfo anchor;
        /**
         * giftTaskList is field 3 and liveTaskList is field 4. Both hold TaskInfo records and are
         * told apart on the wire only by field number.
         */
        public TaskInfo[] giftTaskList;
        public TaskInfo[] liveTaskList;
        /**
         * Field 5, nested. It carries its own TaskInfo list as its field 3.
         */
        public FanClubTask fanClubTask;

        public static AnchorTaskResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AnchorTaskResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public AnchorTaskResp() {
            clear();
        }

        public AnchorTaskResp clear() {
            result = null;
            anchor = null;
            // After clear the lists have length 0 rather than null. mergeFrom then copies nothing
            // and starts filling at index 0.
            giftTaskList = TaskInfo.emptyArray();
            liveTaskList = TaskInfo.emptyArray();
            fanClubTask = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (this.result != null) {
                output.writeMessage(1, this.result);
            }
            if (this.anchor != null) {
                output.writeMessage(2, this.anchor);
            }
            // Gift tasks go out before live tasks, each element as its own field-3 record. Null
            // elements are dropped, so a reader can get fewer entries than the array length.
            if (this.giftTaskList != null && this.giftTaskList.length > 0) {
                for (int i = 0; i < this.giftTaskList.length; i++) {
                    TaskInfo element = this.giftTaskList[i];
                    if (element != null) {
                        output.writeMessage(3, element);
                    }
                }
            }
            // Field-4 records follow all field-3 records. mergeFrom would still accept them
            // interleaved, appending each run to its own list.
            if (this.liveTaskList != null && this.liveTaskList.length > 0) {
                for (int i = 0; i < this.liveTaskList.length; i++) {
                    TaskInfo element = this.liveTaskList[i];
                    if (element != null) {
                        output.writeMessage(4, element);
                    }
                }
            }
            if (this.fanClubTask != null) {
                // Written last as field 5, with its task list nested inside it.
                output.writeMessage(5, this.fanClubTask);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.result != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.result);
            }
            if (this.anchor != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.anchor);
            }
            // Both loops skip null elements just as writeTo does, and must keep doing so for the
            // count to match the bytes written.
            if (this.giftTaskList != null && this.giftTaskList.length > 0) {
                for (int i = 0; i < this.giftTaskList.length; i++) {
                    TaskInfo element = this.giftTaskList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                    }
                }
            }
            if (this.liveTaskList != null && this.liveTaskList.length > 0) {
                for (int i = 0; i < this.liveTaskList.length; i++) {
                    TaskInfo element = this.liveTaskList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(4, element);
                    }
                }
            }
            if (this.fanClubTask != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(5, this.fanClubTask);
            }
            return size;
        }

        @Override
        public AnchorTaskResp mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        if (this.result == null) {
                            this.result = new Result();
                        }
                        input.readMessage(this.result);
                        break;
                    }
                    case 18: {
                        // Tag 18 is anchor, field 2 length-delimited. A second record merges into
                        // the existing AnchorInfo and keeps fields it does not set.
                        if (this.anchor == null) {
                            this.anchor = new AnchorInfo();
                        }
                        input.readMessage(this.anchor);
                        break;
                    }
                    case 26: {
                        // Counts consecutive tag-26 records. A tag-34 record ends the run. If gift
                        // tasks resume afterwards, they form a new run that is appended to this
                        // list. For tags 26, 26, 34, 26, the gift list ends with 3 entries and the
                        // live list with 1.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                        int i = this.giftTaskList == null ? 0 : this.giftTaskList.length;
                        TaskInfo[] newArray = new TaskInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.giftTaskList, 0, newArray, 0, i);
                        }
                        // Each element except the last is followed by a tag 26 already known from
                        // the count, and readTag steps over it.
                        for (; i < newArray.length - 1; ++i) {
                            newArray[i] = new TaskInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new TaskInfo();
                        input.readMessage(newArray[i]);
                        // Assigned only after the whole run is read, so an IOException partway
                        // through leaves the earlier list in place.
                        this.giftTaskList = newArray;
                        break;
                    }
                    case 34: {
                        // Same run scheme for live tasks under tag 34, field 4 length-delimited (4
                        // << 3 | 2).
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                        int i = this.liveTaskList == null ? 0 : this.liveTaskList.length;
                        TaskInfo[] newArray = new TaskInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.liveTaskList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; ++i) {
                            newArray[i] = new TaskInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new TaskInfo();
                        input.readMessage(newArray[i]);
                        this.liveTaskList = newArray;
                        break;
                    }
                    case 42: {
                        // Tag 42 is fanClubTask, field 5 length-delimited (5 << 3 | 2).
                        if (this.fanClubTask == null) {
                            this.fanClubTask = new FanClubTask();
                        }
                        // readMessage runs FanClubTask.mergeFrom on the nested bytes. A second
                        // field-5 record therefore appends its tasks to the list already held
                        // instead of replacing it.
                        input.readMessage(this.fanClubTask);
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
            return Uint32.toUInt(7154);
        }

        public Uint32 getMinType() {
            return Uint32.toUInt(3010);
        }

        @Override
        public String toString() {
            String s = super.toString();
            if (s == null || s.isEmpty()) {
                s = "AnchorTaskResp";
            }
            return s;
        }
    }

    /**
     * The anchor's card in AnchorTaskResp.
     */
    public final static class AnchorInfo extends EntMessageNano {
        private static volatile AnchorInfo[] _emptyArray;
        /**
         * Five string fields (1, 2, 3, 5, 6) and four int32 fields (4, 7, 8, 9). clear sets the
         * strings to empty and the ints to 0, which are also the values kept off the wire.
         */
        public String avatar;
        public String avatarFrame;
        public String nickname;
        public int sex;
        public String anchorLevelIcon;
        public String titleIcon;
        public int anchorLevel;
        /**
         * nextExp and exp are separate int32 fields. Nothing here relates them to each other or to
         * anchorLevel.
         */
        public int nextExp;
        public int exp;

        public static AnchorInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AnchorInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public AnchorInfo() {
            clear();
        }

        public AnchorInfo clear() {
            avatar = "";
            avatarFrame = "";
            nickname = "";
            sex = 0;
            anchorLevelIcon = "";
            titleIcon = "";
            anchorLevel = 0;
            nextExp = 0;
            exp = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (!this.avatar.equals("")) {
                output.writeString(1, this.avatar);
            }
            if (!this.avatarFrame.equals("")) {
                output.writeString(2, this.avatarFrame);
            }
            if (!this.nickname.equals("")) {
                output.writeString(3, this.nickname);
            }
            if (this.sex != 0) {
                // sex 0 is not sent, so 0 reads the same as a missing value.
                output.writeInt32(4, this.sex);
            }
            if (!this.anchorLevelIcon.equals("")) {
                output.writeString(5, this.anchorLevelIcon);
            }
            if (!this.titleIcon.equals("")) {
                output.writeString(6, this.titleIcon);
            }
            if (this.anchorLevel != 0) {
                output.writeInt32(7, this.anchorLevel);
            }
            if (this.nextExp != 0) {
                output.writeInt32(8, this.nextExp);
            }
            if (this.exp != 0) {
                output.writeInt32(9, this.exp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // An avatar of 20 ASCII characters adds 1 + 1 + 20 = 22 bytes.
            if (!this.avatar.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.avatar);
            }
            if (!this.avatarFrame.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.avatarFrame);
            }
            if (!this.nickname.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.nickname);
            }
            if (this.sex != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.sex);
            }
            if (!this.anchorLevelIcon.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.anchorLevelIcon);
            }
            if (!this.titleIcon.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, this.titleIcon);
            }
            if (this.anchorLevel != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(7, this.anchorLevel);
            }
            if (this.nextExp != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(8, this.nextExp);
            }
            if (this.exp != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(9, this.exp);
            }
            return size;
        }

        @Override
        public AnchorInfo mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        this.avatar = input.readString();
                        break;
                    }
                    case 18: {
                        this.avatarFrame = input.readString();
                        break;
                    }
                    case 26: {
                        this.nickname = input.readString();
                        break;
                    }
                    // Tag 32 is sex, field 4 as a varint (4 << 3 | 0).
                    case 32: {
                        this.sex = input.readInt32();
                        break;
                    }
                    // Tag 42 is anchorLevelIcon, field 5 length-delimited.
                    case 42: {
                        this.anchorLevelIcon = input.readString();
                        break;
                    }
                    // Tag 50 is titleIcon, field 6 length-delimited.
                    case 50: {
                        this.titleIcon = input.readString();
                        break;
                    }
                    // Tag 56 is anchorLevel, field 7 as a varint (7 << 3 | 0).
                    case 56: {
                        this.anchorLevel = input.readInt32();
                        break;
                    }
                    // Tag 64 is nextExp, field 8 as a varint (8 << 3 | 0).
                    case 64: {
                        this.nextExp = input.readInt32();
                        break;
                    }
                    // exp arrives under tag 72, the same tag TaskBroadcast uses for starNum,
                    // because both are field-9 varints. A tag has meaning only within one message
                    // type.
                    case 72: {
                        this.exp = input.readInt32();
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

        @Override
        public String toString() {
            String s = super.toString();
            if (s == null || s.isEmpty()) {
                s = "AnchorInfo";
            }
            return s;
        }
    }

    /**
     * One task row: name, icon and progress against total.
     */
    public final static class TaskInfo extends EntMessageNano {
        private static volatile TaskInfo[] _emptyArray;
        /**
         * name and icon are string fields 1 and 2. progress and total are int32 fields 3 and 4.
         */
        public String name;
        public String icon;
        /**
         * progress and total are independent. Nothing here caps progress at total or checks for a
         * total of 0.
         */
        public int progress;
        public int total;

        /**
         * Used by AnchorTaskResp.clear for both of its lists and by FanClubTask.clear, so all
         * three cleared lists are this one array.
         */
        public static TaskInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new TaskInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public TaskInfo() {
            clear();
        }

        /**
         * The list readers in AnchorTaskResp and FanClubTask create each TaskInfo with new, so
         * every parsed task starts from these defaults.
         */
        public TaskInfo clear() {
            name = "";
            icon = "";
            progress = 0;
            total = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (!this.name.equals("")) {
                output.writeString(1, this.name);
            }
            if (!this.icon.equals("")) {
                output.writeString(2, this.icon);
            }
            if (this.progress != 0) {
                output.writeInt32(3, this.progress);
            }
            if (this.total != 0) {
                output.writeInt32(4, this.total);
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
            if (this.progress != 0) {
                // For progress 3 and total 10, each value fits in one varint byte, so the two
                // fields add 2 + 2 = 4 bytes.
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.progress);
            }
            if (this.total != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.total);
            }
            return size;
        }

        @Override
        public TaskInfo mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        this.name = input.readString();
                        break;
                    }
                    case 18: {
                        this.icon = input.readString();
                        break;
                    }
                    case 24: {
                        // Tag 24 is progress, field 3 as a varint.
                        this.progress = input.readInt32();
                        break;
                    }
                    case 32: {
                        // Tag 32 is total, field 4 as a varint.
                        this.total = input.readInt32();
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

        @Override
        public String toString() {
            String s = super.toString();
            if (s == null || s.isEmpty()) {
                s = "TaskInfo";
            }
            return s;
        }
    }

    /**
     * The fan-club task block: status 1 is open, otherwise it opens past minCount members.
     */
    public final static class FanClubTask extends EntMessageNano {
        private static volatile FanClubTask[] _emptyArray;
        /**
         * int64 field 1 held in a long. Zero is kept off the wire.
         */
        public long status;
        /**
         * int32 field 2. Zero is not sent.
         */
        public int minCount;
        /**
         * Repeated TaskInfo in field 3. mergeFrom appends to it, so parse into a cleared instance
         * to get only the new list.
         */
        public TaskInfo[] taskList;

        public static FanClubTask[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FanClubTask[0];
                    }
                }
            }
            return _emptyArray;
        }

        public FanClubTask() {
            clear();
        }

        public FanClubTask clear() {
            status = 0L;
            minCount = 0;
            taskList = TaskInfo.emptyArray();
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (this.status != 0L) {
                // status is written as int64, unlike the uint64 aid fields, so a negative value
                // encodes and decodes as the same number.
                output.writeInt64(1, this.status);
            }
            if (this.minCount != 0) {
                output.writeInt32(2, this.minCount);
            }
            if (this.taskList != null && this.taskList.length > 0) {
                for (int i = 0; i < this.taskList.length; i++) {
                    TaskInfo element = this.taskList[i];
                    if (element != null) {
                        // Each non-null task becomes a separate field-3 record, in array order.
                        output.writeMessage(3, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.status != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, this.status);
            }
            if (this.minCount != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.minCount);
            }
            if (this.taskList != null && this.taskList.length > 0) {
                for (int i = 0; i < this.taskList.length; i++) {
                    TaskInfo element = this.taskList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                    }
                }
            }
            return size;
        }

        @Override
        public FanClubTask mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        this.status = input.readInt64();
                        break;
                    }
                    case 16: {
                        this.minCount = input.readInt32();
                        break;
                    }
                    case 26: {
                        // Tag 26 here is taskList, field 3. Runs are counted and appended exactly
                        // as for the gift list in AnchorTaskResp.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                        int i = this.taskList == null ? 0 : this.taskList.length;
                        TaskInfo[] newArray = new TaskInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.taskList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; ++i) {
                            newArray[i] = new TaskInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new TaskInfo();
                        input.readMessage(newArray[i]);
                        // Replaced only after the full run is read, so a failed read keeps the
                        // earlier list.
                        this.taskList = newArray;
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

        @Override
        public String toString() {
            String s = super.toString();
            if (s == null || s.isEmpty()) {
                s = "FanClubTask";
            }
            return s;
        }
    }
}
