// Stand-in for the media SDK wrapper's room line settings: keeps the cdps line that was chosen.
package com.yy.mobile.sdkwrapper.flowmanagement.api.athroom

object AthRoomManager {

    var cdps: String? = null
        private set

    fun setCdps(value: String) {
        cdps = value
    }
}
