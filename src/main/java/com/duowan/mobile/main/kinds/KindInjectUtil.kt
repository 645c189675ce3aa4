package com.duowan.mobile.main.kinds

import java.util.concurrent.CopyOnWriteArrayList

class KindInjectUtil private constructor() : IKindInject {

    companion object {

        val instance = KindInjectUtil()
    }

    private val classCache = LruCache<String, IKindInject>(66)

    // classes without a generated injector are remembered and skipped
    private val blackList: MutableList<String> = CopyOnWriteArrayList()


    override fun inject(target: Any) {
        injectInner(target)
    }

    private fun injectInner(target: Any) {
        var clazz: Class<*>? = target.javaClass
        // Walks from the runtime class up through every superclass, so each level's injector
        // (class name plus KINDSInject) runs on the same target.
        do {
            val c = clazz ?: throw NullPointerException()
            val className = c.name
            var injectorCreated = false
            try {
                if (!blackList.contains(className)) {
                    var kindInject = classCache[className]
                    if (kindInject == null) {
                        kindInject =
                            Class.forName(className + Const.NAME_OF_INJECT).getConstructor()
                                .newInstance() as IKindInject
                    }
                    injectorCreated = true
                    kindInject.inject(target)
                    // The injector is cached only after inject succeeds.
                    classCache.put(className, kindInject)
                }
            } catch (e: ClassNotFoundException) {
                blackList.add(className)
            } catch (e: Exception) {
                e.printStackTrace()
                // A failure to build the injector blacklists that class for good, so later calls skip it;
                // a failure thrown by the injector itself is logged and the class is tried again later.
                if (!injectorCreated) blackList.add(className)
            }
            clazz = c.superclass
        } while (clazz != null)
    }
}
