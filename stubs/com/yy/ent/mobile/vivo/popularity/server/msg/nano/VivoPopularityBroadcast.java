// Stand-in for the vivo popularity service's protobuf-nano messages: the popularity broadcast of a live.
package com.yy.ent.mobile.vivo.popularity.server.msg.nano;

import com.garvato.core.ent.protos.EntMessageNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.yy.mobile.yyprotocol.core.Uint32;

import java.io.IOException;

public interface VivoPopularityBroadcast {

    /** The live's popularity now. */
    final class PopularityBroadcast extends EntMessageNano {
        public static final int max = 7501;
        public static final int min = 1;
        public long popularity;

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
            if (popularity != 0L) {
                output.writeInt64(1, popularity);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (popularity != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, popularity);
            }
            return size;
        }

        @Override
        public PopularityBroadcast mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                } else if (tag == 8) {
                    popularity = input.readInt64();
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }
}
