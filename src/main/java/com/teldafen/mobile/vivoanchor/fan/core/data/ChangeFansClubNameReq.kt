/*
 * Rename request carrying the new name, tagged with type 105, which equals fansClubNameType.
 */
package com.teldafen.mobile.vivoanchor.fan.core.data

import com.yy.mobile.util.DontProguardClass

@DontProguardClass
class ChangeFansClubNameReq (
    val newGroupName: String
) : BaseFansData(105)
