package com.duowan.mobile.basemedia.utils;

/**
 * Names of the anchor's audience functions.
 */
public class AnchorAudienceFunctionConst {

    /**
     * A business that adds functions to the audience side; show is the name shown to viewers.
     */
    public static class BusinessInfo {

        private final String show;

        public BusinessInfo(String show) {
            this.show = show;
        }

        public String getShow() {
            return show;
        }
    }
}
