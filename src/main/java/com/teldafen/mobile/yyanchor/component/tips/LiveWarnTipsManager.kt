/*
 * Shows a dialog or writes a log line when the anchor live view module signals a kick, an abnormal
 * stop or a live warning. onCreate subscribes to three streams from the module bound to the
 * current activity, and onClear disposes of them. Each stream acts only through its error
 * callback, on the main thread. The error's type selects a fixed notice, a server message or the
 * shared warn dialog. Each handler looks up the current activity again when the error arrives, not
 * the one seen at subscription.
 */
package com.teldafen.mobile.yyanchor.component.tips

import android.app.Activity

import com.teldafen.mobile.yyanchor.R
import com.teldafen.mobile.yyanchor.component.AgreementUtil
import com.teldafen.mobile.yyanchor.component.viewmodule.LiveABCPunish
import com.teldafen.mobile.yyanchor.component.viewmodule.LiveIllegalCover
import com.teldafen.mobile.yyanchor.component.viewmodule.LiveIllegalText
import com.teldafen.mobile.yyanchor.component.viewmodule.LiveIllegalVideo
import com.teldafen.mobile.yyanchor.component.viewmodule.LiveWarnException
import com.teldafen.mobile.yyanchor.component.viewmodule.UnKnowIllegalException
import com.teldafen.mobile.yyanchor.component.viewmodule.YYAnchorLiveViewModule
import com.yy.mobile.pluginstartlive.BaseAnchorLiveViewModule.AccountKickedByDevice
import com.yy.mobile.pluginstartlive.BaseAnchorLiveViewModule.AccountKickedByPricy
import com.yy.mobile.pluginstartlive.BaseAnchorLiveViewModule.AccountKickedPasswordChanged
import com.yy.mobile.pluginstartlive.BaseAnchorLiveViewModule.ChannelKickedByDevice
import com.yy.mobile.pluginstartlive.BaseAnchorLiveViewModule.ChannelKickedByTimeout
import com.yy.mobile.ui.utils.dialog.DialogLinkManager
import com.duowan.mobile.livebasebiz.feedback.FeedbackDialogListener
import com.duowan.mobile.livebasebiz.feedback.FeedbackOkCancelColorDialog
import com.duowan.mobile.livebasebiz.feedback.MobileLiveFeedback
import com.yy.mobile.util.activity.YYActivityManager
import com.yy.mobile.util.log.MLog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class LiveWarnTipsManager {
    /**
     * Holds the three subscriptions so that onClear can end them together.
     */
    private var mCompositeDisposable = CompositeDisposable()

    /**
     * If there is no current activity or no module for it when this runs, that stream is never
     * subscribed, and nothing retries later.
     */
    fun onCreate() {
        registerKickEvent()
        registerLiveUnusualStop()
        registerLiveWarnMsg()
    }

    fun onClear() {
        // clear() disposes of the subscriptions but leaves the container usable, so a later
        // onCreate can register again.
        mCompositeDisposable.clear()
    }

    private fun registerKickEvent() {
        YYActivityManager.INSTANCE.currentActivity?.let {
            // onNext is empty: only a terminal error matters here. Rx ends a stream after onError,
            // so at most one kick is handled per subscription.
            YYAnchorLiveViewModule[it]?.registerKickEvent()?.observeOn(AndroidSchedulers.mainThread())?.subscribe({

            }, {
                dealWithKickException(it)
            })
        }?.apply {
            // Skipped when the chain above returned null, so only real subscriptions are tracked.
            mCompositeDisposable.add(this)
        }
    }

    private fun dealWithKickException(exception: Throwable) {
        // Exception types not matched below fall through and nothing is shown.
        val activity = YYActivityManager.INSTANCE.currentActivity
        if (exception is AccountKickedPasswordChanged) {
            DialogLinkManager(activity)
                .showContentOkDialog("您的账号已被改密，请重新登录!", "知道了", false, false, null)
        } else if (exception is AccountKickedByPricy) {
            // Shows the message carried by the exception rather than fixed text.
            DialogLinkManager(activity)
                .showContentOkDialog(exception.msg, "知道了", false, false, null)
        } else if (exception is AccountKickedByDevice) {
            DialogLinkManager(activity)
                .showContentOkDialog("您的账号已在其他端登录", "知道了", false, false, null)
        } else if (exception is ChannelKickedByDevice) {
            DialogLinkManager(activity)
                .showContentOkDialog("您的账号在其他设备进入了频道", "知道了", false, false, null)
        } else if (exception is ChannelKickedByTimeout) {
            DialogLinkManager(activity)
                .showContentOkDialog("进频道超时", "知道了", false, false, null)
        }
    }

    private fun registerLiveUnusualStop() {
        YYActivityManager.INSTANCE.currentActivity?.let {
            YYAnchorLiveViewModule[it]?.registerLiveUnusualStop()?.observeOn(AndroidSchedulers.mainThread())?.subscribe({

            }, {
                dealWithUnusualStopException(it)
            })
        }?.apply {
            mCompositeDisposable.add(this)
        }
    }

    /**
     * Unlike kick notices, these dialogs pass true for both flags.
     */
    private fun dealWithUnusualStopException(exception: Throwable) {
        val activity = YYActivityManager.INSTANCE.currentActivity
        if (exception is LiveIllegalVideo) {
            DialogLinkManager(activity)
                .showContentOkDialog(exception.msg, "知道了", true, true, null)
        } else if (exception is LiveIllegalText) {
            DialogLinkManager(activity)
                .showContentOkDialog("您的标题违规，请修改后重新开播。", "知道了", true, true, null)
        } else if (exception is LiveIllegalCover) {
            DialogLinkManager(activity)
                .showContentOkDialog("您的封面违规，请修改后重新开播。", "知道了", true, true, null)
        }else if (exception is UnKnowIllegalException) {
            // An unknown violation is only logged under TAG, and the user sees nothing.
            MLog.error(TAG, "dealWithUnusualStopException, msg:${exception.msg}")
        } else if (exception is LiveABCPunish) {
            // No dialog appears when no activity is current at this moment.
            val activity = YYActivityManager.INSTANCE.currentActivity
            activity?.let { showWarnDialog(it, exception.msg) }
        }
    }

    private fun registerLiveWarnMsg() {
        YYActivityManager.INSTANCE.currentActivity?.let {
            // The stream is subscribed like the other two. Only a LiveWarnException reaches the
            // dialog, and any other error is dropped.
            YYAnchorLiveViewModule[it]?.registerWarnMsg()?.observeOn(AndroidSchedulers.mainThread())?.subscribe({}, {
                if (it is LiveWarnException) {
                    val activity = YYActivityManager.INSTANCE.currentActivity
                    activity?.let { current -> showWarnDialog(current, it.msg) }
                }
            })
        }?.apply {
            mCompositeDisposable.add(this)
        }
    }

    /**
     * Shared by LiveABCPunish and LiveWarnException: the message becomes the dialog body, and the
     * primary button is gray.
     */
    private fun showWarnDialog(context: Activity, msg: String?) {
        DialogLinkManager(context)
            .showDialog(
                FeedbackOkCancelColorDialog(msg, "点击查看", 0, "取消", context.resources.getColor(R.color.gray), false, false,
                    object : DialogLinkManager.OkCancelDialogListener {
                        // Cancel only closes the dialog.
                        override fun onCancel() {}

                        override fun onOk() {
                            // The primary button opens the agreement page in the same activity
                            // that shows the dialog.
                            AgreementUtil.gotoAgreementPage(context)
                        }
                    }, object : FeedbackDialogListener {
                        override fun gotoFeedbackServerCenter() {
                            // Feedback opens the server center from this activity, passing the two
                            // fixed arguments unchanged.
                            MobileLiveFeedback.gotoFeedbackServerCenter(
                                context,
                                1,
                                2
                            )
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
