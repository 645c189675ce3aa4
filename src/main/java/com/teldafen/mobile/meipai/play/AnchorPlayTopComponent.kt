/*
 * Fragment component on the anchor's play screen that shows or hides the dandelion airborne entry
 * and reacts to anchor task broadcasts. In onCreate it binds the bus-event binder, subscribes to
 * the sticky AirBorneEntryEvent and to TaskBroadcast messages from IEntCore, which post
 * UpdateBoxStatus, show toasts or open the weekly ranking popup. Once the view exists, clicking
 * the entry starts the drop through IMpAirborneCore, and PK template changes move the entry's top
 * margin. onDestroy unbinds events and clears the disposables, while the broadcast subscription
 * ends through bindUntilEvent(DESTROY).
 */
package com.teldafen.mobile.meipai.play

import android.annotation.SuppressLint
import android.content.res.Resources
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.trello.rxlifecycle2.android.FragmentEvent
import com.teldafen.anchortask.dto.UpdateBoxStatus
import com.teldafen.mobile.meipai.R
import com.teldafen.mobile.meipai.airborne.DandelionDropGifDialog
import com.teldafen.mobile.meipai.airborne.core.IMpAirborneCore
import com.teldafen.mobile.meipai.airborne.widget.DandelionEntryLayout
import com.teldafen.mobile.meipai.fansclub.event.AirBorneEntryEvent
import com.teldafen.mobile.meipai.pk.event.ChangeToMeiPaiPkTemplateArgs
import com.yy.android.sniper.annotation.inject.BusEvent
import com.yy.android.sniper.api.event.EventBinder
import com.yy.android.sniper.api.event.EventCompat
import com.yy.ent.mobile.meipai.anchor.task.domain.pb.nano.MeiPaiAnchorTask
import com.yy.mobile.RxBus
import com.yy.mobile.mvp.MvpPresenter
import com.yy.mobile.mvp.MvpView
import com.yy.mobile.ui.basicchanneltemplate.component.Component
import com.yy.mobile.ui.utils.CommonWebPopupComponent
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.StringUtils
import com.yy.mobile.util.log.MLog
import com.garvato.core.CoreFactory
import com.garvato.core.ICoreManagerBase
import com.garvato.core.UriProvider
import com.garvato.core.ent.IEntCore

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

import tv.athena.util.infix.click
import tv.athena.util.toast.ToastUtil

class AnchorPlayTopComponent : Component<MvpPresenter<MvpView>, MvpView>(), EventCompat {
    override fun onEventBind() {
        // Creates the binder only once; later calls reuse it, and its bindEvent ignores repeated
        // binding.
        mAnchorPlayTopComponentSniperEventBinder ?: let {
            mAnchorPlayTopComponentSniperEventBinder = `AnchorPlayTopComponent$$EventBinder`()
        }
        mAnchorPlayTopComponentSniperEventBinder?.bindEvent(this)
    }

    override fun onEventUnBind() {
        mAnchorPlayTopComponentSniperEventBinder?.unBindEvent()
    }

    /**
     * Kept so onEventUnBind disposes the subscriptions of the same binder that onEventBind bound.
     */
    private var mAnchorPlayTopComponentSniperEventBinder: EventBinder? = null
    /**
     * Holds only the sticky AirBorneEntryEvent subscription and is cleared in onDestroy.
     */
    private val mCompositeDisposable = CompositeDisposable()

