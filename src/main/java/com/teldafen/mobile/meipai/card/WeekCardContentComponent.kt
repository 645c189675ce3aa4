/*
 * Shows a week card and a month card, each in a WeekCardView, and routes their buy and claim taps
 * to WeekCardContentPresenter. A buy goes through a confirmation dialog that compares the price
 * with presenter.money, which BalancesEvent keeps current. Requests show a shared LoadingDialog.
 * Each presenter callback dismisses it before showing gifts, a toast or the real-name dialog.
 * After gifts, mICallBack.refreshData() lets the owner reload the data. setData() and
 * onHiddenChanged() call view!!, so they need the fragment's view to exist.
 */
package com.teldafen.mobile.meipai.card

import android.os.Bundle
import android.support.v4.widget.NestedScrollView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.teldafen.mobile.meipai.R
import com.teldafen.mobile.meipai.card.core.bean.WeekCardGiftInfo
import com.teldafen.mobile.meipai.card.core.bean.WeekCardInfoResp
import com.teldafen.mobile.meipai.card.dialog.ConfirmDialog
import com.teldafen.mobile.meipai.card.dialog.LoadingDialog
import com.teldafen.mobile.meipai.card.view.WeekCardView
import com.teldafen.mobile.meipai.pay.event.BalancesEvent
import com.teldafen.mobile.meipai.realname.IMpRealNameCore
import com.yy.android.sniper.annotation.inject.BusEvent
import com.yy.android.sniper.annotation.mvp.DelegateBind
import com.yy.mobile.mvp.MvpFragment
import com.yy.mobile.pay.PayComponentDelegation
import com.yy.mobile.pluginstartlive.startlivecore.getCore

/**
 * 周卡组件
 */
@DelegateBind(presenter = WeekCardContentPresenter::class)
class WeekCardContentComponent : MvpFragment<WeekCardContentPresenter, IWeekCardContentView>(), IWeekCardContentView {

    /**
     * Holds the scroll offset recorded when the fragment is hidden, so it can be restored when the
     * fragment is shown.
     */
    var scrollY = 0
    /**
     * One loading dialog is created lazily in showDialog() and reused for every request.
     */
    var loadingView: LoadingDialog? = null


    interface ICallBack {
        /**
         * 刷新数据
         */
        fun refreshData()

    }

    /**
     * The boolean passed with each card marks week (true) or month (false), and the same flag goes
     * to buy() and getWeekOrMonthCard().
     */
    fun setData(info: WeekCardInfoResp) {
        view!!.findViewById<WeekCardView>(R.id.weekCardView).run {
            setData(info.week, true)
            setMICallBack(object : WeekCardView.ICallBack {

                override fun buyWeekCard(money: Long) {
                    buy(money, true)
                }

                override fun getWeekCard() {
                    showDialog()
                    presenter.getWeekOrMonthCard(true)
                }

            })
        }
        view!!.findViewById<WeekCardView>(R.id.monthCardView).run {
            setData(info.month, false)
            setMICallBack(object : WeekCardView.ICallBack {

                override fun buyWeekCard(money: Long) {
                    buy(money, false)
                }

                override fun getWeekCard() {
                    presenter.getWeekOrMonthCard(false)
                }

            })
        }
    }

    private fun buy(moneny: Long, isWeekCard: Boolean) {
        var title = ""
        var cancle = ""
        var ok = ""
        // Uses >=, so a balance of 300 against a price of 300 gives the confirm dialog, while 299
        // gives the recharge prompt.
        val isEnough = presenter.money >= moneny
        if (isEnough) {
            title = "确认购买${if (isWeekCard) "周卡" else "月卡"}"
            cancle = "取消"
            ok = "确认"
        } else {
            title = "你的金钻不足，充值后才可购买哦~"
            cancle = "取消"
            ok = "快速充值"
        }
        ConfirmDialog.instance(title, cancle, ok).let { dialog ->
            dialog.setMICallBack(object : ConfirmDialog.ICallBack {
                override fun onOkClick() {
                    // isEnough is captured when the dialog opens, so a balance update that arrives
                    // while it is showing does not change what OK does.
                    if (isEnough) {
                        showDialog()
                        presenter.buyWeekOrMonthCard(isWeekCard, moneny)
                    } else {
                        //充值
                        PayComponentDelegation.instances.showPayDialogByGiftRecharge(context, 0, 0, false)
                    }
                }

                override fun onCanlceClick() {
                }

            })
            // Shown on the parent's fragmentManager, while the receive and real-name dialogs use
            // childFragmentManager.
            dialog.show(fragmentManager, "")
        }

    }

