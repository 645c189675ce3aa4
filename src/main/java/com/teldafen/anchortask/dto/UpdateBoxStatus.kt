package com.teldafen.anchortask.dto

/**
 * Asks every box view to query the box status again.
 */
data class UpdateBoxStatus(val update: Boolean)
