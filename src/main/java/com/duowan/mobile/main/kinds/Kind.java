/*
 * Minimal contract for a kind: anything that can report a name.
 */
package com.duowan.mobile.main.kinds;

public interface Kind {
    String getName();
}
