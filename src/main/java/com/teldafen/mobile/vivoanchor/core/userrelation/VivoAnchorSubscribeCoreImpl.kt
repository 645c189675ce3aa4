/*
 * Adds the app package name under "vivoPName" to each follow-related request sent through the ent
 * core: follow count, follow, unfollow and batch follow-status queries. Follow and unfollow return
 * Completables that fail before sending when there is no logged-in uid or the anchor uid is not
 * positive. On server success they record the new state in the inherited
 * mQueryAllAttentionResultHashMap and post RxBus result events. The cached batch query answers
 * from that map when every uid is present and otherwise sends a request, while the other batch
 * paths send whenever a uid is available.
 */
package com.teldafen.mobile.vivoanchor.core.userrelation

import android.content.Context

import com.yy.android.sniper.annotation.sneak.DartsRegister
import com.yy.mobile.RxBus
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.plugin.main.events.IAttentionFriendClient_onQueryBookAnchorBatchResult_EventArgs
import com.yy.mobile.plugin.main.events.ISubscribeClient_onSubscribeResult_EventArgs
import com.yy.mobile.plugin.main.events.ISubscribeClient_onUnSubscribeResult_EventArgs
import com.yy.mobile.util.log.MLog
import com.yy.mobile.yyprotocol.core.Uint32
import com.garvato.core.CoreManager
import com.garvato.core.ICoreManagerBase
import com.garvato.core.ent.DefaultEntRetryPolicy
import com.garvato.core.subscribe.ISubscribeCore
import com.garvato.core.subscribe.SubscribeClients
import com.garvato.core.subscribe.SubscribeCoreImpl
import com.garvato.core.subscribe.SubscribeProtocol.BookAnchorBatchReq
import com.garvato.core.subscribe.SubscribeProtocol.BookAnchorBatchRsp
import com.garvato.core.subscribe.SubscribeProtocol.BookAnchorNumReq
import com.garvato.core.subscribe.SubscribeProtocol.BookAnchorReq
import com.garvato.core.subscribe.SubscribeProtocol.BookAnchorRsp
import com.garvato.core.subscribe.SubscribedNotifyOpenPushPermissionManager

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

@DartsRegister(dependent = ISubscribeCore::class)
public open class VivoAnchorSubscribeCoreImpl public constructor() : SubscribeCoreImpl() {
    /**
     * Sends the request with DefaultEntRetryPolicy and returns nothing, so the caller gets no
     * count from this method.
     */
    public override fun querySubscribeNum(uid: Long) {
        val req: BookAnchorNumReq = BookAnchorNumReq()
        req.uid = Uint32(uid)
        req.extendInfo.put("vivoPName", context.applicationContext.packageName)
        CoreManager.getEntCore().send(req, DefaultEntRetryPolicy())
    }

    /**
     * The uid stays 0 when not logged in, so the uid check below also covers the logged-out case.
     */
    public override fun unSubscribeObservable(anchorUid: Long): Completable {
        var uid: Long = 0
        if (LoginUtil.isLogined()) uid = LoginUtil.getUid()
        if (uid <= 0L) {
            // Early returns have no doOnError attached, so validation failures post no unsubscribe
            // result event.
            return Completable.error(RuntimeException("需要先登陆才能关注"))
        }
        if (anchorUid <= 0L) {
            return Completable.error(RuntimeException("取消关注的uid " + anchorUid + "不合法"))
        }
        val req = BookAnchorReq()
        req.action = BookAnchorReq.BOOK_ACTION_CANCEL
        req.anchorId = Uint32(anchorUid)
        req.extendInfo.put("vivoPName", context.applicationContext.packageName)
        // doOnError sits after flatMapCompletable, so it posts a failure event both for transport
        // errors and for a non-zero result code.
        return ICoreManagerBase.getEntCore().sendAsSingle(BookAnchorRsp::class.java, req).flatMapCompletable { bookAnchorRsp: BookAnchorRsp ->
            if (bookAnchorRsp.result.toInt() != 0) {
                return@flatMapCompletable Completable.error(RuntimeException("取消关注失败"))
            } else {
                // Recording false lets a later queryBookAnchorBatchReq answer for this anchor from
                // the cache without a request.
                mQueryAllAttentionResultHashMap.put(anchorUid, false)
                RxBus.getDefault().post(ISubscribeClient_onUnSubscribeResult_EventArgs(anchorUid, true))
                return@flatMapCompletable Completable.complete()
            }
        }.doOnError{ throwable: Throwable ->
            RxBus.getDefault().post(ISubscribeClient_onUnSubscribeResult_EventArgs(anchorUid, false))
        }
    }

