package com.teldafen.mobile.spdt.annotation

/**
 * The OPPO app flavour, which the Spdt factories match.
 */
object OPPO
