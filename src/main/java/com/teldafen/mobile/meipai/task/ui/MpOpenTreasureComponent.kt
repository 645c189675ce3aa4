/*
 * Shows a treasure box panel whose layout depends on the status that queryBoxStatus returns.
 * initBox resets the views and picks a branch for not ready, counting down, openable or fully
 * opened. The status is queried again from several places: view creation, the refresh listener,
 * the end of the countdown, a delayed interval started by showOpenable, and each UpdateBoxStatus
 * bus event, which the component itself posts after a successful openBox. The last status is kept
 * in mBoxInfo and the star count in iv_box.tag, and the click handlers read both. onCreate binds
 * the bus listener, and onDestroy unbinds it and stops the timers, the animation and the
 * subscriptions.
 */
package com.teldafen.mobile.meipai.task.ui

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.res.Resources
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.teldafen.anchortask.core.ILiveTaskCore
import com.teldafen.anchortask.dto.BoxGiftInfo
import com.teldafen.anchortask.dto.BoxStatusInfo
import com.teldafen.anchortask.dto.UpdateBoxStatus
import com.teldafen.anchortask.dto.UpdateCountDownTime
import com.teldafen.mobile.meipai.R
import com.teldafen.mobile.meipai.ext.clickSingle
import com.teldafen.mobile.meipai.ext.visible
import com.teldafen.mobile.meipai.ext.visibleIf
import com.teldafen.mobile.meipai.subscribe.MeipaiSubscribeCore
import com.teldafen.mobile.meipai.widget.hideAll
import com.yy.android.sniper.annotation.inject.BusEvent
import com.yy.android.sniper.api.event.EventBinder
import com.yy.android.sniper.api.event.EventCompat
import com.yy.mobile.RxBus
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.mvp.MvpPresenter
import com.yy.mobile.mvp.MvpView
import com.yy.mobile.ui.basicchanneltemplate.component.Component
import com.yy.mobile.ui.utils.CommonWebPopupComponent
import com.yy.mobile.util.NetworkUtils
import com.yy.mobile.util.log.MLog
import com.yy.mobile.ylink.bridge.CoreApiManager
import com.yy.mobile.ylink.bridge.coreapi.BaseFragmentApi
import com.garvato.core.ICoreManagerBase
import com.garvato.core.UriProvider
import com.garvato.core.basechannel.IChannelLinkCore
import com.garvato.core.mobilelive.IMobileLiveCore

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.meipai_live_task_open_treasure_view.*

import tv.athena.util.toast.ToastUtil

import java.util.concurrent.TimeUnit

/**
 *  @Description:开宝箱 页面 ；区别具体的状态，对应展示不同的界面
 */
class MpOpenTreasureComponent : Component<MvpPresenter<MvpView>, MvpView>(), EventCompat {

    /**
     * Holds the queryBoxStatus subscriptions; it is cleared in onDestroy, so pending queries are
     * dropped with the component.
     */
    private val mCompositeDisposable = CompositeDisposable()

    /**
     * initBox and startCountDown cancel the previous timer, so only the newest countdown keeps
     * updating the text.
     */
    private var mTimer: CountDownTimer? = null

    /**
     * Replaced on each startBoxAnim call; initBox and onDestroy cancel the current set.
     */
    private var mBoxAnimator: AnimatorSet? = null

    /**
     * Last status from queryBoxStatus. tv_box_op's click reads boxId, follow and hasOpenBox from
     * it and opens nothing while it is null.
     */
    internal var mBoxInfo: BoxStatusInfo? = null //通过查询宝箱状态查询得，

    /**
     * The pending delayed requery. delayUpdateBoxStatus disposes the old one first, so at most one
     * waits at a time.
     */
    private var mDelayUpdateDisposable: Disposable? = null

    /**
     * Created lazily in onEventBind and reused on later binds.
     */
    private var mMpOpenTreasureComponentSniperEventBinder: EventBinder? = null

