/*
 * Integer constants for the default layout mode and three live modes: camera video with streaming,
 * voice, and multi-host mobile live.
 */
package com.duowan.mobile.livebasebiz.mobilelive;

public class IBaseMobileLiveMode {

    public final static int LAYOUT_MODE_DEFAULT = 0;

    /*common*/

    //视频模式，包括视频推流
    public final static int MODE_CAMERA = 3;
    //声音模式
    public final static int MODE_VOIDE_LIVE = 4;
    public static final int MODE_MULTI_MOBILE_LIVE = 5;
    /*common end*/

}
