// Stand-in for the host's bus event sent when the app goes to the background.
package com.yy.mobile.plugin.main.events;

public final class IForeBackgroundClient_onFore2background_EventArgs {
}
