// Stand-in for the host's start-up manager: keeps the listeners waiting for the plug-ins and calls them once the plug-ins are ready.
package com.yy.mobile.init

object HpInitManager {

    interface OnPluginInitedListener {
        fun onPluginInited()
    }

    private val listeners = LinkedHashSet<OnPluginInitedListener>()
    private var pluginsInited = false

    fun registerOnPluginInitedListener(listener: OnPluginInitedListener) {
        if (pluginsInited) listener.onPluginInited() else listeners.add(listener)
    }

    fun unregisterOnPluginInitedListener(listener: OnPluginInitedListener) {
        listeners.remove(listener)
    }

    fun onPluginsInited() {
        pluginsInited = true
        ArrayList(listeners).forEach { it.onPluginInited() }
    }
}
