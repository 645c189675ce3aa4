package com.teldafen.mobile.meipai.task.ui

/**
 * Closes the live-task sheet.
 */
data class DismissLiveTask(val dismiss: Boolean)
