/*
 * Defines three protobuf-nano messages for fetching a channel's user list. UserListReq carries top
 * and sub channel ids, an offset, a size and a string map. UserListResp adds a result code, an end
 * flag, the UserData entries and compression fields, and UserData holds one user's values, all as
 * strings. Each message follows the same cycle: clear() sets defaults, writeTo and
 * computeSerializedSize emit only fields that differ from those defaults, and mergeFrom reads tags
 * until input ends. A wire tag is (field number << 3) | wire type, so each mergeFrom case value
 * names both the field and its encoding.
 */
package com.duowan.mobile.basemedia.api.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MapFactories;
import com.google.protobuf.nano.WireFormatNano;
import com.yy.mobile.yyprotocol.core.Uint32;
import com.garvato.core.ent.protos.EntMessageNano;

import java.io.IOException;
import java.util.Arrays;
import java.util.Map;

public interface QueryUserList {

    /**
     * One user entry: eight string fields numbered 1 to 8, each left off the wire when empty, so a
     * receiver cannot tell an empty string from an absent one.
     */
    public final static class UserData extends EntMessageNano {

        /**
         * Volatile so the double-checked lazy init in emptyArray publishes a fully built array to
         * other threads.
         */
        private static volatile UserData[] _emptyArray;

        /**
         * Returns one shared zero-length array, created on first use under the library's lazy-init
         * lock; since a zero-length array has no elements to change, one instance can serve every
         * caller.
         */
        public static UserData[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UserData[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UserData() {
            clear();
        }

        /**
         * Resets every field to its default and returns this for chaining; the constructor calls
         * it so no string starts null, which writeTo relies on when it calls equals on each one.
         */
        public UserData clear() {
            uid = "";
            nickName = "";
            nobleLevel = "";
            systemLogoIdx = "";
            customLogoUrl = "";
            isAnchor = "";
            civilianLevel = "";
            contributionValue = "";
            // -1 marks the serialized size as not yet computed, so the nano base recomputes it on
            // the next getCachedSize after a clear.
            cachedSize = -1;
            return this;
        }

        public String uid;

        public String nickName;

        public String nobleLevel;

        public String systemLogoIdx;

        public String customLogoUrl;

        public String isAnchor;

        public String civilianLevel;

        public String contributionValue;

        /**
         * Writes fields in ascending number order as length-delimited strings; these checks must
         * match computeSerializedSize exactly or the cached size would disagree with the bytes
         * written.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (!this.uid.equals("")) {
                output.writeString(1, this.uid);
            }
            if (!this.nickName.equals("")) {
                output.writeString(2, this.nickName);
            }
            if (!this.nobleLevel.equals("")) {
                output.writeString(3, this.nobleLevel);
            }
            if (!this.systemLogoIdx.equals("")) {
                output.writeString(4, this.systemLogoIdx);
            }
            if (!this.customLogoUrl.equals("")) {
                output.writeString(5, this.customLogoUrl);
            }
            if (!this.isAnchor.equals("")) {
                output.writeString(6, this.isAnchor);
            }
            if (!this.civilianLevel.equals("")) {
                output.writeString(7, this.civilianLevel);
            }
            if (!this.contributionValue.equals("")) {
                output.writeString(8, this.contributionValue);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Starts from the superclass's size so whatever super.writeTo emits is counted too.
            int size = super.computeSerializedSize();
            if (!this.uid.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(1, this.uid);
            }
            if (!this.nickName.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(2, this.nickName);
            }
            if (!this.nobleLevel.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(3, this.nobleLevel);
            }
            if (!this.systemLogoIdx.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(4, this.systemLogoIdx);
            }
            if (!this.customLogoUrl.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(5, this.customLogoUrl);
            }
            if (!this.isAnchor.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(6, this.isAnchor);
            }
            if (!this.civilianLevel.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(7, this.civilianLevel);
            }
            if (!this.contributionValue.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(8, this.contributionValue);
            }
            return size;
        }

        /**
         * Reads tag by tag until input ends; a field that appears twice keeps its last value,
         * since each case overwrites rather than appends.
         */
        @Override
        public UserData mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at end of input, so parsing stops here.
                    case 0:
                        return this;
                    default: {
                        // Unknown tags are skipped so senders with extra fields still parse;
                        // parseUnknownField returns false on an end-group tag, which also ends
                        // this message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 10 is field 1 with wire type 2 (1 << 3 | 2 = 10); the string cases step
                    // by 8 up to 66 for field 8 (8 << 3 | 2).
                    case 10: {
                        this.uid = input.readString();
                        break;
                    }
                    case 18: {
                        this.nickName = input.readString();
                        break;
                    }
                    case 26: {
                        this.nobleLevel = input.readString();
                        break;
                    }
                    case 34: {
                        this.systemLogoIdx = input.readString();
                        break;
                    }
                    case 42: {
                        this.customLogoUrl = input.readString();
                        break;
                    }
                    case 50: {
                        this.isAnchor = input.readString();
                        break;
                    }
                    case 58: {
                        this.civilianLevel = input.readString();
                        break;
                    }
                    case 66: {
                        this.contributionValue = input.readString();
                        break;
                    }
                }
            }
        }

