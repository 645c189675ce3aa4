/*
 * Tips request with no fields beyond the FansClubTipsType tag, which is 103.
 */
package com.teldafen.mobile.vivoanchor.fan.core.data

import com.yy.mobile.util.DontProguardClass

@DontProguardClass
class FansClubTipsReq : BaseFansData(FansClubTipsType)
