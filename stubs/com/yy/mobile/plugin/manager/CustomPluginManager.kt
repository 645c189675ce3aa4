// Stand-in for the host's plug-in manager: keeps which plug-ins are active; activating one makes it active.
package com.yy.mobile.plugin.manager

import io.reactivex.Flowable

object CustomPluginManager {

    private val active = HashSet<String>()

    fun checkPluginIsActive(pluginId: String): Boolean = pluginId in active

    fun checkPluginIsActive(pluginId: String, load: Boolean, silent: Boolean): Boolean = pluginId in active

    fun activePlugin(pluginId: String, from: Int): Flowable<Boolean> = Flowable.fromCallable { active.add(pluginId); true }

    fun deactivateAll() {
        active.clear()
    }
}
