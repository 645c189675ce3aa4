/*
 * Drives the audience-side top overlay of a live room with three parts: a dandelion entry shown or
 * hidden by a sticky bus event, a live-task badge showing a countdown or an "opening" label, and
 * task-thanks banners. Box-status queries decide the badge state, and they run on view creation,
 * on channel-info and UpdateBoxStatus events, and after a countdown ends. Task broadcasts queue
 * thanks banners in mTaskThanksQueue, which are shown one at a time: slide in, hold for a few
 * seconds, hide, then take the next. Leaving the channel or being destroyed hides the parts and
 * stops the timer and both delayed hides.
 */
package com.teldafen.mobile.meipai.play

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.res.Resources
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.trello.rxlifecycle2.android.FragmentEvent
import com.teldafen.anchortask.core.ILiveTaskCore
import com.teldafen.anchortask.dto.UpdateBoxStatus
import com.teldafen.anchortask.dto.UpdateCountDownTime
import com.teldafen.mobile.meipai.R
import com.teldafen.mobile.meipai.airborne.DandelionCollectDialog
import com.teldafen.mobile.meipai.airborne.DandelionDropGifDialog
import com.teldafen.mobile.meipai.airborne.widget.DandelionEntryLayout
import com.teldafen.mobile.meipai.fansclub.event.AirBorneEntryEvent
import com.teldafen.mobile.meipai.pk.event.ChangeToMeiPaiPkTemplateArgs
import com.teldafen.mobile.meipai.play.vm.AudiencePlayTopViewModel
import com.teldafen.mobile.meipai.task.ui.MeiPaiLiveTaskMainComponent
import com.yy.android.sniper.annotation.inject.BusEvent
import com.yy.android.sniper.api.event.EventCompat
import com.yy.ent.mobile.meipai.anchor.task.domain.pb.nano.MeiPaiAnchorTask.TaskBroadcast
import com.yy.mobile.RxBus
import com.yy.mobile.mvp.MvpPresenter
import com.yy.mobile.mvp.MvpView
import com.yy.mobile.plugin.main.events.IChannelLinkClient_leaveCurrentChannel_EventArgs
import com.yy.mobile.plugin.main.events.IChannelLinkClient_updateCurrentChannelInfo_EventArgs
import com.yy.mobile.ui.basicchanneltemplate.component.Component
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.log.MLog
import com.garvato.core.CoreFactory
import com.garvato.core.ICoreManagerBase
import com.garvato.core.ent.IEntCore
import com.garvato.core.uicore.ITouchCore

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.LinkedList
import java.util.concurrent.TimeUnit

import tv.athena.util.infix.click

/**
 *  观众端顶部Component，包含蒲公英入口、主播任务倒计时与任务感谢提示等操作
 */
class AudiencePlayTopComponent : Component<MvpPresenter<MvpView>, MvpView>() , EventCompat{
    /**
     * Obtained in initViewModel and only used to observe collect-tip strings.
     */
    private var mViewModel: AudiencePlayTopViewModel? = null
    private val mCompositeDisposable = CompositeDisposable()
    /**
     * Holds at most one live countdown; each new countdown or box-status result cancels the
     * previous one before replacing it.
     */
    private var mTaskTimer: CountDownTimer? = null
    /**
     * Pending hide of the task badge while it shows "opening"; it is disposed before a new one is
     * created so only the latest deadline applies.
     */
    private var mDelayHideTaskEntry: Disposable? = null
    /**
     * Pending hide of the current thanks banner; its completion also triggers the next queued
     * banner.
     */
    private var mDelayHideTaskThanks: Disposable? = null
    /**
     * FIFO of banners waiting to be shown; it is filled by task broadcasts and drained one item
     * per hide cycle.
     */
    private val mTaskThanksQueue = LinkedList<TaskBroadcast>()
    private var mAudiencePlayTopComponentSniperEventBinder: `AudiencePlayTopComponent$$EventBinder`? = null


