/*
 * Sends gifts through the ent core and posts each answer on RxBus, with the response class
 * choosing the paid or free event type. The last request is kept for sendLastGift until resetData.
 * From construction it also turns gift broadcasts into an EventShowGiftAnmi and, when a barrage
 * text is present, a BarrageEntity. Send answers and broadcasts are handled on the main thread;
 * the config query is not.
 */
package com.teldafen.mobile.meipai.gift.core

import com.garvato.core.ICoreManagerBase
import com.garvato.core.ent.protos.EntMessageNano
import com.teldafen.mobile.meipai.danmaku.BarrageComponent
import com.teldafen.mobile.meipai.danmaku.BarrageEntity
import com.teldafen.mobile.meipai.gift.core.config.MPGiftConfig
import com.teldafen.mobile.meipai.gift.core.config.MPGiftConfigParser
import com.teldafen.mobile.meipai.gift.core.event.SendGiftResultEvent
import com.teldafen.mobile.meipai.gift.core.event.SendGiftResultEventType
import com.teldafen.mobile.meipai.gift.event.EventShowGiftAnmi
import com.teldafen.mobile.meipai.gift.event.GiftMessage
import com.yy.android.sniper.annotation.sneak.DartsRegister
import com.yy.lianyun.meipai.gift.domain.pb.nano.MeipaiGift
import com.yy.mobile.RxBus
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.StringUtils
import com.yy.mobile.util.log.MLog
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Sends gifts and tells their results (SendGiftResultEvent); turns the channel's gift broadcasts
 * into gifts to show and barrage lines; keeps the gift list.
 */
@DartsRegister(dependent = IMPGiftCore::class, lazyLoad = false)
class MPGiftCoreImpl : IMPGiftCore {

    private companion object {
        const val TAG = "MPGiftCoreImpl"
    }

    /**
     * Replaced by every sendGift call, sendLastGift included; null means there is nothing to
     * repeat.
     */
    private var mLastGift: MPGiftProtocol.PSendGiftReq? = null

    init {
        ICoreManagerBase.getEntCore().registerBroadcast(MeipaiGift.GiftBroadcast::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onGiftBroadcast(it) }, RxUtils.errorConsumer(TAG))
    }

    override fun sendGift(giftId: Int, toUid: Long, count: Int, comboCount: Int, extend: HashMap<String, Any>) {
        val req = MPGiftProtocol.PSendGiftReq()
        req.giftId = giftId
        req.toUid = toUid
        req.count = count
        req.combo = comboCount
        // Values become strings by toString(), so an Int 5 is sent as "5".
        extend.forEach { (k, v) -> req.extend[k] = v.toString() }
        // Kept before sending, so a repeat works even if this request gets no answer.
        mLastGift = req
        MLog.info(TAG, "sendGift giftId=$giftId toUid=$toUid count=$count combo=$comboCount")
        ICoreManagerBase.getEntCore().sendAsFlowable(EntMessageNano::class.java, req).take(1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // take(1) keeps only the first answer; an answer of any other class posts nothing.
                when (it) {
                    is MPGiftProtocol.PSendGiftRsp ->
                        RxBus.getDefault().post(SendGiftResultEvent(SendGiftResultEventType.PaidType, it, null))
                    is MPGiftProtocol.PSendFreeGiftRsp ->
                        RxBus.getDefault().post(SendGiftResultEvent(SendGiftResultEventType.FreeType, null, it))
                }
            }, RxUtils.errorConsumer(TAG))
    }

    /** The last gift again, to the same user; a combo counts one more. */
    override fun sendLastGift(isCombo: Boolean) {
        val last = mLastGift ?: return
        val extend = HashMap<String, Any>(last.extend)
        // A combo adds one to the last combo, so 3 becomes 4; otherwise the combo restarts at 0.
        // The copied map gives the new request its own entries.
        sendGift(last.giftId, last.toUid, last.count, if (isCombo) last.combo + 1 else 0, extend)
    }

    override fun resetData() {
        mLastGift = null
    }

    override fun onQueryGiftConfig() {
        // Only an answer with result 0 replaces the list, which update also stores; anything else
        // leaves the stored list as it was.
        ICoreManagerBase.getEntCore().sendAsFlowable(MeipaiGift.GiftConfigResp::class.java, MeipaiGift.GiftConfigReq()).take(1)
            .filter { it.result == 0 }
            .subscribe({ resp ->
                MPGiftConfigParser.INSTANCES.update(resp.gifts.map {
                    // Only free == 1 counts as free.
                    MPGiftConfig(it.giftId, it.name, it.icon, it.effectUrl, it.price, it.free == 1)
                })
            }, RxUtils.errorConsumer(TAG))
    }

    private fun onGiftBroadcast(gift: MeipaiGift.GiftBroadcast) {
        // The last argument is true when the sender is the logged-in user.
        RxBus.getDefault().post(EventShowGiftAnmi(GiftMessage(gift.fromUid, gift.fromNick, gift.giftId, gift.name,
            gift.icon, gift.count, gift.effectUrl, gift.fromUid == LoginUtil.getUid())))
        val line = gift.extend[BarrageComponent.BULLETSCREEN_CONTEXT]
        // A missing or empty text posts no barrage line; a missing avatar is sent as "".
        if (!line.isNullOrEmpty()) {
            RxBus.getDefault().post(BarrageEntity(gift.fromUid, gift.fromNick, gift.extend[BarrageComponent.AVATAR_URL] ?: "",
                line, StringUtils.safeParseInt(gift.extend[BarrageComponent.BULLETSCREEN_STYLE])))
        }
    }
}
