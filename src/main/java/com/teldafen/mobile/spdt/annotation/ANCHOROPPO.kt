package com.teldafen.mobile.spdt.annotation

/**
 * The OPPO anchor app flavour, which the Spdt factories match.
 */
object ANCHOROPPO
