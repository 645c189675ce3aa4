/*
 * State request with no fields beyond its type tag of 104.
 */
package com.teldafen.mobile.vivoanchor.fan.core.data

import com.yy.mobile.util.DontProguardClass

@DontProguardClass
class FansClubStateReq : BaseFansData(104)
