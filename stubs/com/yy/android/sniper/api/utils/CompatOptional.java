// Stand-in for the sniper runtime's Optional (usable below API 24): a value that may be absent.
package com.yy.android.sniper.api.utils;

import java.util.NoSuchElementException;

public final class CompatOptional<T> {

    private static final CompatOptional<?> EMPTY = new CompatOptional<>(null);

    private final T value;

    private CompatOptional(T value) {
        this.value = value;
    }

    @SuppressWarnings("unchecked")
    public static <T> CompatOptional<T> ofNullable(T value) {
        return value == null ? (CompatOptional<T>) EMPTY : new CompatOptional<>(value);
    }

    public boolean isPresent() {
        return value != null;
    }

    public T get() {
        if (value == null) {
            throw new NoSuchElementException("No value present");
        }
        return value;
    }
}
