// Stand-in for the live API's core of the gifts of a cross-channel PK.
package com.yy.mobile.liveapi.pk;

import java.util.HashMap;

public interface IPkScenenGiftCore {
    /** Asks for the AR gift info of the cross-channel PK in the given channel. */
    void reqPCrossPKArGiftInfo(long sid, long ssid, HashMap<String, String> extend);
}
