/*
 * Visibility codes 0, 1 and 2 for live components; these differ from Android View's 0, 4 and 8, so
 * don't pass them to setVisibility unconverted.
 */
package com.duowan.mobile.basemedia.watchlive.event;

public class ComponentVisibility {
    public static final int LIVE_COMPONENT_VISIBILITY_VISIBLE = 0x00000000;
    public static final int LIVE_COMPONENT_VISIBILITY_INVISIBLE = 0x00000001;
    public static final int LIVE_COMPONENT_VISIBILITY_GONE = 0x00000002;
}
