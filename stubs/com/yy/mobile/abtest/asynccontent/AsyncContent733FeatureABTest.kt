// Stand-in for the host's AB switch of the welkin audio feature of async content.
package com.yy.mobile.abtest.asynccontent

import com.duowan.mobile.main.annotation.IntKindValue
import com.duowan.mobile.main.kinds.Kind

/**
 * AB switch "async_content_733_feature": the layer's value 1 turns it on, anything else leaves the default.
 */
abstract class AsyncContent733FeatureABTest : Kind {

    override fun getName(): String = "async_content_733_feature"

    abstract fun isWelkinAudioFeature(): Boolean

    @IntKindValue(0)
    class Default : AsyncContent733FeatureABTest() {
        override fun isWelkinAudioFeature() = false
    }

    @IntKindValue(1)
    class Enabled : AsyncContent733FeatureABTest() {
        override fun isWelkinAudioFeature() = true
    }
}
