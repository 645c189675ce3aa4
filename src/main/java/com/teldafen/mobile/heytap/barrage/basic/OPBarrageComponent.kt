package com.teldafen.mobile.heytap.barrage.basic

/**
 * The heytap live's barrage layer.
 */
open class OPBarrageComponent : BaseBarrageComponent()
