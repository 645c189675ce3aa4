/*
 * ILLEGAL_VIDEO stop-live result; msg holds the anchor message, possibly empty.
 */
package com.teldafen.mobile.vivoanchor.component.viewmodel

class LiveIllegalVideo(val msg: String) : Exception()
