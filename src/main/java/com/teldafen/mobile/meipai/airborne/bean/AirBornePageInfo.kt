/*
 * Plain data holder of a uid, nickName and avatar; its empty companion allows extension functions
 * on it.
 */
package com.teldafen.mobile.meipai.airborne.bean

data class AirBornePageInfo(val uid: Int, val nickName: String, val avatar: String) {
    companion object
}
