/*
 * Generic contract binding a Kind subtype T to a stored value of TYPE: it exposes the storage key,
 * reads and stores that value, and gets or stores a T instance.
 */
package com.duowan.mobile.main.kinds.wrapper;

import com.duowan.mobile.main.kinds.Kind;

import java.util.List;

public interface KindWrapper<T extends Kind, TYPE> {

    String storageKey();

    TYPE storageValue();

    void store(TYPE value);

    boolean enableForDebug();

    String group();

    Class type();

    String alias();

    TYPE getValueByIndex(int index);

    List<Kind> getAllFeaturesInstance();

    public T instance();

    public void storeInstance(T value);
}
