/*
 * Exception that carries its text in msg; Throwable's own message stays null.
 */
package com.teldafen.mobile.yyanchor.component.viewmodule

class UnKnowIllegalException(val msg: String) : Exception()
