// Stand-in for the host's Flutter engine start-up: there is no engine here, a start is only logged.
package com.teldafen.mobile.flutter;

import android.util.Log;

public final class FlutterInitController {
    private FlutterInitController() {
    }

    public static void init() {
        Log.i("FlutterInitController", "init");
    }
}