    companion object {
        private const val TAG = "MpOpenTreasureComponent"

        /**
         * Creates the component with an empty arguments Bundle.
         */
        fun newInstance(): MpOpenTreasureComponent {
            val args = Bundle()
            val fragment = MpOpenTreasureComponent()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pairs with onEventUnBind in onDestroy, so the bus listener lives as long as the
        // component.
        onEventBind()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.meipai_live_task_open_treasure_view, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView puts up the loading layout first; queryBoxStatus swaps in the content layout
        // when its result arrives.
        initView()
        initListener()
        queryBoxStatus()
    }

    private fun initView() {
        psl_content.setContentLayout(rl_content)
        psl_content.showLoadingLayout() //刚开始设置为加载中
    }

    private fun initListener() {
        //点击刷新
        psl_content.setRefreshListner {
            // Returns to the loading layout until the new query succeeds. queryBoxStatus only logs
            // errors, so after a failure the loading layout stays.
            psl_content.showLoadingLayout()
            queryBoxStatus()
        }
        //查看宝箱奖励
        iv_box.clickSingle {

            if (!NetworkUtils.isNetworkAvailable(context)) {
                toast("网络异常")
                return@clickSingle
            }
            // The tag holds the star count set by the show methods. showEmpty stores -1, and a
            // missing or non-Long tag also becomes -1, so no gift list opens in those cases.
            val starNum = iv_box.tag as? Long ?: -1L
            if (starNum > 0)
                showBoxGift(starNum)

        }

        //开宝箱或关注主播
        tv_box_op.clickSingle {
            if (!NetworkUtils.isNetworkAvailable(context)) {
                toast("网络异常")
                return@clickSingle
            }
            //判断是否登录了
            if (!LoginUtil.isLogined()) {
                CoreApiManager.getInstance().getApi(BaseFragmentApi::class.java)?.showLoginDialog(activity)
                // After opening the login dialog, the handler posts DismissLiveTask(true) and
                // stops, so this click never opens the box.
                RxBus.getDefault().post(DismissLiveTask(true))
                return@clickSingle
            }
            //判断是不是主播；主播则查看宝箱奖励
            val isAnchor =
                (ICoreManagerBase.getCore(IMobileLiveCore::class.java) as IMobileLiveCore).isLoginUserMobileLive
            // Anchors never follow or open from here; like the box icon, they get the gift list
            // for the tagged star count.
            if (isAnchor) {
                val starNum = iv_box.tag as? Long ?: -1L
                if (starNum > 0)
                    showBoxGift(starNum)
                return@clickSingle

            }

            if (mBoxInfo != null) {
                if (mBoxInfo!!.hasOpenBox) {
                    MLog.info(TAG, "已开启")
                    return@clickSingle
                }


                // Disabled to block repeat taps while the request runs. The error branch enables
                // it again; on success, the posted UpdateBoxStatus leads to a requery, and
                // showOpenable enables it when that branch is shown.
                tv_box_op.isEnabled = false
                openBox(mBoxInfo!!.boxId, mBoxInfo!!.follow)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { info ->
                            MLog.info(TAG, "openBox success $info")
                            // The component receives its own event through the binder and calls
                            // queryBoxStatus, which redraws the panel from the new status.
                            RxBus.getDefault().post(UpdateBoxStatus(true))
                            // A gift with no name but a description is shown only as a toast;
                            // every other result opens the reward dialog.
                            if (TextUtils.isEmpty(info.name) && !TextUtils.isEmpty(info.desc))
                                ToastUtil.showToast(info.desc)
                            else
                            //展示奖励
                                showRewordTips(info)

                        },
                        { error ->
                            tv_box_op?.isEnabled = true
                            ToastUtil.showToast("操作失败")
                            MLog.error(TAG, "openBox error ${error.message}", error)
                        }
                    )

            }

        }
    }
    /**
     * 开宝箱
     */
    internal fun openBox(boxId: Long, follow: Boolean): Single<BoxGiftInfo> {
        MLog.debug(TAG, "boxId=$boxId  follow=$follow")
        // When follow is already true, the box opens directly; otherwise a subscribe call is
        // chained in front.
        return if (follow) {
            ICoreManagerBase.getCore(ILiveTaskCore::class.java).openBox(boxId)
        } else {
            //关注
            val aid = ICoreManagerBase.getCore(IChannelLinkCore::class.java)?.currentTopMicId ?: 0L
            MeipaiSubscribeCore.subscribe(aid).flatMap {
                //开宝箱
                MLog.debug(TAG, "subscribe aid=$aid $it")
                // The box is opened only when subscribe reports true. False becomes an error, so
                // the caller's error branch runs and enables the button again.
                if (it) {
                    ICoreManagerBase.getCore(ILiveTaskCore::class.java).openBox(boxId)
                } else {
                    Single.error(Exception("关注失败"))
                }
            }
        }

    }


    /**
     * 查询宝箱状态
     */
    internal fun queryBoxStatus() {
        // Results are observed on the main thread because the success callback updates views.
        val disposable = ICoreManagerBase.getCore(ILiveTaskCore::class.java).queryBoxStatus()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(

                { resp ->
                    this.mBoxInfo = resp
                    psl_content.showContentLayout()
                    // mBoxInfo is replaced before initBox redraws, so a click during the redraw
                    // already sees the new status.
                    initBox(resp)
                },
                { error ->
                    MLog.error(TAG, "queryBoxStatus error ${error.message}", error)
                }
            )
        // Added so that the clear in onDestroy cancels a query that is still in flight.
        mCompositeDisposable.add(disposable)
    }



