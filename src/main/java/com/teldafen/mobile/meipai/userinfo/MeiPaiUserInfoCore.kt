package com.teldafen.mobile.meipai.userinfo

import com.teldafen.mobile.meipai.userinfo.entity.ChatUserInfo
import com.teldafen.mobile.meipai.userinfo.entity.MPPersonalCardUserInfo
import com.yy.lianyun.meipai.userinfo.domain.pb.nano.MeipaiUserInfo
import com.yy.mobile.util.log.MLog
import com.garvato.core.ICoreManagerBase

import io.reactivex.Observable
import io.reactivex.Single

import java.util.concurrent.ConcurrentHashMap

/**
 * Looks users up on the MeiPai user-info service. Chat user infos are cached by uid.
 */
object MeiPaiUserInfoCore {

    private const val TAG = "MeiPaiUserInfoCore"

    enum class CacheStrategy { CacheFirst, NetworkOnly }

    private val mChatUserCache = ConcurrentHashMap<Long, ChatUserInfo>()

    /**
     * CacheFirst answers from the cache when the uid is there; otherwise, and for NetworkOnly, the
     * service is asked and the answer cached. A non-zero result is an error.
     */
    fun requestChatUserInfo(uid: Long, strategy: CacheStrategy): Single<ChatUserInfo> {
        val cached = mChatUserCache[uid]
        if (strategy == CacheStrategy.CacheFirst && cached != null) {
            return Single.just(cached)
        }
        val req = MeipaiUserInfo.ChatUserInfoReq()
        req.uid = uid
        return ICoreManagerBase.getEntCore()
            .sendAsSingle(MeipaiUserInfo.ChatUserInfoResp::class.java, req)
            .map {
                MLog.info(TAG, "requestChatUserInfo uid=$uid result=${it.result}")
                if (it.result != 0) throw IllegalStateException("requestChatUserInfo result ${it.result}")
                ChatUserInfo(uid, it.nickname, it.avatar).also { info -> mChatUserCache[uid] = info }
            }
    }

    fun requestMPPersonalCardUserInfo(uid: Long): Observable<MPPersonalCardUserInfo> {
        val req = MeipaiUserInfo.PersonalCardReq()
        req.uid = uid
        return ICoreManagerBase.getEntCore()
            .sendAsFlowable(MeipaiUserInfo.PersonalCardResp::class.java, req)
            .toObservable()
            .take(1)
            .map {
                if (it.result != 0) throw IllegalStateException("requestMPPersonalCardUserInfo result ${it.result}")
                MPPersonalCardUserInfo(uid, it.mpuid)
            }
    }
}