        /**
         * Falls back to the class name when the base toString yields null or an empty string.
         */
        @Override
        public String toString() {
            String stringContent = super.toString();
            return (stringContent == null || stringContent.isEmpty()) ? "UserData" : stringContent;
        }

    }

    /**
     * Request message: topCid and subCid as int64, offset and size as int32, plus an optional
     * string map; each field is left off the wire when zero or null.
     */
    public final static class UserListReq extends EntMessageNano {

        /**
         * max and min feed getMaxType and getMinType as unsigned 32-bit values; the request and
         * response share max and differ only in min, 1 here versus 2.
         */
        public final static int none = 0;
        public final static int max = 11110;
        public final static int min = 1;

        private static volatile UserListReq[] _emptyArray;

        public static UserListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UserListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UserListReq() {
            clear();
        }

        public UserListReq clear() {
            topCid = 0L;
            subCid = 0L;
            offset = 0;
            size = 0;
            // extendInfo defaults to null rather than an empty map; mergeFrom creates a map only
            // once a map entry arrives.
            extendInfo = null;
            cachedSize = -1;
            return this;
        }

        public long topCid;

        public long subCid;

        public int offset;

        public int size;

        public Map<String, String> extendInfo;

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (this.topCid != 0L) {
                output.writeInt64(1, this.topCid);
            }
            if (this.subCid != 0L) {
                output.writeInt64(2, this.subCid);
            }
            if (this.offset != 0) {
                output.writeInt32(3, this.offset);
            }
            if (this.size != 0) {
                output.writeInt32(4, this.size);
            }
            // Writes one field-5 entry per key, each a nested key/value message; both 9s are the
            // nano string type code, for key and value.
            if (this.extendInfo != null) {
                InternalNano.serializeMapField(output,
                        this.extendInfo, 5, 9, 9);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // The local size shadows the size field, so the field must be read as this.size below;
            // without the this. the check would test the running total instead.
            int size = super.computeSerializedSize();
            if (this.topCid != 0L) {
                size += CodedOutputByteBufferNano
                        .computeInt64Size(1, this.topCid);
            }
            if (this.subCid != 0L) {
                size += CodedOutputByteBufferNano
                        .computeInt64Size(2, this.subCid);
            }
            if (this.offset != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(3, this.offset);
            }
            if (this.size != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(4, this.size);
            }
            if (this.extendInfo != null) {
                size += InternalNano
                        .computeMapFieldSize(this.extendInfo,
                                5, 9, 9);
            }
            return size;
        }