    private fun initBox(info: BoxStatusInfo) {
        MLog.debug(TAG, "initBox $info")
        // Cancelling first keeps the old countdown or the pulsing animation from running on under
        // a new status.
        mTimer?.cancel()
        mBoxAnimator?.cancel()

        // Both containers are reset with hideAll, then the box and its background are turned on;
        // each branch below turns on only its own views.
        rl_content.hideAll()

        ll_star.hideAll()
        iv_box_bg.visible()
        iv_box.visible()
        // Status values outside 0 to 3 match no branch and leave only the box showing.
        when (info.status) {
            0 -> { //未准备好
                // toInt truncates the Long. For example, 0 or -1 gives a 2-star ready state, and 3
                // gives 3 stars.
                val lastStarNumShow = info.currentStarNumShow.toInt()
                //未设置时默认展示二星
                val targetStar = if (lastStarNumShow <= 0) 2 else lastStarNumShow
                showReady(targetStar)

            }
            1 -> { //倒计时中
                //展示宝箱倒计时
                showCountDown(info)

            }
            2 -> { //可以开宝箱

               // Once the user has opened one box, star level 2 still shows the open button, level
               // 3 shows the empty state, and any other level leaves only the box visible.
               if (info.hasOpenBox){ //已开启，之后

                   //判断是否完成，全部完成，展示完成全部，否则，引导继续开启
                    if (info.currentStarNumShow == 2L) {
                        showOpenable(info) //已开启；可继续
                    }else if (info.currentStarNumShow == 3L) { //已经完成全部的，
                        showEmpty()
                    }

               }else{
                   showOpenable(info)
               }

            }
            3 -> { //已开完
                showEmpty()
            }
        }
    }


    private fun showReady(starNum: Int) { //几颗星
        // Stored as a Long because the click handlers read the tag with as? Long.
        iv_box.tag = starNum.toLong()
        tv_tips_center.text = "当前宝箱等级为：${starNum}星"
        // Any star count other than 3 is worded as two stars.
        val starNumStr = if (starNum == 3) "三" else "二"
        
        // The anchor and viewers get different hints for the same state.
        val isAnchor = (ICoreManagerBase.getCore(IMobileLiveCore::class.java) as IMobileLiveCore).isLoginUserMobileLive
        if (isAnchor){
            tv_tips.text = "完成${starNumStr}星任务粉丝即可打开宝箱"
        } else {
            tv_tips.text = "帮助主播完成${starNumStr}星任务即可开启"
        }

        iv_left_decorate.visible()
        iv_right_decorate.visible()
        iv_star1.visible()
        iv_star2.visible()
        // Two stars always show; the third shows only for a 3-star box.
        iv_star3.visibleIf(starNum==3)

        tv_tips_center.visible()
        tv_tips.visible()
        iv_line_left.visible()
        iv_line_right.visible()
        iv_dot_left.visible()
        iv_dot_right.visible()
    }

    /**
     * Posts the remaining time on the bus as UpdateCountDownTime for other listeners, then starts
     * the local countdown.
     */
    private fun showCountDown(info: BoxStatusInfo) {
        //倒计时
        RxBus.getDefault().post(UpdateCountDownTime(info.leftTime))

        iv_box.tag = info.currentStarNumShow
        // leftTime becomes the CountDownTimer length in milliseconds; onTick divides by 1000 for
        // the display.
        startCountDown(info.leftTime)
        //需要显示几颗星
        tv_tips.text = "${info.currentStarNumShow}星宝箱已激活"
        iv_left_decorate.visible()
        iv_right_decorate.visible()
        tv_tips_center.visible()
        tv_tips.visible()
        iv_line_left.visible()
        iv_line_right.visible()
        iv_dot_left.visible()
        iv_dot_right.visible()

        val ivStars = arrayListOf(iv_star1, iv_star2, iv_star3)
        // take keeps the first n views. For example, 2 shows iv_star1 and iv_star2, and any count
        // above 3 still shows all three.
        ivStars.take(info.currentStarNumShow.toInt()).forEach {
            it.visible()
        }
    }