    /**
     * Uses the same login and anchor-uid checks as unSubscribeObservable, and early failures here
     * also post no event.
     */
    public override fun subscribeObservable(anchorUid: Long): Completable {
        var uid: Long = 0
        if (LoginUtil.isLogined()) uid = LoginUtil.getUid()
        if (uid <= 0L) {
            return Completable.error(RuntimeException("需要先登陆才能关注"))
        }
        if (anchorUid <= 0L) {
            return Completable.error(RuntimeException("关注的uid ${anchorUid}不合法"))
        }
        val req = BookAnchorReq()
        req.action = BookAnchorReq.BOOK_ACTION_BOOK
        req.anchorId = Uint32(anchorUid)
        req.extendInfo.put("vivoPName", context.applicationContext.packageName)
        return ICoreManagerBase.getEntCore().sendAsSingle(BookAnchorRsp::class.java, req).flatMapCompletable { bookAnchorRsp: BookAnchorRsp ->
            var message: String? = ""
            if (bookAnchorRsp.extendInfo != null && bookAnchorRsp.extendInfo.containsKey("ATMSG")) {
                message = bookAnchorRsp.extendInfo.get("ATMSG") as String?
            }
            if (bookAnchorRsp.result.toInt() != 0) {
                // The server message becomes the exception message, which doOnError forwards as
                // throwable.message to both listeners.
                return@flatMapCompletable Completable.error(RuntimeException(message))
            } else {
                mQueryAllAttentionResultHashMap.put(anchorUid, true)
                // On success the result goes to SubscribeClients and to RxBus before
                // addSubscibeToList is called.
                SubscribeClients.onSubscribeResult(anchorUid, true, message)
                RxBus.getDefault().post(ISubscribeClient_onSubscribeResult_EventArgs(anchorUid, true, message))
                SubscribedNotifyOpenPushPermissionManager.addSubscibeToList()
                return@flatMapCompletable Completable.complete()
            }
        }.doOnError{ throwable: Throwable ->
            SubscribeClients.onSubscribeResult(anchorUid, false, throwable.message)
            RxBus.getDefault().post(ISubscribeClient_onSubscribeResult_EventArgs(anchorUid, false, throwable.message))
        }
    }

