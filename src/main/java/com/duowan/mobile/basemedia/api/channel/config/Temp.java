package com.duowan.mobile.basemedia.api.channel.config;

/**
 * The business id of the scene the room shows now, set when the room resolves its scene.
 */
public class Temp {

    private static String sCurrentBussinessId;

    public static String getCurrentBussinessId() {
        return sCurrentBussinessId;
    }

    public static void setCurrentBussinessId(String bussinessId) {
        sCurrentBussinessId = bussinessId;
    }
}
