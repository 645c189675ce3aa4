// Stand-in for the oppo live-over service's protobuf-nano messages: the summary of a live that has ended.
package protocol.server.nano;

import com.garvato.core.ent.protos.EntMessageNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.yy.mobile.yyprotocol.core.Uint32;

import java.io.IOException;

public interface OppoLiveOver {

    int max = 7503;

    /** Asks for the summary of the live actid. */
    final class QueryLiveoverHintReq extends EntMessageNano {
        public static final int min = 1;
        public String actid = "";

        @Override
        public Uint32 getMaxType() {
            return new Uint32(max);
        }

        @Override
        public Uint32 getMinType() {
            return new Uint32(min);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!actid.isEmpty()) {
                output.writeString(1, actid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!actid.isEmpty()) {
                size += CodedOutputByteBufferNano.computeStringSize(1, actid);
            }
            return size;
        }

        @Override
        public QueryLiveoverHintReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                } else if (tag == 10) {
                    actid = input.readString();
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /** The live's length in milliseconds, its popularity, new followers and diamonds. */
    final class QueryLiveoverHintRsp extends EntMessageNano {
        public static final int min = 2;
        public long duration;
        public long popularity;
        public long newAttention;
        public long diamondNum;

        @Override
        public Uint32 getMaxType() {
            return new Uint32(max);
        }

        @Override
        public Uint32 getMinType() {
            return new Uint32(min);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            long[] values = {duration, popularity, newAttention, diamondNum};
            for (int i = 0; i < values.length; i++) {
                if (values[i] != 0L) {
                    output.writeInt64(i + 1, values[i]);
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            long[] values = {duration, popularity, newAttention, diamondNum};
            for (int i = 0; i < values.length; i++) {
                if (values[i] != 0L) {
                    size += CodedOutputByteBufferNano.computeInt64Size(i + 1, values[i]);
                }
            }
            return size;
        }

        @Override
        public QueryLiveoverHintRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                } else if (tag == 8) {
                    duration = input.readInt64();
                } else if (tag == 16) {
                    popularity = input.readInt64();
                } else if (tag == 24) {
                    newAttention = input.readInt64();
                } else if (tag == 32) {
                    diamondNum = input.readInt64();
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }
}
