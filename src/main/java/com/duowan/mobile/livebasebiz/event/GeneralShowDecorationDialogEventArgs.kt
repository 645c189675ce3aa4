/*
 * Immutable data-class event payload carrying a uid, an Int type and a decorationId.
 */
package com.duowan.mobile.livebasebiz.event

data class GeneralShowDecorationDialogEventArgs(val uid: Long, val type: Int, val decorationId: Long)
