/*
 * Exception that keeps its text in its own msg property.
 */
package com.teldafen.mobile.vivoanchor.fan.core

class ChangeFansClubException(val msg : String) : Exception()
