// Stand-in for the video SDK wrapper's event sent when the video switches to the anchor.
package com.yy.mobile.sdkwrapper.flowmanagement.event.audience;

public final class SwitchToAnchorModeVideoEvent {
}