    companion object {
        private const val TAG = "AnchorPlayTopComponent"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onEventBind()
        // Sticky registration replays the latest AirBorneEntryEvent on subscribe; if view is still
        // null when it arrives, the safe calls turn it into a no-op.
        mCompositeDisposable.add(RxBus.getDefault().registerSticky(AirBorneEntryEvent::class.java).observeOn(
            AndroidSchedulers.mainThread()).subscribe({ event ->
            if (event.show) {
                view?.findViewById<DandelionEntryLayout>(R.id.ll_airborne)?.show()
                // While paused the entry is still shown, only the toast is skipped.
                if (!isPaused) {
                    ToastUtil.showToast("点开蒲公英，您的粉丝即可参与收集，完成收集10个花瓣即有机会参加空降团在次日获得空降进场")
                }
            } else {
                view?.findViewById<DandelionEntryLayout>(R.id.ll_airborne)?.hide()
            }
        },
            { throwable ->
                MLog.error("GiftAnimationTopModule", " onDandelionDrop error", throwable)
            }
        )
        )
        (CoreFactory.getCore(IEntCore::class.java) as IEntCore).registerBroadcast(MeiPaiAnchorTask.TaskBroadcast::class.java)
            .compose(
                this.bindUntilEvent(
                    FragmentEvent.DESTROY
                )
            ).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer { taskBroadcast ->
                    MLog.debug(
                        TAG,
                        "TaskBroadcast $taskBroadcast"
                    )
                    // Type values not listed here only produce the debug log.
                    when (taskBroadcast.type) {
                        // star tasks completed
                        2 -> {
                            MLog.debug(
                                TAG,
                                "starNum = " + taskBroadcast.starNum + " " + taskBroadcast + "   " + isPaused
                            )
                            // While paused a star-completion broadcast is dropped entirely,
                            // including the UpdateBoxStatus post.
                            if (isPaused) {
                                return@Consumer
                            }
                            // Any other starNum does nothing beyond the debug log.
                            when (taskBroadcast.starNum) {
                                1 -> {
                                    val core1 = "恭喜你已经完成了所有一星任务"
                                    MLog.info(TAG, core1)
                                    RxBus.getDefault().post(UpdateBoxStatus(true))
                                    ToastUtil.showToast(core1)
                                }
                                2 -> {
                                    val core2 = "恭喜你已经完成了所有二星任务"
                                    MLog.info(TAG, core2)
                                    RxBus.getDefault().post(UpdateBoxStatus(true))
                                    ToastUtil.showToast(core2)
                                }
                                else -> {
                                }
                            }
                        }
                        // weekly ranking popup
                        6 -> {
                            val topNum: Int =
                                StringUtils.safeParseInt(taskBroadcast.extendsInfo?.get("topNum") as String?)
                            val rankType: Int =
                                StringUtils.safeParseInt(taskBroadcast.extendsInfo?.get("rankType") as String?)
                            // A topNum of 0 is replaced by 1, e.g. topNum 0 with rankType 2
                            // becomes showTaskWeekTop(1, 2).
                            showTaskWeekTop(if (topNum == 0) 1 else topNum, rankType)
                        }
                        // three-star tasks completed
                        7 -> {
                            // Unlike type 8, this type is ignored while paused.
                            if (isPaused) {
                                return@Consumer
                            }
                            val core3 = "恭喜你已经完成了所有三星任务，热门推荐15分钟奖励已经生效"
                            RxBus.getDefault().post(UpdateBoxStatus(true))
                            MLog.info(TAG, core3)
                            ToastUtil.showToast(core3)
                        }
                        // Posts UpdateBoxStatus(true) with no toast, even while paused.
                        8 -> RxBus.getDefault().post(UpdateBoxStatus(true))
                    }
                },
                RxUtils.errorConsumer(TAG)
            )
    }

    /**
     * Inflating with a null parent means the root's layout params are not resolved against a
     * container; the lint warning for that is suppressed.
     */
    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.meipai_fragment_anchor_play_top, null)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context1 = context
        // The !! throws if the fragment has no context at this point.
        DandelionDropGifDialog.prepareLoadGif(context1!!)
        initListener()
    }

    private fun initListener() {
        val dropLayout: DandelionEntryLayout? =
            view!!.findViewById<DandelionEntryLayout>(R.id.ll_airborne)
        // Clicking starts the drop and hides the entry at once; it reappears only when a later
        // AirBorneEntryEvent with show set arrives.
        dropLayout!!.click {
            val iMpAirborneCore = ICoreManagerBase.getCore(IMpAirborneCore::class.java) as IMpAirborneCore
            iMpAirborneCore.startDandelionDrop()
            view!!.findViewById<DandelionEntryLayout>(R.id.ll_airborne)?.hide()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        onEventUnBind()
        // clear disposes the sticky subscription but leaves the CompositeDisposable usable for
        // later additions.
        mCompositeDisposable.clear()
    }

    /**
     * Called by the event binder on the main thread for each ChangeToMeiPaiPkTemplateArgs.
     */
    @BusEvent(mainThread = true)
    fun onPkEventChange(event: ChangeToMeiPaiPkTemplateArgs) {
        val openPk = event.isOpenPk
        MLog.info(TAG, "onPkEventChange openPk:$openPk")
        adjustMarginTop(isInPk = openPk)
    }

    /**
     * Sets the entry's top margin to 280 scaled units in PK and 210 otherwise, e.g. 560 px versus
     * 420 px at scaledDensity 2.0; view!! throws if the view is already gone.
     */
    private fun adjustMarginTop(isInPk: Boolean) {
        val dropLayout: DandelionEntryLayout? =
            view!!.findViewById<DandelionEntryLayout>(R.id.ll_airborne)
        val layoutParams = dropLayout?.layoutParams
        // Only MarginLayoutParams can carry a top margin, so other params are left unchanged.
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.apply {
                if (isInPk) {
                    topMargin =
                        (280f * Resources.getSystem().displayMetrics.scaledDensity).toInt()
                } else {
                    topMargin =
                        (210f * Resources.getSystem().displayMetrics.scaledDensity).toInt()
                }
            }
        }
        // requestLayout makes the changed margin take effect.
        view!!.findViewById<DandelionEntryLayout>(R.id.ll_airborne)?.requestLayout()
    }

    private fun showTaskWeekTop(top: Int, rankType: Int) {
        MLog.debug(TAG, "showTaskWeekTop $top")
        if (childFragmentManager == null) {
            return
        }
        // A new dialog is built only when none is tagged taskTop1; an existing detached one is
        // shown again with the URL it already has, and one already added is left alone.
        var dialog = childFragmentManager!!.findFragmentByTag("taskTop1") as? CommonWebPopupComponent
        if (dialog == null) {
            dialog = CommonWebPopupComponent()
            // Fills the placeholders of MP_ANCHOR_TASK_TOP with top first, then rankType.
            val url: String = String.format(UriProvider.MP_ANCHOR_TASK_TOP, top, rankType)
            // Size is 280 by 350 scaled by scaledDensity, e.g. 560 by 700 px at 2.0.
            dialog.setUrl(url).setWidth(
                (280f * Resources.getSystem().displayMetrics.scaledDensity).toInt()
            ).setHeight(
                (350f * Resources.getSystem().displayMetrics.scaledDensity).toInt()
            ).setBackground(true).setBackgroundTransparent(true).setCanceledOnTouchOutside(true)
                .setGravity(Gravity.CENTER).setWebViewEventListener(null)
                .show(childFragmentManager!!, "taskTop1")
        } else if (!dialog.isAdded) {
            dialog.show(childFragmentManager!!, "taskTop1")
        } else {
            MLog.info(TAG, "Dialog is showing ")
        }
    }
}
