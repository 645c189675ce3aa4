// Stand-in for the YY protocol library's unsigned 32-bit value.
package com.yy.mobile.yyprotocol.core;

public class Uint32 {

    private final long value;

    public Uint32(int value) {
        this.value = value & 0xFFFFFFFFL;
    }

    public Uint32(long value) {
        this.value = value & 0xFFFFFFFFL;
    }

    public static Uint32 toUInt(int value) {
        return new Uint32(value);
    }

    public long longValue() {
        return value;
    }

    public int intValue() {
        return (int) value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Uint32 && ((Uint32) o).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
