/*
 * Holds string constants naming the live component and three of its modules by fully qualified
 * class name, plus one asterisk constant.
 */
package com.yy.live.basic;

public final class VivoAnchorLiveComponentName {
    public static final String Component = "com.teldafen.mobile.vivoanchor.revenue.livetemplate.VivoAnchorLiveComponent";
    /**
     * This is a bare asterisk rather than a class name, so it cannot be loaded as a class.
     */
    public static final String All = "*";

    public static final String VivoAnchorWebActivityModule = "com.teldafen.mobile.vivoanchor.revenue.webactivity.VivoAnchorWebActivityModule";
    public static final String VivoAnchorFullServiceBroadcastModule = "com.teldafen.mobile.vivoanchor.revenue.broadcast.VivoAnchorFullServiceBroadcastModule";
    public static final String VivoAnchorRichTopModule = "com.teldafen.mobile.vivoanchor.revenue.richtop.VivoAnchorRichTopModule";



}
