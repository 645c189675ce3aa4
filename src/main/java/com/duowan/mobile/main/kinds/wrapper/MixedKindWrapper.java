/*
 * Base wrapper that turns a stored value into one of a kind's variant objects, and a variant back
 * into a stored value. Subclasses supply the variant list and a value per index. instance and
 * storeInstance both walk indices 0 to mValueCount-1 and compare through getValueByIndex.
 * storeValue, left to subclasses, does the actual write.
 */
package com.duowan.mobile.main.kinds.wrapper;

import com.duowan.mobile.main.kinds.Kind;
import com.duowan.mobile.main.kinds.KindStorage;

import java.util.List;

/**
 * Base of the generated wrappers: the kind's variants are listed in the order of their values
 * (getAllFeaturesInstance / getValueByIndex), and the stored value picks the variant.
 */
public abstract class MixedKindWrapper<T extends Kind, TYPE> implements KindWrapper<T, TYPE> {

    protected final KindStorage mStorage;
    protected final TYPE mDefaultValue;
    private final String mStorageKey;
    private final Class<T> mClz;
    /**
     * Bounds every index loop; it must not exceed the size of getAllFeaturesInstance, or get(i)
     * throws.
     */
    private final int mValueCount;
    private final String mAlias;
    private final String mGroup;

    public MixedKindWrapper(KindStorage storage, String storageKey, TYPE dfValue, Class<T> clz,
                            int valueCount, String alias, String group) {
        mStorage = storage;
        mStorageKey = storageKey;
        mDefaultValue = dfValue;
        mClz = clz;
        mValueCount = valueCount;
        mAlias = alias;
        mGroup = group;
    }

    public KindStorage getMStorage() {
        return mStorage;
    }

    public TYPE getMDefaultValue() {
        return mDefaultValue;
    }

    protected abstract void storeValue(TYPE value);

    @Override
    public String storageKey() {
        return mStorageKey;
    }

    @Override
    public void store(TYPE value) {
        storeValue(value);
    }

    /**
     * The variant whose value is stored; an unknown stored value gives the default's variant.
     */
    @Override
    public T instance() {
        // Example with values 0 and 1 and default 0: a stored 1 gives index 1, while a stored 5
        // gives -1, so the default's index 0 is used.
        int index = indexOf(storageValue());
        if (index < 0) {
            index = indexOf(mDefaultValue);
        }
        // Reached only when the default value itself is not among the variant values.
        if (index < 0) {
            throw new IllegalStateException("no variant of " + mClz.getName() + " for " + mDefaultValue);
        }
        return mClz.cast(getAllFeaturesInstance().get(index));
    }

    @Override
    public void storeInstance(T instance) {
        List<Kind> all = getAllFeaturesInstance();
        for (int i = 0; i < mValueCount; i++) {
            // Matching is by exact runtime class, so a subclass of a listed variant matches
            // nothing and nothing is stored.
            if (all.get(i).getClass() == instance.getClass()) {
                store(getValueByIndex(i));
                return;
            }
        }
    }

    private int indexOf(TYPE value) {
        for (int i = 0; i < mValueCount; i++) {
            // A null value matches nothing, since equals is called on the variant's value.
            if (getValueByIndex(i).equals(value)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public String alias() {
        return mAlias;
    }

    @Override
    public boolean enableForDebug() {
        return mStorage.isDebug();
    }

    @Override
    public String group() {
        return mGroup;
    }
}
