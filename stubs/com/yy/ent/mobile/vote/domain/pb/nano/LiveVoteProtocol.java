// Stand-in for the ent vote service's protobuf-nano messages: each carries numbered integer fields (varints).
package com.yy.ent.mobile.vote.domain.pb.nano;

import com.garvato.core.ent.protos.EntMessageNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.yy.mobile.yyprotocol.core.Uint32;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

public interface LiveVoteProtocol {

    int max = 7766;

    /** A vote message: its integer fields by number, its message type min. */
    abstract class VoteMessage extends EntMessageNano {
        private final int mMin;
        private final TreeMap<Integer, Long> mFields = new TreeMap<>();

        VoteMessage(int min) {
            mMin = min;
        }

        public long get(int field) {
            Long value = mFields.get(field);
            return value == null ? 0 : value;
        }

        public VoteMessage set(int field, long value) {
            mFields.put(field, value);
            return this;
        }

        @Override
        public Uint32 getMaxType() {
            return new Uint32(max);
        }

        @Override
        public Uint32 getMinType() {
            return new Uint32(mMin);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            for (Map.Entry<Integer, Long> field : mFields.entrySet()) {
                output.writeInt64(field.getKey(), field.getValue());
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            for (Map.Entry<Integer, Long> field : mFields.entrySet()) {
                size += CodedOutputByteBufferNano.computeInt64Size(field.getKey(), field.getValue());
            }
            return size;
        }

        @Override
        public VoteMessage mergeFrom(CodedInputByteBufferNano input) throws IOException {
            for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
                if ((tag & 7) == 0) {
                    mFields.put(tag >>> 3, input.readInt64());
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    break;
                }
            }
            return this;
        }
    }

    /** Asks for the running vote of the anchor: 1 uid, 2 top sid, 3 sub sid. */
    final class QueryVoteExpiredTimeReq extends VoteMessage {
        public QueryVoteExpiredTimeReq() {
            super(1001);
        }
    }

    /** The running vote: 1 code (0 success), 2 vote id, 3 expiry time in seconds (0 when none runs). */
    final class QueryVoteExpiredTimeResp extends VoteMessage {
        public QueryVoteExpiredTimeResp() {
            super(1002);
        }
    }

    /** A vote was started: 1 vote id, 2 expiry time in seconds. */
    final class VoteConfigBroadcast extends VoteMessage {
        public VoteConfigBroadcast() {
            super(1005);
        }
    }

    /** The count of a running vote: 1 vote id, 2 votes so far. */
    final class VoteProgressBroadcast extends VoteMessage {
        public VoteProgressBroadcast() {
            super(1009);
        }
    }

    /** A vote ended: 1 vote id, 2 reason (3: refused for sensitive content). */
    final class VoteEndBroadcast extends VoteMessage {
        public VoteEndBroadcast() {
            super(1011);
        }
    }
}
