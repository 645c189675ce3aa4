// Stand-in for the protocol SDK's unsigned 32-bit value: an int read as unsigned, equal by value.
package com.yy.mobile.yyprotocol.core;

public class Uint32 {

    private final long mValue;

    public Uint32(int value) {
        mValue = value & 0xffffffffL;
    }

    public long longValue() {
        return mValue;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Uint32 && ((Uint32) o).mValue == mValue;
    }

    @Override
    public int hashCode() {
        return (int) mValue;
    }

    @Override
    public String toString() {
        return String.valueOf(mValue);
    }
}