        @Override
        public UserListReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            // Fetched once per parse so every map entry in this message is created through the
            // same factory.
            MapFactories.MapFactory mapFactory = MapFactories.getMapFactory();
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Varint tags are the field number << 3 with wire type 0, so 8, 16, 24 and 32
                    // are fields 1 to 4.
                    case 8: {
                        this.topCid = input.readInt64();
                        break;
                    }
                    case 16: {
                        this.subCid = input.readInt64();
                        break;
                    }
                    case 24: {
                        this.offset = input.readInt32();
                        break;
                    }
                    case 32: {
                        this.size = input.readInt32();
                        break;
                    }
                    // Tag 42 is field 5, length-delimited (5 << 3 | 2). Each occurrence is one
                    // entry read with key tag 10 and value tag 18 and put into the existing map,
                    // so a repeated key keeps its last value. The null is the value prototype, not
                    // needed for string values.
                    case 42: {
                        this.extendInfo = InternalNano.mergeMapEntry(
                                input, this.extendInfo, mapFactory, 9, 9,
                                null, 10, 18);
                        break;
                    }
                }
            }
        }

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(max);
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(min);
        }

        @Override
        public String toString() {
            String stringContent = super.toString();
            return (stringContent == null || stringContent.isEmpty()) ? "UserListReq" : stringContent;
        }

    }

    /**
     * Response message: repeats the request's id, offset and size fields at numbers shifted up by
     * one behind a leading result code, then adds endFlag, the repeated UserData list, a string
     * map and three compression-related fields.
     */
    public final static class UserListResp extends EntMessageNano {

        public final static int none = 0;
        public final static int max = 11110;
        public final static int min = 2;

        private static volatile UserListResp[] _emptyArray;

        public static UserListResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UserListResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UserListResp() {
            clear();
        }

        public UserListResp clear() {
            result = 0;
            topCid = 0L;
            subCid = 0L;
            offset = 0;
            size = 0;
            endFlag = 0;
            // userList starts as the shared empty array rather than null, so its length can be
            // read right after clear.
            userList = UserData.emptyArray();
            extendInfo = null;
            zSize = 0;
            nCompress = 0;
            // zipData starts as the library's empty byte array; writeTo compares by content with
            // Arrays.equals, so any zero-length array is treated as absent.
            zipData = WireFormatNano.EMPTY_BYTES;
            cachedSize = -1;
            return this;
        }

        public int result;

        public long topCid;

        public long subCid;

        public int offset;

        public int size;

        public int endFlag;

        public UserData[] userList;

        public Map<String, String> extendInfo;

        public int zSize;

        public int nCompress;

        public byte[] zipData;

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (this.result != 0) {
                output.writeInt32(1, this.result);
            }
            if (this.topCid != 0L) {
                output.writeInt64(2, this.topCid);
            }
            if (this.subCid != 0L) {
                output.writeInt64(3, this.subCid);
            }
            if (this.offset != 0) {
                output.writeInt32(4, this.offset);
            }
            if (this.size != 0) {
                output.writeInt32(5, this.size);
            }
            if (this.endFlag != 0) {
                output.writeInt32(6, this.endFlag);
            }
            // Each non-null element becomes its own field-7 entry; null slots are skipped both
            // here and in the size count, so the decoded list can be shorter than the array that
            // was sent.
            if (this.userList != null && this.userList.length > 0) {
                for (int i = 0; i < this.userList.length; i++) {
                    UserData element = this.userList[i];
                    if (element != null) {
                        output.writeMessage(7, element);
                    }
                }
            }
            if (this.extendInfo != null) {
                InternalNano.serializeMapField(output,
                        this.extendInfo, 8, 9, 9);
            }
            if (this.zSize != 0) {
                output.writeInt32(9, this.zSize);
            }
            if (this.nCompress != 0) {
                output.writeInt32(10, this.nCompress);
            }
            if (!Arrays.equals(this.zipData, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(11, this.zipData);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // As in UserListReq, the local size shadows the field, which is therefore read as
            // this.size.
            int size = super.computeSerializedSize();
            if (this.result != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(1, this.result);
            }
            if (this.topCid != 0L) {
                size += CodedOutputByteBufferNano
                        .computeInt64Size(2, this.topCid);
            }
            if (this.subCid != 0L) {
                size += CodedOutputByteBufferNano
                        .computeInt64Size(3, this.subCid);
            }
            if (this.offset != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(4, this.offset);
            }
            if (this.size != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(5, this.size);
            }
            if (this.endFlag != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(6, this.endFlag);
            }
            if (this.userList != null && this.userList.length > 0) {
                for (int i = 0; i < this.userList.length; i++) {
                    UserData element = this.userList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(7, element);
                    }
                }
            }
            if (this.extendInfo != null) {
                size += InternalNano
                        .computeMapFieldSize(this.extendInfo,
                                8, 9, 9);
            }
            if (this.zSize != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(9, this.zSize);
            }
            if (this.nCompress != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(10, this.nCompress);
            }
            if (!Arrays.equals(this.zipData, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano
                        .computeBytesSize(11, this.zipData);
            }
            return size;
        }

        @Override
        public UserListResp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            MapFactories.MapFactory mapFactory = MapFactories.getMapFactory();
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        this.result = input.readInt32();
                        break;
                    }
                    case 16: {
                        this.topCid = input.readInt64();
                        break;
                    }
                    case 24: {
                        this.subCid = input.readInt64();
                        break;
                    }
                    case 32: {
                        this.offset = input.readInt32();
                        break;
                    }
                    case 40: {
                        this.size = input.readInt32();
                        break;
                    }
                    case 48: {
                        this.endFlag = input.readInt32();
                        break;
                    }
                    case 58: {
                        // Tag 58 is field 7, length-delimited. This counts how many tag-58 entries
                        // follow back to back from here, this one included, then rewinds, so one
                        // array growth covers the whole run.
                        int length = WireFormatNano.getRepeatedFieldArrayLength(input, 58);
                        // Entries from an earlier, non-adjacent run of field 7 are kept by copying
                        // them to the front of the new array.
                        int i = this.userList == null ? 0 : this.userList.length;
                        UserData[] newArray = new UserData[i + length];
                        if (i != 0) {
                            System.arraycopy(this.userList, 0, newArray, 0, i);
                        }
                        // Each entry but the last is followed by readTag to consume the next 58.
                        // The last is read without it, so the outer loop's readTag sees the
                        // following field. Example: 2 existing plus 3 new gives length 5; indices
                        // 2 and 3 are read in the loop and index 4 after it.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UserData();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UserData();
                        input.readMessage(newArray[i]);
                        this.userList = newArray;
                        break;
                    }
                    // Tag 66 is field 8, length-delimited, merged entry by entry exactly like the
                    // request's map.
                    case 66: {
                        this.extendInfo = InternalNano.mergeMapEntry(
                                input, this.extendInfo, mapFactory, 9, 9,
                                null, 10, 18);
                        break;
                    }
                    // Tags 72 and 80 are varint fields 9 and 10; tag 90 below is field 11, read as
                    // raw bytes.
                    case 72: {
                        this.zSize = input.readInt32();
                        break;
                    }
                    case 80: {
                        this.nCompress = input.readInt32();
                        break;
                    }
                    case 90: {
                        this.zipData = input.readBytes();
                        break;
                    }
                }
            }
        }

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(max);
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(min);
        }

        @Override
        public String toString() {
            String stringContent = super.toString();
            return (stringContent == null || stringContent.isEmpty()) ? "UserListResp" : stringContent;
        }

    }
}
