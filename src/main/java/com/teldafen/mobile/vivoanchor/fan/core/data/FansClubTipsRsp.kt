/*
 * Tips response holding a result code and a FansClubTips payload, tagged with FansClubTipsType.
 */
package com.teldafen.mobile.vivoanchor.fan.core.data

import com.yy.mobile.util.DontProguardClass

@DontProguardClass
class FansClubTipsRsp(
    val result: Int,
    val data: FansClubTips
) : BaseFansData(FansClubTipsType)
