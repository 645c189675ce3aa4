/*
 * Pairs an icon value with an index as an immutable data type.
 */
package com.teldafen.mobile.meipai.airborne

data class Dandelion(val icon: Int, val index:Int)
