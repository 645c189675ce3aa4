/*
 * Event carrying whether to show the real-name dialog; defaults to true.
 */
package com.teldafen.mobile.meipai.realname

data class ShowRealNameDialogEvent(
    val show: Boolean = true)
