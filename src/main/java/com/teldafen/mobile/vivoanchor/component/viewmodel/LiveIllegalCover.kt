/*
 * Stop-live result whose broadcast code is ILLEGAL_PHOTO.
 */
package com.teldafen.mobile.vivoanchor.component.viewmodel

class LiveIllegalCover : Exception()
