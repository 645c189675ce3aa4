/*
 * Turns live-session events from the anchor view module into on-screen dialogs for the
 * broadcaster. onCreate subscribes to three streams of the module found for the current activity:
 * kick errors, unusual-stop events and warning messages. Each stream is observed on the main
 * thread, so the dialogs are built on the UI thread, and every subscription goes into one
 * CompositeDisposable. onClear releases them, and because clear() keeps the container usable,
 * onCreate may later register again.
 */
package com.teldafen.mobile.vivoanchor.component.tips

import android.app.Activity
import android.support.v4.app.FragmentActivity
import android.view.Gravity
import com.teldafen.mobile.vivoanchor.component.viewmodel.LiveABCPunish
import com.teldafen.mobile.vivoanchor.component.viewmodel.LiveCoverWarnException
import com.teldafen.mobile.vivoanchor.component.viewmodel.LiveIllegalCover
import com.teldafen.mobile.vivoanchor.component.viewmodel.LiveIllegalText
import com.teldafen.mobile.vivoanchor.component.viewmodel.LiveIllegalVideo
import com.teldafen.mobile.vivoanchor.component.viewmodel.UnKnowIllegalException
import com.teldafen.mobile.vivoanchor.component.viewmodel.VivoAnchorLiveViewModule
import com.teldafen.mobile.vivoanchor.coverwarn.component.ChangeCoverViewModel
import com.teldafen.mobile.vivoanchor.coverwarn.component.CoverWarnDialog
import com.teldafen.mobile.yyanchor.R
import com.yy.mobile.pluginstartlive.BaseAnchorLiveViewModule
import com.yy.mobile.pluginstartlive.startlivecore.agreement.IAgreementCore
import com.yy.mobile.pluginstartlive.util.getViewModule
import com.yy.mobile.ui.utils.dialog.DialogLinkManager
import com.duowan.mobile.livebasebiz.feedback.FeedbackDialogListener
import com.duowan.mobile.livebasebiz.feedback.FeedbackOkCancelColorDialog
import com.duowan.mobile.livebasebiz.feedback.MobileLiveFeedback
import com.yy.mobile.util.activity.YYActivityManager
import com.yy.mobile.util.log.MLog
import com.yy.mobile.util.pref.CommonPref
import com.garvato.core.ICoreManagerBase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

class LiveWarnTipsManager {

    /**
     * Holds every live subscription so that onClear can cancel all of them at once.
     */
    private val mCompositeDisposable = CompositeDisposable()

    /**
     * A stream is registered only when a current activity exists and VivoAnchorLiveViewModule.get
     * returns a module for it; otherwise that registration is skipped.
     */
    fun onCreate() {
        registerKickEvent()
        registerLiveUnusualStop()
        registerLiveWarnMsg()
    }

    fun onClear() {
        mCompositeDisposable.clear()
    }

    private fun registerKickEvent() {
        // Kick reasons arrive as the stream's error, so normal items are ignored, and the stream
        // ends after the first kick is handled.
        YYActivityManager.INSTANCE.currentActivity?.let { activity ->
            VivoAnchorLiveViewModule.get(activity)?.registerKickEvent()
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(Consumer {}, Consumer { exception -> dealWithKickException(exception)})
                ?.also { disposable -> mCompositeDisposable.add(disposable) }
        }
    }

    private fun dealWithKickException(exception: Throwable) {
        YYActivityManager.INSTANCE.currentActivity.also {activity ->
            when {
                // Each kick type shows a one-button notice; only AccountKickedByPricy shows the
                // text carried by the exception, and the other branches use fixed text.
                exception is BaseAnchorLiveViewModule.AccountKickedPasswordChanged -> {
                    DialogLinkManager(activity)
                        .showContentOkDialog("您的账号已被改密，请重新登录!", "知道了", false, false, null)
                }
                exception is BaseAnchorLiveViewModule.AccountKickedByPricy -> {
                    DialogLinkManager(activity)
                        .showContentOkDialog(exception.msg, "知道了", false, false, null)
                }
                exception is BaseAnchorLiveViewModule.AccountKickedByDevice -> {
                    DialogLinkManager(activity)
                        .showContentOkDialog("您的账号已在其他端登录", "知道了", false, false, null)
                }
                exception is BaseAnchorLiveViewModule.ChannelKickedByDevice -> {
                    DialogLinkManager(activity)
                        .showContentOkDialog("您的账号在其他设备进入了频道", "知道了", false, false, null)
                }
                exception is BaseAnchorLiveViewModule.ChannelKickedByTimeout -> {
                    DialogLinkManager(activity)
                        .showContentOkDialog("进频道超时", "知道了", false, false, null)
                }
            }
        }
    }

