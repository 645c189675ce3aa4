package com.yy.mobile.pluginstartlive.lianmai.core

/**
 * Layout of the video during a lianmai: the width-to-height ratio and the top offset in pixels.
 */
data class LianmaiVideoLayoutData(val scale: Float, val top: Int)
