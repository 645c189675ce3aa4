package com.yy.mobile.pluginstartlive.startlivecore.auth

import com.yy.mobile.pluginstartlive.startlivecore.PreviewInfo
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Asks the server for the channel to go live in, and tells it when the live is left.
 */
interface IAuthCore {
    fun onCheckChannel(previewCoverData: PreviewInfo): Flowable<AuthRsp>

    fun onLeaveChannel(): Single<StopAuthRsp>
}
