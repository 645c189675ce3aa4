/*
 * Immutable data-class payload wrapping one SinglePluginInfo; equality uses that object's own
 * equals.
 */
package com.duowan.mobile.livebasebiz.events

import com.duowan.mobile.livebasebiz.plugincenter.data.SinglePluginInfo

data class QuickMatchLianMaiEventArgs(val pluginInfo: SinglePluginInfo)
