/*
 * Sends a card request through the ent core's sendAsFlowable. It keeps only the first response of
 * the matching type, logs its result and maps it to a bean. A single instance serves every caller
 * through getInstance.
 */
package com.teldafen.mobile.meipai.card.core

import com.garvato.core.ICoreManagerBase
import com.teldafen.mobile.meipai.card.core.bean.WeekCardBuyResult
import com.teldafen.mobile.meipai.card.core.bean.WeekCardGiftInfo
import com.teldafen.mobile.meipai.card.core.bean.WeekCardGiftResult
import com.yy.lianyun.meipai.weekcard.domain.pb.nano.MeipaiWeekCard
import com.yy.mobile.util.log.MLog
import io.reactivex.Flowable

/**
 * Buys week (type 1) and month (type 2) cards and claims their daily gifts on the card service.
 */
class MeiPaiWeekCardCoreImpl private constructor() {

    companion object {
        private const val TAG = "MeiPaiWeekCardCoreImpl"
        /**
         * Created eagerly; the private constructor leaves getInstance as the only way to reach it.
         */
        private val INSTANCE = MeiPaiWeekCardCoreImpl()

        @JvmStatic
        fun getInstance() = INSTANCE

        /**
         * A null pack or null fields become "", "" and 0, so beans never hold nulls; a null gift
         * gives ("", "", 0).
         */
        private fun MeipaiWeekCard.GiftPack?.toInfo() = WeekCardGiftInfo(this?.name ?: "", this?.icon ?: "", this?.count ?: 0)
    }

    fun buyWeekOrMonthGiftPackage(type: Int): Flowable<WeekCardBuyResult> {
        val req = MeipaiWeekCard.BuyCardReq()
        req.type = type
        // take(1) completes the stream after the first response, so each call yields at most one
        // result. Nothing here adds a timeout.
        return ICoreManagerBase.getEntCore().sendAsFlowable(MeipaiWeekCard.BuyCardResp::class.java, req)
            .take(1)
            .map {
                MLog.info(TAG, "buyWeekOrMonthGiftPackage type=$type result=${it.result}")
                // Each given gift is mapped in order; an empty gift list gives an empty
                // atOnceGift.
                WeekCardBuyResult(it.result, it.gifts.map { gift -> gift.toInfo() }, it.msg)
            }
    }

    fun getWeekCardGift(type: Int): Flowable<WeekCardGiftResult> {
        val req = MeipaiWeekCard.GetCardGiftReq()
        req.type = type
        return ICoreManagerBase.getEntCore().sendAsFlowable(MeipaiWeekCard.GetCardGiftResp::class.java, req)
            .take(1)
            .map {
                MLog.info(TAG, "getWeekCardGift type=$type result=${it.result}")
                // The single daily gift; if it is null, the empty gift info from toInfo is used.
                WeekCardGiftResult(it.result, it.gift.toInfo(), it.msg)
            }
    }
}
