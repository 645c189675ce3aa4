/*
 * Immutable event carrying a single tips string; equality compares that string.
 */
package com.teldafen.mobile.meipai.fansclub.event

data class DandelionCollectEvent(val tips: String)
