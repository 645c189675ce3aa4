/*
 * Subclasses OPBarrageComponent unchanged, giving anchor code its own open type.
 */
package com.teldafen.mobile.oppoanchor.revenue.barrage

import com.teldafen.mobile.heytap.barrage.basic.OPBarrageComponent

open class OppoAnchorBarrageComponent : OPBarrageComponent() {

}
