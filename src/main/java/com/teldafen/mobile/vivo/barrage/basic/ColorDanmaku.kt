package com.teldafen.mobile.vivo.barrage.basic

import android.graphics.Color

/**
 * One barrage line: its text and colour.
 */
class ColorDanmaku(val text: String, var color: Int = Color.WHITE)
