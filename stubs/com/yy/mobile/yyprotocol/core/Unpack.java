// Stand-in for the YY protocol library's reader of what Pack writes.
package com.yy.mobile.yyprotocol.core;

import java.nio.charset.StandardCharsets;

public class Unpack {

    private final byte[] bytes;
    private int pos;

    public Unpack(byte[] bytes) {
        this.bytes = bytes;
    }

    public Uint32 popUint32() {
        return new Uint32(popLong(4));
    }

    public Uint64 popUint64() {
        return new Uint64(popLong(8));
    }

    public String popString() {
        int length = (int) popLong(2);
        String value = new String(bytes, pos, length, StandardCharsets.UTF_8);
        pos += length;
        return value;
    }

    private long popLong(int size) {
        if (pos + size > bytes.length) {
            throw new IllegalStateException("unpack past the end: " + pos + "+" + size + " > " + bytes.length);
        }
        long value = 0;
        for (int i = 0; i < size; i++) {
            value |= (bytes[pos++] & 0xFFL) << (8 * i);
        }
        return value;
    }
}
