// Stand-in for the ent service's rich-list (contribution ranking) protobuf-nano messages.
package com.yy.ent.mobile.richtop;

import com.garvato.core.ent.protos.EntMessageNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.yy.mobile.yyprotocol.core.Uint32;

import java.io.IOException;

public interface RichTopProtocol {

    int max = 7610;

    /** Asks for the rich list of the anchor. */
    final class QueryRichTopReq extends EntMessageNano {
        public long anchorUid;

        @Override
        public Uint32 getMaxType() {
            return new Uint32(max);
        }

        @Override
        public Uint32 getMinType() {
            return new Uint32(1);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt64(1, anchorUid);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            return super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt64Size(1, anchorUid);
        }

        @Override
        public QueryRichTopReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
                if (tag == 8) {
                    anchorUid = input.readInt64();
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    break;
                }
            }
            return this;
        }
    }

    /** The rich list, first place first: each line the user's nick and contribution. */
    final class QueryRichTopRsp extends EntMessageNano {
        public String[] nicks = new String[0];
        public long[] scores = new long[0];

        @Override
        public Uint32 getMaxType() {
            return new Uint32(max);
        }

        @Override
        public Uint32 getMinType() {
            return new Uint32(2);
        }

        /**
         * No writeTo or computeSerializedSize is overridden here, so serializing this response
         * writes none of nicks or scores, unlike a generated nano message, which writes its
         * fields.
         */
        @Override
        public QueryRichTopRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
                if (tag == 10) {
                    nicks = java.util.Arrays.copyOf(nicks, nicks.length + 1);
                    nicks[nicks.length - 1] = input.readString();
                } else if (tag == 16) {
                    scores = java.util.Arrays.copyOf(scores, scores.length + 1);
                    scores[scores.length - 1] = input.readInt64();
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    break;
                }
            }
            return this;
        }
    }
}
