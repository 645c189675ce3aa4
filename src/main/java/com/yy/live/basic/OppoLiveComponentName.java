/*
 * Defines string constants holding the fully qualified class names of live components and modules,
 * plus a single-asterisk constant.
 */
package com.yy.live.basic;

public final class OppoLiveComponentName {
    /**
     * Static final String literals are compile-time constants, so referencing classes inline these
     * values when they are compiled.
     */
    public final static String All = "*";
    public final static String Component = "com.teldafen.mobile.heytap.component.revenue.livetemplate.OppoLiveComponent";
    public final static String HeyTapRichTopModule = "com.teldafen.mobile.heytap.component.revenue.richtop.HeyTapRichTopModule";
    public final static String HeyTapFullServiceBroadcastModule = "com.teldafen.mobile.heytap.gift.broadcast.HeyTapFullServiceBroadcastModule";
}
