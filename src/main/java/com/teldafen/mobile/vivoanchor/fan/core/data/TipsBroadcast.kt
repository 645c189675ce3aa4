/*
 * Message tagged with type 4, with mutable anchorUid, topcid and subcid fields that start at zero.
 */
package com.teldafen.mobile.vivoanchor.fan.core.data

import com.yy.mobile.util.DontProguardClass

@DontProguardClass
class TipsBroadcast : BaseFansData(4) {
    var anchorUid: Long = 0
    var topcid: Long = 0
    var subcid: Long = 0
}
