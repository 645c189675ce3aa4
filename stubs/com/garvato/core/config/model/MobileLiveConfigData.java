// Stand-in for the core SDK's mobile-live config, as the config center holds it.
package com.garvato.core.config.model;

public class MobileLiveConfigData {

    public static class Data {
        /** Dialogs about going live offer the feedback entry. */
        public boolean showFeedback;
    }

    private final Data mData = new Data();

    public Data getData() {
        return mData;
    }
}
