// Stand-in for the YY protocol library's byte holder of a packed message.
package com.yy.mobile.yyprotocol.core;

public class ByteString {

    private byte[] bytes = new byte[0];

    public byte[] getBytes() {
        return bytes;
    }

    public void setBytes(byte[] bytes) {
        this.bytes = bytes;
    }
}
