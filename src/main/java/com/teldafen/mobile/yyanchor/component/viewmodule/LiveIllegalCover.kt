/*
 * Exception with no message or cause, told apart only by its type.
 */
package com.teldafen.mobile.yyanchor.component.viewmodule

class LiveIllegalCover : Exception()
