package com.duowan.mobile.main.kinds;

/**
 * Bounded cache of generated syringes and injectors, evicting the least recently used entry.
 */
public class LruCache<K, V> extends android.util.LruCache<K, V> {

    public LruCache(int maxSize) {
        super(maxSize);
    }
}
