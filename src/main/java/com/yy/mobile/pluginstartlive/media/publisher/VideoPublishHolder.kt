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

    /** Stops sending the stream. */
    fun stopPublish()
}

/**
 * Holds the publisher of the current live; the media layer sets it when its stream is ready.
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
