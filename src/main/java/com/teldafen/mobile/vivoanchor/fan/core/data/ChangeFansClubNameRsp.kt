/*
 * Rename response holding a result code and a ChangeFansClubName payload, tagged with type 105.
 */
package com.teldafen.mobile.vivoanchor.fan.core.data

import com.yy.mobile.util.DontProguardClass

@DontProguardClass
class ChangeFansClubNameRsp (
    val result: Int,
    val data: ChangeFansClubName
) : BaseFansData(105)
