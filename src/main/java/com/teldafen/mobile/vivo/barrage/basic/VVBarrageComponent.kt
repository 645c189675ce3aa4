package com.teldafen.mobile.vivo.barrage.basic

import android.graphics.Color
import com.teldafen.mobile.heytap.barrage.basic.BaseBarrageComponent
import com.yy.mobile.plugin.main.events.IBarrageClient_onReceiveBarrage_EventArgs
import org.json.JSONException
import org.json.JSONObject

/**
 * The vivo barrage layer: each barrage of the channel becomes a ColorDanmaku ("nick: text", its
 * colour from the extend info, loadExtendInfo) that crosses the layer from right to left.
 */
open class VVBarrageComponent : BaseBarrageComponent() {

    override fun showBarrage(barrage: IBarrageClient_onReceiveBarrage_EventArgs) {
        val danmaku = ColorDanmaku("${barrage.nick}: ${barrage.text}")
        barrage.extend?.let {
            try {
                loadExtendInfo(JSONObject(it), danmaku)
            } catch (e: JSONException) {
            } catch (e: IllegalArgumentException) {
            }
        }
        cross(danmaku.text) { setTextColor(danmaku.color) }
    }

    /** The extend info's "color" (#RRGGBB) colours the line. */
    protected open fun loadExtendInfo(info: JSONObject, danmaku: ColorDanmaku) {
        info.optString("color").takeIf { it.isNotEmpty() }?.let { danmaku.color = Color.parseColor(it) }
    }
}