    private fun registerLiveUnusualStop() {
        // Unlike the kick stream, stop reasons arrive as normal items, so the subscription stays
        // active and can handle several stops in a row.
        YYActivityManager.INSTANCE.currentActivity?.let { activity ->
            VivoAnchorLiveViewModule.get(activity)?.registerLiveUnusualStop()
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(Consumer { exception -> dealWithUnusualStopException(exception)})
                ?.also { disposable -> mCompositeDisposable.add(disposable) }
        }
    }

    private fun dealWithUnusualStopException(exception: Throwable) {
        YYActivityManager.INSTANCE.currentActivity.also {activity ->
            when {
                // These dialogs pass true for both boolean flags, while the kick dialogs pass
                // false; the video case shows the exception's own text.
                exception is LiveIllegalVideo -> {
                    DialogLinkManager(activity)
                        .showContentOkDialog(exception.msg, "知道了", true, true, null)
                }
                exception is LiveIllegalText -> {
                    DialogLinkManager(activity)
                        .showContentOkDialog("您的标题违规，请修改后重新开播。", "知道了", true, true, null)
                }
                exception is LiveIllegalCover -> {
                    DialogLinkManager(activity)
                        .showContentOkDialog("您的封面违规，请修改后重新开播。", "知道了", true, true, null)
                }
                // An unknown violation shows nothing to the user and is only logged under TAG.
                exception is UnKnowIllegalException -> {
                    MLog.error(TAG, "dealWithUnusualStopException, msg:${exception.msg}")
                }
                // The current activity is read again here and null-checked before the warning
                // dialog is built from it.
                exception is LiveABCPunish -> {
                    // Stop types not listed above match no branch and are ignored.
                    YYActivityManager.INSTANCE.currentActivity?.let { current -> showWarnDialog(current, exception.msg) }
                }
            }
        }
    }

    private fun registerLiveWarnMsg() {
        // A warning with a null message is dropped. Cover warnings go to the activity captured
        // when the stream was registered, and every other warning goes to whichever activity is
        // current when it arrives.
        YYActivityManager.INSTANCE.currentActivity?.let { activity ->
            VivoAnchorLiveViewModule.get(activity)?.registerWarnMsg()
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(Consumer { exception ->
                    exception.message?.also {warnMsg ->
                        if (exception is LiveCoverWarnException) {
                            showCoverWarnDialog(activity, warnMsg)
                        } else {
                            YYActivityManager.INSTANCE.currentActivity?.let { current -> showWarnDialog(current, warnMsg) }
                        }
                    }
                })
                ?.also { disposable -> mCompositeDisposable.add(disposable) }
        }
    }

    /**
     * Requires a FragmentActivity because the dialog is shown through its support fragment
     * manager, so the cast throws for any other Activity.
     */
    internal fun showCoverWarnDialog(context: Activity, msg: String) {
        // Overwrites the stored cover_url preference before the dialog appears, so a stale value
        // is not kept while the anchor is asked to submit a new cover.
        CommonPref.instance().putString("cover_url", "")
        CoverWarnDialog().apply {
            setTitle("")
            setMessage(msg)
            setPositiveButtonText("去提交封面")
            setNegativeButtonText("忽略")
            setOnPositiveButtonClick {
                // Opens photo selection through ChangeCoverViewModel; if no view model is found
                // for this context, tapping the button does nothing.
                getViewModule(context, ChangeCoverViewModel::class.java)?.gotoPhotoSelect(context)
            }
            setOnNegativeButtonClick {

            }
            setOnDismissListener {

            }
            // The dialog cannot be cancelled by tapping outside or pressing back, so the anchor
            // must choose one of the two buttons.
            setCanCancel(false)
            setGravity(Gravity.CENTER)
            show((context as FragmentActivity).supportFragmentManager, "CoverWarn")
        }
    }

    /**
     * Shared by generic warnings and LiveABCPunish stops. It shows a message with a grey-coloured
     * cancel button and a feedback entry point.
     */
    internal fun showWarnDialog(context: Activity, msg: String) {
        DialogLinkManager(context)
            .showDialog(
                FeedbackOkCancelColorDialog(
                    msg, "点击查看", 0, "取消",
                    context.resources.getColor(R.color.gray), false, false,
                    object : DialogLinkManager.OkCancelDialogListener {
                        override fun onOk() {
                            // The confirm button resolves IAgreementCore through ICoreManagerBase
                            // and opens the agreement page in the same activity that hosts the
                            // dialog.
                            ICoreManagerBase.getCore((IAgreementCore::class.java)).gotoAgreementPage(context)
                        }
                        override fun onCancel() {}
                    },
                    object : FeedbackDialogListener {
                        // The feedback link opens the feedback service centre for this activity.
                        override fun gotoFeedbackServerCenter() {
                            MobileLiveFeedback.gotoFeedbackServerCenter(context, 1, 2)
                        }
                    }, true)
            )
    }

    companion object {
        /**
         * Log tag used when an unknown violation is recorded.
         */
        const val TAG = "LiveWarnTipsManager"
    }
}
