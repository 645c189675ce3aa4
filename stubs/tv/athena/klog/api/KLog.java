// Stand-in for the host's klog logging API: forwards to android.util.Log.
package tv.athena.klog.api;

import android.util.Log;

public final class KLog {

    private KLog() {
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
