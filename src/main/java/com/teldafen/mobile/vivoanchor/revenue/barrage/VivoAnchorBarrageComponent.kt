/*
 * Barrage component whose loadExtendInfo override has an empty body, so no extended JSON info
 * reaches the danmaku.
 */
package com.teldafen.mobile.vivoanchor.revenue.barrage

import com.teldafen.mobile.vivo.barrage.basic.ColorDanmaku
import com.teldafen.mobile.vivo.barrage.basic.VVBarrageComponent

import org.json.JSONObject

open class VivoAnchorBarrageComponent : VVBarrageComponent() {

    public override fun loadExtendInfo(info: JSONObject, danmaku: ColorDanmaku) {
    }
}
