/*
 * Stop-live result holding warning text in msg; returned as a value, not thrown.
 */
package com.teldafen.mobile.vivoanchor.component.viewmodel

class LiveABCPunish(val msg: String) : Exception()
