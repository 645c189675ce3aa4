package com.teldafen.anchortask.dto

import java.io.Serializable

/**
 * What an opened box gave. Serializable so it can travel in a dialog's arguments.
 */
data class BoxGiftInfo(val name: String, val url: String, val desc: String) : Serializable
