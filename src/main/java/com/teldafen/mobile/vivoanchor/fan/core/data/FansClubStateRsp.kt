/*
 * State response holding a result code and a FansClubStateData payload, tagged with type 104.
 */
package com.teldafen.mobile.vivoanchor.fan.core.data

import com.yy.mobile.util.DontProguardClass

@DontProguardClass
class FansClubStateRsp(
    val result: Int,
    val data: FansClubStateData
) : BaseFansData(104)