    public override fun queryBookAnchorBatchReq(uid: Long, uidSet: List<Long>) {
        // Does nothing, and posts no event, when uid is not positive or the list is empty.
        if (uid > 0 && uidSet.size > 0) {
            var isNeetRequest: Boolean = false
            val attentionFriendBatchMap: HashMap<Long, Boolean> = HashMap()
            // An empty cache always forces a request.
            if (mQueryAllAttentionResultHashMap.size() > 0) {
                //遍历数据，判断是否有没查询到的
                for (i in uidSet.indices) {
                    // One missing uid discards the partial answers and requests the whole list.
                    // Example: with cache {1:true, 2:false}, uidSet [1,3] sends a request for 1
                    // and 3, while [2,1] posts {2:false, 1:true} directly.
                    if (mQueryAllAttentionResultHashMap[uidSet[i]] == null) {
                        isNeetRequest = true
                        attentionFriendBatchMap.clear()
                        break
                    } else {
                        attentionFriendBatchMap.put(uidSet[i], mQueryAllAttentionResultHashMap[uidSet[i]])
                    }
                }
            } else {
                isNeetRequest = true
            }
            if (isNeetRequest) {
                val req = BookAnchorBatchReq()
                req.uid = Uint32(uid)
                req.extendInfo.put("vivoPName", context.applicationContext.packageName)
                for (i in uidSet.indices) {
                    req.anchorUidset.add(Uint32(uidSet[i]))
                }
                sendEntRequest(req)
                if (MLog.isLogLevelAboveDebug()) MLog.debug(TAG, "queryBookAnchorBatchReq: req = $req")
            } else {
                if (MLog.isLogLevelAboveDebug()) MLog.debug(TAG, "queryBookAnchorBatchReq: return driction ")
                // Cache hit: the event is posted synchronously from this call, with no network
                // round trip.
                RxBus.getDefault().post(IAttentionFriendClient_onQueryBookAnchorBatchResult_EventArgs(uid, attentionFriendBatchMap))
            }
        }
    }

    /**
     * Skips the cache; an empty uidSet is still sent as a request.
     */
    public override fun queryBookAnchorBatchReqNoCache(uid: Long, uidSet: List<Long>) {
        // Only exactly 0 is short-circuited, posting an empty map so listeners still get a reply.
        if (uid == 0L) {
            MLog.info(TAG, "queryBookAnchorBatchReqNoCache: uid = $uid uidSet = $uidSet")
            val attentionFriendBatchMap: HashMap<Long, Boolean> = HashMap()
            RxBus.getDefault().post(IAttentionFriendClient_onQueryBookAnchorBatchResult_EventArgs(uid, attentionFriendBatchMap))
            return
        }
        val req = BookAnchorBatchReq()
        req.uid = Uint32(uid)
        req.extendInfo.put("vivoPName", context.applicationContext.packageName)
        for (i in uidSet.indices) {
            req.anchorUidset.add(Uint32(uidSet[i]))
        }
        sendEntRequest(req)
        if (MLog.isLogLevelAboveDebug()) MLog.debug(TAG, "queryBookAnchorBatchReqNoCache: req = $req")
    }

    /**
     * Unlike the batch query methods, this returns its result as a Single instead of posting an
     * event.
     */
    public override fun querySubscribeAllObservable(anchorUidList: List<Long>): Single<Map<Long, Boolean>> {
        val uid = if (LoginUtil.isLogined()) LoginUtil.getUid() else 0L
        if (uid <= 0L) {
            // Logged out: each anchor maps to false in list order, and an empty list gives an
            // empty map. The cast works because the seed is a LinkedHashMap.
            return Observable.fromIterable(anchorUidList).reduce(LinkedHashMap<Long, Boolean>(), BiFunction<Map<Long, Boolean>, Long, Map<Long, Boolean>> { m: Map<Long, Boolean>, l: Long -> (m as MutableMap<Long, Boolean>)[l] = false
                m })
        }
        val req = BookAnchorBatchReq()
        req.uid = Uint32(uid)
        req.extendInfo.put("vivoPName", context.applicationContext.packageName)
        for (anchorUid in anchorUidList) {
            req.anchorUidset.add(Uint32(anchorUid))
        }
        // Send errors pass through unchanged; only successful parsed maps reach handlerListCache.
        return ICoreManagerBase.getEntCore().sendAsSingle(BookAnchorBatchRsp::class.java, req)
                .map{ rsp -> this.parseAttentionFriendBatch(rsp.anchorList) }
                .doOnSuccess{ longBooleanMap: Map<Long, Boolean> ->     //加入缓存
                    handlerListCache(longBooleanMap)
                }
    }


    public companion object {
        /**
         * Log tag for the debug and info messages above.
         */
        private const val TAG: String = "VivoAnchorSubscribeCoreImpl"
    }
}
