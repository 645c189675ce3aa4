// Stand-in for the flavour tool's runtime: the flavour the app runs as, and for an expected type the actual that the registered flavour factories make for that flavour.
package com.teldafen.mobile.spdt

import com.teldafen.mobile.spdt.annotation.SpdtIndex

object Spdt {
    private var flavor: Any = Any()
    private val factories = LinkedHashMap<String, MutableList<SpdtExpectToActualFactory<*>>>()

    @JvmStatic
    fun setFlavor(flavor: Any) {
        this.flavor = flavor
    }

    @JvmStatic
    fun currentFlavor(): Any = flavor

    /** Registers generated factories under the expected type their @SpdtIndex names. */
    @JvmStatic
    fun init(vararg list: SpdtExpectToActualFactory<*>) {
        list.forEach { factory ->
            val index = factory.javaClass.getAnnotation(SpdtIndex::class.java) ?: return@forEach
            factories.getOrPut(index.clsName) { ArrayList() }.add(factory)
        }
    }

    /** The actual of [expect] for the current flavour, or null when no factory serves that flavour. */
    @JvmStatic
    fun <T> of(expect: Class<T>): T? =
        factories[expect.canonicalName]?.asSequence()?.mapNotNull { it.create() }?.firstOrNull()?.let { expect.cast(it) }
}
