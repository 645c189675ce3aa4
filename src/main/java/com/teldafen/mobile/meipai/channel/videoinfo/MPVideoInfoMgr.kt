package com.teldafen.mobile.meipai.channel.videoinfo

import com.garvato.core.ICoreManagerBase
import com.yy.lianyun.meipai.liveover.domain.pb.nano.MeipaiLiveOver
import io.reactivex.Observable

/**
 * The live (act) now playing in the channel.
 */
object MPVideoInfoMgr {

    /** The act id and its anchor's uid; a non-zero result is an error. */
    fun queryCurrentVideoInfo(): Observable<MeipaiLiveOver.CurrentVideoInfoResp> =
        ICoreManagerBase.getEntCore()
            .sendAsFlowable(MeipaiLiveOver.CurrentVideoInfoResp::class.java, MeipaiLiveOver.CurrentVideoInfoReq())
            .toObservable()
            .take(1)
            .map {
                if (it.result != 0) throw IllegalStateException("queryCurrentVideoInfo result ${it.result}")
                it
            }
}