    /**
     * Reuses the same dialog instance on every call.
     */
    fun showDialog() {
        if (loadingView == null) {
            loadingView = LoadingDialog()
        }
        loadingView?.show(fragmentManager, "")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.meipai_fragment_week_card_show, container, false)
    }

    override fun buyWeekCardSucess(atOnceGift: List<WeekCardGiftInfo>) {
        loadingView?.run {
            // Dismissing with state loss allowed still works when the result arrives after the
            // fragment's state is saved.
            dismissAllowingStateLoss()
        }
        showReceiveDialog(atOnceGift)
    }

    /**
     * Asks the owner to refresh, then reopens the buy flow for the given price. Whether the
     * confirm dialog or the recharge prompt appears depends on presenter.money at that moment.
     */
    override fun showInCharge(isWeek: Boolean, moneny: Long) {
        mICallBack?.run {
            refreshData()
        }
        buy(moneny, isWeek)
    }

    override fun buyWeekCardFail(msg: String) {
        loadingView?.run {
            dismissAllowingStateLoss()
        }
        context?.run {
            Toast.makeText(this,msg,Toast.LENGTH_SHORT).show()
        }
    }

    override fun getWeekCardSucess(giftInfo: WeekCardGiftInfo) {
        loadingView?.run {
            dismissAllowingStateLoss()
        }
        // The single claimed gift is wrapped in a list so that claims share the buy-result dialog.
        showReceiveDialog(listOf(giftInfo))
    }

    override fun getWeekCardFail(msg: String) {
        loadingView?.run {
            dismissAllowingStateLoss()
        }
        context?.run {
            Toast.makeText(this,msg,Toast.LENGTH_SHORT).show()
        }
    }

    override fun showRealName() {
        loadingView?.run {
            dismissAllowingStateLoss()
        }
        // When getCore returns null, no dialog appears, but the loading dialog has already been
        // dismissed.
        getCore(IMpRealNameCore::class.java)?.showRealNameDialog(
            childFragmentManager
        )
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            // Records the current offset before the view is hidden.
            scrollY = view!!.findViewById<NestedScrollView>(R.id.scrollView).scrollY
        } else {
            view!!.findViewById<NestedScrollView>(R.id.scrollView).run {
                // The restore is posted to the view's message queue, so scrollTo runs after the
                // work already queued, such as layout, instead of immediately.
                post {
                    view!!.findViewById<NestedScrollView>(R.id.scrollView).scrollTo(0, this@WeekCardContentComponent.scrollY)
                }
            }
        }
    }

    /**
     * Set by the owner; when it is null, purchases and claims trigger no refresh.
     */
    var mICallBack: ICallBack? = null

    private fun showReceiveDialog(giftInfoList: List<WeekCardGiftInfo>) {
        // An empty gift list shows no dialog, but refreshData() still runs.
        if (!giftInfoList.isEmpty()) {
            WeekCardRreceiveComponent.instance(giftInfoList).show(childFragmentManager, "")
        }
        mICallBack?.refreshData()
    }

    /**
     * Keeps presenter.money in step with the balance that buy() compares against the price.
     */
    @BusEvent
    fun getAccountMoney(event: BalancesEvent) {
        presenter.money = event.balance
    }

    companion object {
        @JvmStatic
        fun instance(): WeekCardContentComponent {
            return WeekCardContentComponent()
        }
    }

}