    /**
     * Creates the binder lazily and reuses it, so a second call hits the binder's once-only guard
     * instead of subscribing again.
     */
    override fun onEventBind() {
        if (mAudiencePlayTopComponentSniperEventBinder == null) {
            mAudiencePlayTopComponentSniperEventBinder = `AudiencePlayTopComponent$$EventBinder`()
        }
        mAudiencePlayTopComponentSniperEventBinder!!.bindEvent(this)
    }

    override fun onEventUnBind() {
        if (mAudiencePlayTopComponentSniperEventBinder != null) {
            mAudiencePlayTopComponentSniperEventBinder!!.unBindEvent()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding happens in onCreate, so bus events can reach the handlers from this point until
        // onDestroy unbinds.
        onEventBind()
    }

    @SuppressLint("InflateParams")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passing a null parent means the root's layout_* attributes are not applied, which is why
        // the lint warning is suppressed.
        return inflater.inflate(R.layout.meipai_fragment_audience_play_top, null)
    }

    /**
     * initView hides the dandelion entry before initListener subscribes, so a replayed sticky
     * event decides its final visibility; the box query runs last because its result touches views
     * found here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initViewModel()
        initListener()
        queryTaskBoxStatus()
    }

    private fun initViewModel() {
        // The view model is scoped to content rather than this fragment, so it is shared with
        // anything else that gets it from the same owner.
        mViewModel= ViewModelProviders.of(content).get(AudiencePlayTopViewModel::class.java)
        mViewModel?.mDandelionCollectTipLiveData?.observe(this, Observer {
            // Null values posted to the LiveData are ignored.
            it?.let {
                showDandelionCollectTips(it)
            }
        })
    }

    private fun initListener() {
        // The sticky registration replays the most recent AirBorneEntryEvent, so the entry matches
        // state posted before this fragment existed. The subscription is held in
        // mCompositeDisposable and cleared in onDestroy.
        mCompositeDisposable.add(
            RxBus.getDefault().registerSticky(AirBorneEntryEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ airBorneEntryEvent ->
                    MLog.debug(TAG, "onAirBorneEntryShow =" + airBorneEntryEvent.show)

                    if (airBorneEntryEvent.show) {
                        (requireView().findViewById<DandelionEntryLayout>(R.id.ll_airborne))?.apply {
                            show()
                        }
                    } else {
                        (requireView().findViewById<DandelionEntryLayout>(R.id.ll_airborne))?.apply {
                            hide()
                        }
                    }
                }, { throwable ->
                    MLog.error("GiftAnimationTopModule", " onDandelionDrop error", throwable)
                })
           )
        val ent = CoreFactory.getCore(IEntCore::class.java)

        // Unlike the sticky subscription, this stream is ended by the DESTROY lifecycle event.
        // Each UpdateBoxStatus posted here comes back through the binder to onUpdateBoxStatus,
        // which queries the box status again.
        ent.registerBroadcast(TaskBroadcast::class.java)
            .compose(bindUntilEvent(FragmentEvent.DESTROY))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                MLog.debug(TAG, "TaskBroadcast " + it)
                when (it!!.type) {
                    // For type 2, only star counts 1 and 2 queue a banner and refresh the box;
                    // other star values are ignored.
                    2 -> {
                        when (it.starNum) {
                            1, 2 -> { // 1星、2星
                                mTaskThanksQueue.add(it)
                                showTaskThanks()
                                RxBus.getDefault().post(UpdateBoxStatus(true))
                            }
                        }
                    }
                    7 -> {
                        // This overwrites the broadcast object itself, so the private
                        // showTaskThanks chooses its daily-task branch.
                        it.starNum = 3 // 赋值3星
                        mTaskThanksQueue.add(it)
                        showTaskThanks()
                        RxBus.getDefault().post(UpdateBoxStatus(true))
                    }
                    8 -> {
                        // Type 8 only refreshes the badge, and any other type is ignored.
                        RxBus.getDefault().post(UpdateBoxStatus(true))
                    }
                }
            }, RxUtils.errorConsumer(AudiencePlayTopComponent.TAG))

        //点击倒计时，进入详情页面
        requireView().findViewById<FrameLayout>(R.id.fl_live_task_countdown).click {
            // The tag lookup stops repeated taps from stacking a second task dialog.
            if (fragmentManager?.findFragmentByTag("MeiPaiLiveTaskMainComponent") == null) {
                val c = MeiPaiLiveTaskMainComponent.newInstance(true)
                c.show(fragmentManager, "MeiPaiLiveTaskMainComponent")
            }
        }
    }

    @SuppressLint("CheckResult")
    @BusEvent(sync = true)
    fun onUpdateCurrentChannelInfo(args: IChannelLinkClient_updateCurrentChannelInfo_EventArgs) {
        MLog.info(TAG, "onUpdateCurrentChannelInfo")

        // The current top mic id is preferred and the channel's sitOwner is used only when it is
        // zero; if both are zero, the query is skipped and only a log line is written.
        var aid = ICoreManagerBase.getChannelLinkCore().currentTopMicId
        if (aid == 0L) {
            aid = args.channelInfo.sitOwner
        }

        if (aid > 0) {
            queryTaskBoxStatus()
        } else {
            MLog.info(TAG, "aid is zero")
        }
    }

    /**
     * Maps the box status onto the badge. For status 1 with preStartLeftTime > 0, a countdown
     * starts. For status 1 without it, or status 2, the badge shows "opening" for openingLeftTime
     * / 1000 ticks, e.g. 90000 gives 90. Any other status hides the badge.
     */
    fun queryTaskBoxStatus() {
        (ICoreManagerBase.getCore(ILiveTaskCore::class.java) as ILiveTaskCore).queryBoxStatus()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(FragmentEvent.DESTROY))
            .subscribe(Consumer {
                MLog.info(TAG, "queryBoxStatus " + it)
                // A new status always replaces a running countdown. A pending opening-hide is not
                // touched here, and showLiveTaskOpening disposes it itself.
                if (mTaskTimer != null) {
                    mTaskTimer!!.cancel()
                }

                when (it!!.status) {
                    1 -> {
                        if (it.preStartLeftTime > 0) {
                            showLiveTaskCountDown(it.preStartLeftTime)
                        } else {
                            showLiveTaskOpening(it.openingLeftTime / 1000)
                        }
                    }
                    2 -> showLiveTaskOpening(it.openingLeftTime / 1000)
                    else -> requireView().findViewById<FrameLayout>(R.id.fl_live_task_countdown)?.apply {
                        if (visibility != View.GONE) {
                            visibility = View.GONE
                        }
                    }
                }
            }, Consumer { e -> MLog.error(TAG, "queryBoxStatus error " + e.message, e) })
    }

    /**
     * 退出channel时，清除掉广播的状态
     */
    @BusEvent
    fun onLeaveCurrentChannel(eventArgs: IChannelLinkClient_leaveCurrentChannel_EventArgs) {
        //清除蒲公英状态
        requireView().findViewById<DandelionEntryLayout>(R.id.ll_airborne)?.apply {
            if (visibility != View.GONE) {
                visibility = View.GONE
            }
        }

        //清除任务感谢提示
        requireView().findViewById<RelativeLayout>(R.id.rt_task_thanks)?.apply {
            if (visibility != View.GONE) {
                visibility = View.GONE
            }
        }

        //清除任务倒计时入口
        requireView().findViewById<FrameLayout>(R.id.fl_live_task_countdown)?.apply {
            if (visibility != View.GONE) {
                visibility = View.GONE
            }
        }

        // Disposing mDelayHideTaskThanks also stops the chain that would pull the next banner, so
        // entries left in mTaskThanksQueue wait until a new broadcast calls showTaskThanks.
        mTaskTimer?.cancel()

        mDelayHideTaskEntry?.dispose()
        mDelayHideTaskThanks?.dispose()

    }

    /**
     * 初始化视图：预加载蒲公英掉落动图，并隐藏蒲公英入口
     */
    private fun initView() {
        // Preloads the drop GIF so the drop dialog can show it without a fetch delay; context!!
        // throws if the fragment is detached.
        DandelionDropGifDialog.prepareLoadGif(context!!)
        val llAirborne = requireView().findViewById<DandelionEntryLayout>(R.id.ll_airborne)

        if (llAirborne.visibility != View.GONE) {
            llAirborne.visibility = View.GONE
        }
    }

    /**
     * ViewModel数据监听回调，显示采集提示
     */
    private fun showDandelionCollectTips(tips: String) {
        MLog.info(TAG, "showDandelionCollectTips = " + tips + "}")

        val touchCore = ICoreManagerBase.getCore(ITouchCore::class.java)
        // In clear-screen mode the tip is dropped, not deferred.
        if (touchCore.getClearScreenSate()) {
            MLog.debug(TAG, "清屏模式，不显示")
            return
        }

        val manager = fragmentManager
        if (manager != null) {
            //先判断是否已有Tag为DandelionCollectDialog的Fragment
            var c = manager.findFragmentByTag(DandelionCollectDialog.TAG) as? DandelionCollectDialog ?: DandelionCollectDialog.newInstance(tips)
            if (!c.isAdded) {
                c.show(manager, DandelionCollectDialog.TAG)
            } else {
                MLog.info(TAG, "Dialog is showing ")
            }
        } else {
            MLog.info(TAG, "getFragmentManager() IS NULL")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        onEventUnBind()
        // clear disposes the current subscriptions but leaves the container usable, unlike
        // dispose.
        mCompositeDisposable.clear()
        if (mTaskTimer != null) {
            mTaskTimer!!.cancel()
        }
        if (mDelayHideTaskEntry != null) {
            mDelayHideTaskEntry!!.dispose()
        }
        if (mDelayHideTaskThanks != null) {
            mDelayHideTaskThanks!!.dispose()
        }
    }

    /**
     * Starts the next banner only when the queue is non-empty and no banner is currently visible.
     * This visibility check serialises banners, and the hide chain calls back here to drain the
     * queue one item at a time.
     */
    fun showTaskThanks() {
        if (mTaskThanksQueue.isEmpty()) return

        val rlThanks = requireView().findViewById<RelativeLayout>(R.id.rt_task_thanks)
        if (rlThanks != null && rlThanks!!.visibility == View.VISIBLE) {
            MLog.debug(TAG, "正在运行")
            return
        }

        // The item is removed before display, so a cancelled animation drops it instead of
        // retrying it.
        val taskBroadcast = mTaskThanksQueue.removeFirst()
        showTaskThanks(taskBroadcast.starNum, taskBroadcast.nickName, taskBroadcast.anchorAvatar)
    }

    /**
     * Fills and animates one banner. Queued items always carry star 1, 2 or 3, so one of the two
     * branches below sets the texts.
     */
    private fun showTaskThanks(starNum: Int, nickName: String?, avatarUrl: String?) {
        MLog.debug(TAG, "showTaskThanks " + starNum)

        requireView().findViewById<RelativeLayout>(R.id.rt_task_thanks).apply {
            if (visibility != View.VISIBLE) {
                visibility = View.VISIBLE
            }
        }

        when (starNum) {
            1, 2 -> {
                // Stars 1 and 2 share the same texts apart from the star word, and the background
                // wraps its content.
                val star = if (starNum == 1) "一" else "二"
                requireView().findViewById<TextView>(R.id.tv_thanks_tips1).apply {
                    text = "谢谢大家帮我完成了" + star + "星主播任务"
                }

                requireView().findViewById<TextView>(R.id.tv_thanks_tips2).apply {
                    text = "目前排在任务贡献top1"
                }
                requireView().findViewById<ImageView>(R.id.iv_bg).apply {
                    layoutParams?.width = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
            3 -> {
                requireView().findViewById<TextView>(R.id.tv_thanks_tips1).apply {
                    text = "谢谢帮我完成了今日主播任务"
                }
                requireView().findViewById<TextView>(R.id.tv_thanks_tips2).apply {
                    text = "恭喜你成为今天的助力VIP噢"
                }
                requireView().findViewById<ImageView>(R.id.iv_bg).apply {
                    // The background gets a fixed width of 330 times the system scaledDensity,
                    // e.g. 990 px at scaledDensity 3. It uses the system metrics, not this view's
                    // resources.
                    layoutParams?.width = (Resources.getSystem().displayMetrics.scaledDensity * 330).toInt()
                }
            }
        }


        Glide.with(requireView().findViewById<ImageView>(R.id.iv_avatar))
            .load(avatarUrl)
            .circleCrop()
            .placeholder(R.drawable.meipai_live_circle_icon_avatar_middle)
            .error(R.drawable.meipai_live_circle_icon_avatar_middle)
            .into(requireView().findViewById<ImageView>(R.id.iv_avatar))

        requireView().findViewById<TextView>(R.id.tv_nick_name)?.apply {
            text = nickName
        }

        val thanksView = requireView().findViewById<RelativeLayout>(R.id.rt_task_thanks)
        // The banner slides in from 300 × scaledDensity px to the right (900 px at scaledDensity
        // 3) back to its laid-out position over one second.
        val transX = ObjectAnimator.ofFloat(thanksView, "translationX", Resources.getSystem().displayMetrics.scaledDensity * 300f, 0f)
        transX.duration = 1000

        transX.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {

            }

            override fun onAnimationEnd(animation: Animator?) {
                MLog.info(TAG, "showTaskThanks   onAnimationEnd")

                // With no initial delay, take(5) emits at 0–4 s and completes about four seconds
                // after the slide ends. Completion hides the banner and then shows the next queued
                // one.
                mDelayHideTaskThanks = Observable.interval(0L, 1L, TimeUnit.SECONDS, Schedulers.io())
                    .take(5)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer { time ->
                    }, io.reactivex.functions.Consumer { throwable ->
                        MLog.error(TAG, " hide showTaskThanks  error " + throwable.message, throwable)
                    }, Action {
                        requireView().findViewById<RelativeLayout>(R.id.rt_task_thanks)?.apply {
                            if (visibility != View.GONE) {
                                visibility = View.GONE
                            }
                        }
                        showTaskThanks()
                        MLog.info(TAG, "hide showTaskThanks  coming")
                    })
            }

            override fun onAnimationCancel(animation: Animator?) {
                MLog.info(TAG, "showTaskThanks   onAnimationCancel")
                // A cancelled slide hides the banner but does not pull the next queued item.
                requireView().findViewById<RelativeLayout>(R.id.rt_task_thanks)?.apply {
                    if (visibility != View.GONE) {
                        visibility = View.GONE
                    }
                }
            }

            override fun onAnimationStart(animation: Animator?) {

            }
        })

        transX.start()
    }

    /**
     * 开始倒计时
     */
    private fun showLiveTaskCountDown(leftSec: Long) {
        // The countdown uses a larger text size than the "opening" label's 8 sp.
        requireView().findViewById<TextView>(R.id.tv_count_down)?.apply {
            textSize = 10f
        }

        MLog.debug(TAG, "showLiveTaskCountDown " + leftSec)


        requireView().findViewById<FrameLayout>(R.id.fl_live_task_countdown)?.apply {
            if (visibility != View.VISIBLE) {
                visibility = View.VISIBLE
            }
        }

        if (mTaskTimer != null) {
            mTaskTimer!!.cancel()
        }

        // leftSec becomes CountDownTimer's millisInFuture, with a tick every 1000 ms.
        mTaskTimer = MyTaskCountDownTimer(leftSec, 1000)
        mTaskTimer?.start()
    }

    /**
     * 开启中
     */
    private fun showLiveTaskOpening(leftSec: Long) {
        requireView().findViewById<FrameLayout>(R.id.fl_live_task_countdown)?.apply {
            if (visibility != View.VISIBLE) {
                visibility = View.VISIBLE
            }
        }

        MLog.debug(TAG, "showLiveTaskOpening " + leftSec)

        requireView().findViewById<TextView>(R.id.tv_count_down)?.apply {
            text = "开启中"
        }

        requireView().findViewById<TextView>(R.id.tv_count_down)?.apply {
            textSize = 8f
        }

        mDelayHideTaskEntry?.dispose()
        // interval starts at 0 and take(leftSec) completes right after the leftSec-th emission, so
        // the badge hides about leftSec − 1 seconds later. A value of 0 completes at once and
        // hides it immediately.
        mDelayHideTaskEntry = Observable.interval(0L, 1L, TimeUnit.SECONDS, Schedulers.io())
            .take(leftSec)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { time ->
            }, io.reactivex.functions.Consumer { throwable ->
                MLog.error(TAG, " hide LiveTask  error " + throwable.message, throwable)
            }, Action {
                requireView().findViewById<FrameLayout>(R.id.fl_live_task_countdown)?.apply {
                    if (visibility != View.GONE) {
                        visibility = View.GONE
                    }
                }
                MLog.info(TAG, "hide LiveTask  coming")
            })
    }

    private fun setTaskDownTime(leftSec: Long) {
        // Hours are folded into minutes: 3725 seconds gives mm 62 and ss 5, shown as "62:05", and
        // 59 seconds shows "0:59".
        val mm = leftSec / 60
        val ss = leftSec % 60

        requireView().findViewById<TextView>(R.id.tv_count_down)?.apply {
            text = String.format("%d:%02d", mm, ss)
        }
    }

    @BusEvent(mainThread = true)
    fun onPkEventChange(event: ChangeToMeiPaiPkTemplateArgs) {
        val openPk = event.isOpenPk
        MLog.info(TAG, "onPkEventChange openPk:$openPk")
        // With PK open the badge sits at 230 × scaledDensity px from the top, otherwise at 190,
        // e.g. 460 or 380 px at scaledDensity 2. If the params are not MarginLayoutParams, nothing
        // changes.
        val topMarginLayoutParams = requireView().findViewById<FrameLayout>(R.id.fl_live_task_countdown)?.layoutParams as? ViewGroup.MarginLayoutParams
        topMarginLayoutParams?.apply {
            topMargin = if (openPk) {
                (Resources.getSystem().displayMetrics.scaledDensity * 230).toInt()
            } else {
                (Resources.getSystem().displayMetrics.scaledDensity * 190).toInt()
            }
        }
        // The params object is modified in place, so requestLayout is needed to apply the new
        // margin.
        requireView().findViewById<FrameLayout>(R.id.fl_live_task_countdown)?.apply {
            requestLayout()
        }
    }

    @BusEvent(mainThread = true)
    fun onUpdateBoxStatus(event: UpdateBoxStatus){
        // Fired both by other senders and by this class's own broadcast handler after a task
        // milestone.
        queryTaskBoxStatus()
    }

    @BusEvent(mainThread = true)
    fun onUpdateCountDownTime(event: UpdateCountDownTime) {
        MLog.debug(TAG, "onUpdateCountDownTime " + event.leftTime)
        // Non-positive times are ignored and the badge is left as it is.
        if (event.leftTime > 0) {
            showLiveTaskCountDown(event.leftTime)
        }
    }

    companion object {
        const val TAG = "AudiencePlayTopComponent"
    }

    /**
     * An inner class so the callbacks can reach setTaskDownTime, queryTaskBoxStatus and the
     * fragment's handler.
     */
    inner class MyTaskCountDownTimer(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onFinish() {
            MLog.info(TAG, "onFinish")
            setTaskDownTime(0)
            // After showing 0:00, the box status is queried again one second later so the badge
            // moves on to the next state.
            handler.postDelayed({ queryTaskBoxStatus() }, 1000)
        }

        override fun onTick(millisUntilFinished: Long) {
            // Whole seconds are shown, rounded down, e.g. 65400 ms gives 65 and displays "1:05".
            setTaskDownTime(millisUntilFinished / 1000)
        }

    }
}
