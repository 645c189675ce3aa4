/*
 * Immutable event carrying only a drop flag; equality compares that flag.
 */
package com.teldafen.mobile.meipai.fansclub.event

data class DandelionDropEvent(val drop: Boolean)
