/*
 * Lists the callbacks the week/month card presenter uses to report buy and claim results, a
 * recharge prompt with its price, and a real-name check back to the screen.
 */
package com.teldafen.mobile.meipai.card

import com.teldafen.mobile.meipai.card.core.bean.WeekCardGiftInfo
import com.yy.mobile.mvp.MvpView

interface IWeekCardContentView : MvpView{

    fun buyWeekCardSucess(atOnceGift : List<WeekCardGiftInfo>)

    fun buyWeekCardFail(msg : String)

    fun showInCharge(isWeek : Boolean,money : Long)

    /**
     * 领取周/月卡返回
     */
    fun getWeekCardSucess(giftInfo: WeekCardGiftInfo)


    fun getWeekCardFail(msg: String)

    /**
     * 实名认证
     */
    fun showRealName()

}
