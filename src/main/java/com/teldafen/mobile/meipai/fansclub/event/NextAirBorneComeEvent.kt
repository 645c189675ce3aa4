/*
 * Immutable event value whose only payload is a single Long named leftSec.
 */
package com.teldafen.mobile.meipai.fansclub.event

data class NextAirBorneComeEvent(val leftSec: Long)
