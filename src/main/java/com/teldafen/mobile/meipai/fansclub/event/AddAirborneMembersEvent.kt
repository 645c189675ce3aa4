/*
 * Immutable event with an add flag, plus an optional title and count.
 */
package com.teldafen.mobile.meipai.fansclub.event

data class AddAirborneMembersEvent(val add: Boolean, val title: String = "", val count: Int = 0)
