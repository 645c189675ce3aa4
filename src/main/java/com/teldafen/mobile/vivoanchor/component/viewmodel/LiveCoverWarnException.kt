/*
 * Cover warning result; msg is also passed as the exception message.
 */
package com.teldafen.mobile.vivoanchor.component.viewmodel

class LiveCoverWarnException(private val msg: String) : Exception(msg)
