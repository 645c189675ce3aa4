package com.yy.mobile.pluginstartlive.startlivecore.livekit.impl

/**
 * The stream publisher; its failure to start publishing is reported as [PublishError].
 */
class LiveKitPublishImpl {
    class PublishError(val code: Int) : Exception("publish error $code")
}
