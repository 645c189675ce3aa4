package com.teldafen.anchortask.dto

/**
 * One anchor task: its name, icon and progress against total.
 */
data class TaskInfo(val name: String?, val icon: String?, val progress: Int, val total: Int)
