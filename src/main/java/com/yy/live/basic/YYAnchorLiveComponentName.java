/*
 * Holds, as string constants, the fully qualified class names of YYAnchorLiveComponent and three
 * of its modules, with All set to the wildcard "*". These compile-time constants are inlined into
 * callers, so a changed value needs those callers rebuilt.
 */
package com.yy.live.basic;

public final class YYAnchorLiveComponentName {
    public static final String Component = "com.teldafen.mobile.yyanchor.revenue.livetemplate.YYAnchorLiveComponent";
    public static final String All = "*";
    public static final String YYAnchorFullServiceBroadcastModule = "com.teldafen.mobile.yyanchor.revenue.broadcast.YYAnchorFullServiceBroadcastModule";
    public static final String YYAnchorRichTopModule = "com.teldafen.mobile.yyanchor.revenue.richtop.YYAnchorRichTopModule";
    public static final String YYAnchorWebActivityModule = "com.teldafen.mobile.yyanchor.revenue.webactivity.YYAnchorWebActivityModule";
}
