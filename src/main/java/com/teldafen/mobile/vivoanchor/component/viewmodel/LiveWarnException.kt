package com.teldafen.mobile.vivoanchor.component.viewmodel

/**
 * A warning to the anchor during the live; the message is the text to show.
 */
class LiveWarnException(msg: String) : Exception(msg)
