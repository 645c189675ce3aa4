// Stand-in for the host's AB switch of async content in live rooms.
package com.yy.mobile.abtest.asynccontent

import com.duowan.mobile.main.annotation.IntKindValue
import com.duowan.mobile.main.kinds.Kind

/**
 * AB switch "async_content": the layer's value 1 turns it on, anything else leaves the default.
 */
abstract class AsyncContentABTest : Kind {

    override fun getName(): String = "async_content"

    abstract fun hasAsyncContent(): Boolean

    @IntKindValue(0)
    class Default : AsyncContentABTest() {
        override fun hasAsyncContent() = false
    }

    @IntKindValue(1)
    class Enabled : AsyncContentABTest() {
        override fun hasAsyncContent() = true
    }
}
