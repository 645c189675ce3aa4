// Stand-in for the media SDK wrapper's config of the egg video animation, as the config center holds it.
package com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.animation.config;

public class EggVideoAnimConfig {

    public static class Data {
        /** Null until the config center sets it. */
        public Boolean isSupportEggVideoAnim;
    }

    private final Data mData = new Data();

    public Data getData() {
        return mData;
    }
}
