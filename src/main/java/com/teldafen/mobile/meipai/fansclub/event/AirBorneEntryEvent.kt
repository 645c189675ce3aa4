/*
 * Immutable event carrying only a show flag; equality compares that flag.
 */
package com.teldafen.mobile.meipai.fansclub.event

data class AirBorneEntryEvent(val show: Boolean)
