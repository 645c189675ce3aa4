package com.teldafen.mobile.spdt.annotation

/**
 * The MeiPai flavour, named by @SpdtActual on the classes that serve it.
 */
object MEIPAI
