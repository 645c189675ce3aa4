// Stand-in for the sniper service registry's entry: gives the implementation registered for one interface.
package com.yy.android.sniper.api.darts;

/**
 * Made by a generated {@code $$$DartsFactory$$$proxy}. The implementation comes from
 * {@link InnerClass#getImplInstance()} on first use and is kept; a non-lazy entry is created as soon
 * as {@link DartsApi#init} registers it.
 */
public final class Darts {

    public interface InnerClass {
        Object getImplInstance();
    }

    private final boolean lazyLoad;
    private final InnerClass innerClass;
    private volatile Object impl;

    public Darts(boolean lazyLoad, InnerClass innerClass) {
        this.lazyLoad = lazyLoad;
        this.innerClass = innerClass;
    }

    public boolean isLazyLoad() {
        return lazyLoad;
    }

    public Object getImpl() {
        Object result = impl;
        if (result == null) {
            synchronized (this) {
                result = impl;
                if (result == null) {
                    result = innerClass.getImplInstance();
                    impl = result;
                }
            }
        }
        return result;
    }
}
