/*
 * Fallback stop-live result; msg holds the error text or a default.
 */
package com.teldafen.mobile.vivoanchor.component.viewmodel

class UnKnowIllegalException(val msg: String): Exception()
