/*
 * Copies staged settings onto the existing SDK config, then calls config.apply.
 */
package com.duowan.mobile.main.kinds.builder

class KindsConfigBuilder internal constructor() : BaseConfigBuilder() {

    override fun apply() {
        applyInner()
        config.apply()
    }
}
