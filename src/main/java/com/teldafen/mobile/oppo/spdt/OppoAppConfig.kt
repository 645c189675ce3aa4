package com.teldafen.mobile.oppo.spdt

import com.yy.mobile.uniondif.AppIdConfig.AppIds

/**
 * The app ids of the OPPO app.
 */
open class OppoAppConfig : AppIds

/**
 * The app ids of the OPPO anchor app.
 */
class AnchorOppoAppConfig : OppoAppConfig()