    private fun showEmpty() { //已完成全部

        val isAnchor = (ICoreManagerBase.getCore(IMobileLiveCore::class.java) as IMobileLiveCore).isLoginUserMobileLive

        if (isAnchor) { //若是当前主播，显示提示语
            tv_empty_tips.text = "你今日的主播任务宝箱已经全部开启，明日继续加油吧"
        } else {
            tv_empty_tips.text = "该主播今日宝箱已全部开启，明日继续期待吧"
        }
        
        // -1 makes both click handlers skip the gift list.
        iv_box.tag = -1L
        tv_empty_tips.visible()

        tv_empty_box.visible()
        // Swaps the box image for the empty box drawable.
        iv_box.setImageResource(R.drawable.meipai_live_task_empty_box)

    }

    private fun showOpenable(info: BoxStatusInfo) {

        iv_box.tag = info.currentStarNumShow
        iv_left_decorate.visible()
        iv_right_decorate.visible()
        tv_box_op.visible()
        // Enabled here because tv_box_op's click disables it during an open request.
        tv_box_op.isEnabled = true
        startBoxAnim()
        //展示星星
        val ivStars = arrayListOf(iv_star1, iv_star2, iv_star3)
        ivStars.take(info.currentStarNumShow.toInt()).forEach {
            it.visible()
        }

        val isAnchor = (ICoreManagerBase.getCore(IMobileLiveCore::class.java) as IMobileLiveCore).isLoginUserMobileLive

        // Label priority is anchor first, then an already opened box, then follow. The click
        // handler uses the same follow flag to decide whether to subscribe first.
        if (isAnchor) { //若是当前主播，显示提示语
            tv_box_op.text = "宝箱开启中"
        } else if (info.hasOpenBox) {
            tv_box_op.text = "已开启"
        } else if (info.follow){
            tv_box_op.text = "打开宝箱"
        } else {
            tv_box_op.text = "关注主播并打开宝箱"
        }
        //开启剩余时间结束后（多等2秒）重新查询宝箱状态
        val delaySec = (info.openingLeftTime / 1000 + 2)
        delayUpdateBoxStatus(delaySec)

    }

