/*
 * Turns view requests to claim or buy a weekly or monthly card into calls on the shared card core
 * singleton, then routes each response back to the attached view on the main thread. Both requests
 * map isWeek to a type number before calling the core. Every subscription is bound to the
 * presenter's DESTROY event. View calls use safe calls, so a result that arrives while no view is
 * attached is dropped.
 */
package com.teldafen.mobile.meipai.card

import android.annotation.SuppressLint

import com.teldafen.mobile.meipai.card.core.MeiPaiWeekCardCoreImpl
import com.yy.mobile.mvplifecycle2.MvpPresenterEvent
import com.yy.mobile.mvplifecycle2.RxMvpPresenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

class WeekCardContentPresenter : RxMvpPresenter<IWeekCardContentView>() {
    companion object {
        /**
         * Response code that makes buyCardInfo ask the view for real-name verification instead of
         * reporting a failure.
         */
        const val STATUS_NOT_REAL_NAME = 16
    }
    var money: Long = 0

    fun buyWeekOrMonthCard(isWeek: Boolean, money: Long) {
        this.buyCardInfo(isWeek, money)
    }

    fun getWeekOrMonthCard(isWeek: Boolean) {
        this.getWeekCardGift(isWeek)
    }

    @SuppressLint("CheckResult")
    private fun getWeekCardGift(isWeek: Boolean) {
        // isWeek true sends type 1 and false sends type 2; the same mapping is used for buying.
        MeiPaiWeekCardCoreImpl.getInstance().getWeekCardGift(if (isWeek) 1 else 2)
                .compose(this.bindUntilEvent(MvpPresenterEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    // Only code 0 counts as success; any other code passes the server's msg to the
                    // failure callback, and a stream error uses a fixed message.
                    if (it.code == 0) {
                        this.view?.getWeekCardSucess(it.giftPack)
                    } else {
                        this.view?.getWeekCardFail(it.msg)
                    }
                }, Consumer { this.view?.getWeekCardFail("领取失败") })

    }

    @SuppressLint("CheckResult")
    private fun buyCardInfo(isWeek: Boolean, money: Long) {
        MeiPaiWeekCardCoreImpl.getInstance().buyWeekOrMonthGiftPackage(if (isWeek) 1 else 2)
                .compose(bindUntilEvent(MvpPresenterEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    // Branch order matters: 0 gives success with atOnceGift, 16 gives only the
                    // real-name prompt with no failure callback, and every other code reports msg.
                    if (it.code == 0) {
                        this.view?.buyWeekCardSucess(it.atOnceGift)
                    } else if(it.code == STATUS_NOT_REAL_NAME){
                        this.view?.showRealName()
                    } else {
                        // For code 3 the failure is reported first, then the recharge prompt gets
                        // the same isWeek and money the caller passed in.
                        this.view?.buyWeekCardFail(it.msg)
                        // code 3: offer recharge
                        if(it.code == 3) this.view?.showInCharge(isWeek, money)
                    }
                }, Consumer { this.view?.buyWeekCardFail("购买失败") })
    }

}
