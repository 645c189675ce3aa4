package com.duowan.mobile.basemedia.watchlive.general;

/**
 * State of the new general template: isHit is set when a channel opens with template id "0".
 */
public class MicSpeaker {

    public static boolean isHit;
}
