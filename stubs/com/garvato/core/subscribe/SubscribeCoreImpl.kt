// Stand-in for the core SDK's subscription core: the follow requests over the ent service, with a cache of follow states.
package com.garvato.core.subscribe

import android.content.Context
import android.util.LruCache
import com.garvato.core.ICoreManagerBase
import com.garvato.core.ent.DefaultEntRetryPolicy
import com.garvato.core.ent.protos.IEntProtocol
import com.yy.mobile.RxBus
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.plugin.main.events.IAttentionFriendClient_onQueryBookAnchorBatchResult_EventArgs
import com.yy.mobile.yyprotocol.core.Uint32
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Batch answers (BookAnchorBatchRsp broadcasts) fill the cache and are posted as
 * IAttentionFriendClient_onQueryBookAnchorBatchResult_EventArgs.
 */
open class SubscribeCoreImpl : ISubscribeCore {

    protected val context: Context get() = BasicConfig.getInstance().appContext

    /** Anchor uid to whether the logged-in user follows them. */
    protected val mQueryAllAttentionResultHashMap = LruCache<Long, Boolean>(1000)

    init {
        ICoreManagerBase.getEntCore()?.registerBroadcast(SubscribeProtocol.BookAnchorBatchRsp::class.java)?.subscribe { rsp ->
            val result = parseAttentionFriendBatch(rsp.anchorList)
            handlerListCache(result)
            RxBus.getDefault().post(IAttentionFriendClient_onQueryBookAnchorBatchResult_EventArgs(rsp.uid.longValue(), result))
        }
    }

    protected fun sendEntRequest(req: IEntProtocol) {
        ICoreManagerBase.getEntCore().send(req, DefaultEntRetryPolicy())
    }

    protected fun parseAttentionFriendBatch(anchorList: Map<Uint32, Boolean>): Map<Long, Boolean> =
        anchorList.entries.associate { it.key.longValue() to it.value }

    protected fun handlerListCache(result: Map<Long, Boolean>) {
        result.forEach { (uid, followed) -> mQueryAllAttentionResultHashMap.put(uid, followed) }
    }

    override fun getQuerySubscribeResultHashMap(anchorUid: Long): QueryResult =
        if (mQueryAllAttentionResultHashMap.get(anchorUid) == true) QueryResult.Subscribe else QueryResult.NoSubscribe

    open fun querySubscribeNum(uid: Long) {
        sendEntRequest(SubscribeProtocol.BookAnchorNumReq().apply { this.uid = Uint32(uid) })
    }

    open fun subscribeObservable(anchorUid: Long): Completable = book(anchorUid, SubscribeProtocol.BookAnchorReq.BOOK_ACTION_BOOK, true)

    open fun unSubscribeObservable(anchorUid: Long): Completable = book(anchorUid, SubscribeProtocol.BookAnchorReq.BOOK_ACTION_CANCEL, false)

    private fun book(anchorUid: Long, action: Uint32, followed: Boolean): Completable =
        ICoreManagerBase.getEntCore().sendAsSingle(SubscribeProtocol.BookAnchorRsp::class.java, SubscribeProtocol.BookAnchorReq().apply {
            this.action = action
            this.anchorId = Uint32(anchorUid)
        }).flatMapCompletable { rsp ->
            if (rsp.result != 0) {
                Completable.error(RuntimeException(rsp.extendInfo?.get("ATMSG")))
            } else {
                mQueryAllAttentionResultHashMap.put(anchorUid, followed)
                Completable.complete()
            }
        }

    open fun queryBookAnchorBatchReq(uid: Long, uidSet: List<Long>) = queryBookAnchorBatchReqNoCache(uid, uidSet)

    open fun queryBookAnchorBatchReqNoCache(uid: Long, uidSet: List<Long>) {
        sendEntRequest(SubscribeProtocol.BookAnchorBatchReq().apply {
            this.uid = Uint32(uid)
            uidSet.forEach { anchorUidset.add(Uint32(it)) }
        })
    }

    open fun querySubscribeAllObservable(anchorUidList: List<Long>): Single<Map<Long, Boolean>> =
        ICoreManagerBase.getEntCore().sendAsSingle(SubscribeProtocol.BookAnchorBatchRsp::class.java, SubscribeProtocol.BookAnchorBatchReq().apply {
            uid = Uint32(LoginUtil.getUid())
            anchorUidList.forEach { anchorUidset.add(Uint32(it)) }
        }).map { parseAttentionFriendBatch(it.anchorList) }.doOnSuccess { handlerListCache(it) }
}
