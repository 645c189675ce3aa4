/*
 * Stop-live result whose broadcast code is ILLEGAL_TEXT.
 */
package com.teldafen.mobile.vivoanchor.component.viewmodel

class LiveIllegalText : Exception()
