package com.yy.mobile.pluginstartlive.media.publisher

import io.reactivex.Observable

/**
 * Gets the publish parameters of the running stream, RTT included, while registered.
 */
interface PublishVideoParamsEventListener {
    fun onPublishVideoParams(rttMs: Int)
}

/**
 * The stream publisher of the camera or PC client.
 */
interface IVideoPublisher {
    fun addPublishVideoParamsEventListener(listener: PublishVideoParamsEventListener)

    fun removePublishVideoParamsEventListener(listener: PublishVideoParamsEventListener)

    /** true when the stream has started publishing, false when publishing failed or broke off. */
    fun publishResult(): Observable<Boolean>

    /** Starts sending the stream: 0 when it publishes, else the media error code. */
    fun startPublish(): Int

    /** Stops sending the stream. */
    fun stopPublish()
}

/**
 * Holds the publisher of the anchor screen's camera preview, set while the screen is open; going live
 * publishes its stream.
 */
object VideoPublishHolder {
    private var videoPublisher: IVideoPublisher? = null

    @JvmStatic
    fun getVideoPublisher(): IVideoPublisher? = videoPublisher

    @JvmStatic
    fun setVideoPublisher(publisher: IVideoPublisher?) {
        videoPublisher = publisher
    }
}
