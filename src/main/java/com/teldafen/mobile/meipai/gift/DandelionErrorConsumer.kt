/*
 * Error handler for the dandelion-drop subscription; it only logs the throwable under the module's
 * tag.
 */
package com.teldafen.mobile.meipai.gift

import com.yy.mobile.util.log.MLog

import io.reactivex.functions.Consumer

internal object DandelionErrorConsumer : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        MLog.error(GiftAnimationTopModule.TAG, " onDandelionDrop error", throwable)
    }
}
