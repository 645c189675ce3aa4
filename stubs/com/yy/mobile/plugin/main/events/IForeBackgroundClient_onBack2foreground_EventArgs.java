// Stand-in for the host's bus event sent when the app comes back to the foreground.
package com.yy.mobile.plugin.main.events;

public final class IForeBackgroundClient_onBack2foreground_EventArgs {
}
