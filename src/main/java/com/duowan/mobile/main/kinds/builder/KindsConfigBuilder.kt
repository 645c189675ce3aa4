/*
 * Reconfigures an already initialised SDK: apply forwards the stored settings, then commits them
 * with config.apply().
 */
package com.duowan.mobile.main.kinds.builder

/**
 * Kinds 服务配置。负责初始化之后的属性重新设置使用
 *
 * @see BaseConfigBuilder
 */
class KindsConfigBuilder: BaseConfigBuilder() {
    override fun build(): BaseConfigBuilder {
        return this
    }

    override fun apply() {
        applyInner()
        config.apply()
    }
}
