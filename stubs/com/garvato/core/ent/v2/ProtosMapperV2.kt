// Stand-in for the core SDK's protocol registry: which message class a (max, min) type pair of a service app stands for.
package com.garvato.core.ent.v2

import com.garvato.core.ent.protos.IEntProtocol

class ProtosMapperV2 private constructor() {
    private val protocols = HashMap<Pair<Int, Int>, Class<out IEntProtocol>>()

    /** The class registered for the pair, or null. */
    @Synchronized
    fun get(max: Int, min: Int): Class<out IEntProtocol>? = protocols[max to min]

    /** Registers each class under the types of a new instance of it. */
    @Synchronized
    fun add(vararg classes: Class<out IEntProtocol>) {
        for (clz in classes) {
            val protocol = clz.newInstance()
            protocols[protocol.maxType.intValue() to protocol.minType.intValue()] = clz
        }
    }

    @JvmName("addAll")
    fun add(classes: Array<Class<out IEntProtocol>>) = add(*classes)

    companion object {
        private val instances = HashMap<Any, ProtosMapperV2>()

        @JvmStatic
        @Synchronized
        fun getInstanceByServiceApp(serviceApp: Any): ProtosMapperV2 = instances.getOrPut(serviceApp) { ProtosMapperV2() }
    }
}