    /**
     * Updates the countdown text once per tick and queries the status again when time runs out.
     */
    inner class MyCountDownTimer(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {

        override fun onFinish() {
            MLog.info(TAG, "onFinish")
            setDownTime(0)
            // Queries the status again 1000 ms after the display reaches zero, posted on handler.
            handler.postDelayed({
                queryBoxStatus()
            }, 1000)
        }

        override fun onTick(millisUntilFinished: Long) {
            // Truncates to whole seconds: 59800 ms shows 0:59.
            setDownTime(millisUntilFinished / 1000)
        }


    }


    override fun onDestroy() {
        super.onDestroy()
        // Releases what the component started: the bus listener, the countdown, the box animation,
        // the queued queries and the delayed requery.
        onEventUnBind()
        mTimer?.cancel()
        mBoxAnimator?.cancel()
        mCompositeDisposable.clear()
        mDelayUpdateDisposable?.dispose()

    }

    private fun startCountDown(leftSec: Long) {
        MLog.debug(TAG, "startCountDown $leftSec")
        mTimer?.cancel()
        // The tick interval is one second. The previous timer is cancelled first, so two timers
        // never write the text together.
        mTimer = MyCountDownTimer(leftSec, 1 * 1000)
        mTimer?.start()
    }

    private fun setDownTime(leftSec: Long) {
        // Hours are folded into minutes. For example, 3725 s shows 62:05, and 65 s shows 1:05.
        val mm = leftSec / 60
        val ss = leftSec % 60
        tv_tips_center?.let {
            it.text = String.format("宝箱开始倒计时: %d:%02d", mm, ss)
        }
    }


    private fun startBoxAnim() {
        // A new set is built on each call; initBox cancels the previous set before any branch can
        // start another.
        mBoxAnimator = AnimatorSet()

        // Pulses iv_box from full size down to 90% and back over 2000 ms, and repeats until
        // cancelled.
        val objectAnimatorX = ObjectAnimator.ofFloat(iv_box, "scaleX", 1.0f, 0.9f, 1.0f)
        val objectAnimatorY = ObjectAnimator.ofFloat(iv_box, "scaleY", 1.0f, 0.9f, 1.0f)
        objectAnimatorX.duration = 2000
        objectAnimatorX.repeatCount = ValueAnimator.INFINITE
        objectAnimatorX.repeatMode = ValueAnimator.RESTART

        objectAnimatorY.duration = 2000
        objectAnimatorY.repeatCount = ValueAnimator.INFINITE
        objectAnimatorY.repeatMode = ValueAnimator.RESTART
        mBoxAnimator?.playTogether(objectAnimatorX, objectAnimatorY)
        mBoxAnimator?.start()
    }


    //展示弹框
    internal fun showRewordTips(info: BoxGiftInfo) {
        // Returns without showing anything when there is no child fragment manager.
        if (childFragmentManager == null) {
            return
        }

        MLog.info(TAG, "showRewordTips = $info}")
        // Reuses a dialog already registered under the tag and shows it only when it is not added,
        // so repeated opens do not stack dialogs.
        var dialog: MpLiveTaskRewardDialog? =
            childFragmentManager!!.findFragmentByTag(MpLiveTaskRewardDialog.TAG) as? MpLiveTaskRewardDialog
        if (dialog == null) {
            dialog = MpLiveTaskRewardDialog.newInstance(info)
        }

        if (!dialog!!.isAdded) {
            dialog.show(childFragmentManager, MpLiveTaskRewardDialog.TAG)
        } else {
            MLog.info(TAG, "Dialog is showing ")
        }
    }

    /**
     * 宝箱奖励列表
     */
    internal fun showBoxGift(currentStar:Long) {
        MLog.debug(TAG, "showBoxGift=$currentStar")
        if (childFragmentManager == null) {
            return
        }

        var dialog: CommonWebPopupComponent? =
            childFragmentManager!!.findFragmentByTag("BoxGift") as? CommonWebPopupComponent
        if (dialog == null) {
            dialog = CommonWebPopupComponent()
            // The star count is formatted into the MP_ANCHOR_TASK_BOX_GIFT_LIST template to build
            // the page address.
            val url = String.format(UriProvider.MP_ANCHOR_TASK_BOX_GIFT_LIST,currentStar)


            // Configured only for a newly created dialog. The size is 280 by 600 scaled by the
            // system scaledDensity; at 3.0 that is 840 by 1800 px.
            dialog.setUrl(url)
                .setWidth((280 * Resources.getSystem().displayMetrics.scaledDensity).toInt())
                .setHeight((600 * Resources.getSystem().displayMetrics.scaledDensity).toInt())
                .setBackground(true)
                .setBackgroundTransparent(true)
                .setCanceledOnTouchOutside(false)
                .showAnim(false)
                .setGravity(Gravity.CENTER)
                .setWebViewEventListener(null)
        }


        // A dialog that is already added is left as it is.
        if (!dialog.isAdded) {
            dialog.show(childFragmentManager, "BoxGift")
        } else {
            MLog.info(TAG, "Dialog is showing ")
        }
    }


    private fun delayUpdateBoxStatus(delaySec: Long) {
        MLog.debug(TAG, "delayUpdateBoxStatus delaySec=$delaySec")
        // Negative delays are clamped to 0.
        val sec = if (delaySec <= 0L) 0L else delaySec
        mDelayUpdateDisposable?.dispose()
        // take(sec) completes on the sec-th tick, and ticks start at 0 s, so a delay of 6
        // completes after about 5 s and a delay of 0 completes at once. The completion callback
        // queries again; the ticks themselves are ignored.
        mDelayUpdateDisposable = Observable.interval(0L, 1L, TimeUnit.SECONDS, Schedulers.io())
            .take(sec)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {

                },
                { error ->
                    MLog.error(
                        TAG,
                        "delayUpdateBoxStatus  error ${error?.message}",
                        error
                    )
                },
                {
                    queryBoxStatus()
                    MLog.info(
                        TAG,
                        "delayUpdateBoxStatus  coming"
                    )
                }
            )



    }


    //宝箱状态改变时
    @BusEvent(mainThread = true)
    fun onUpdateBoxStatus(event: UpdateBoxStatus) {
        //重新查询状态
        queryBoxStatus()
    }

    /**
     * Creates the binder lazily; its compareAndSet stops repeated calls from registering twice.
     */
    override fun onEventBind() {
        if (mMpOpenTreasureComponentSniperEventBinder == null) {
            mMpOpenTreasureComponentSniperEventBinder = `MpOpenTreasureComponent$$EventBinder`()
        }
        mMpOpenTreasureComponentSniperEventBinder?.bindEvent(this)
    }

    override fun onEventUnBind() {
        mMpOpenTreasureComponentSniperEventBinder?.unBindEvent()
    }


    /**
     * Feeds fixed BoxStatusInfo values straight into initBox, skipping the query, to preview a
     * layout without server data.
     */
    inner class Test{

        private fun setBoxEmpty(){
            //刷新UI
            val info = BoxStatusInfo(3,false,1L,1L,1L,3L,3L,false)
            initBox(info)
        }

        private fun setBoxStar3Opening(){
            //刷新UI
            val info = BoxStatusInfo(2,false,1L,1L,1L,3L,3L,false)
            initBox(info)
        }



    }


}
