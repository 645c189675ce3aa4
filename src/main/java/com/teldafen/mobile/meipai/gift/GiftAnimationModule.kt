/*
 * Hosts the gift animation area of a channel screen and tells the user why a gift send failed.
 * Construction resets the shared gift manager and core data and starts loading the gift config.
 * onViewCreated binds bus events and hands the inflated GiftAnimationLayout to
 * GiftProcessorManager, and onDestroy unbinds and disposes it. Incoming gift messages go to the
 * sending path for the user's own gifts and to the received-message path otherwise. Send results
 * go to a paid or a free branch, which turns result codes into a dialog, a short toast or a
 * recharge prompt.
 */
package com.teldafen.mobile.meipai.gift

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.teldafen.mobile.meipai.R
import com.teldafen.mobile.meipai.dialog.MeipaiOkDialog
import com.teldafen.mobile.meipai.gift.animation.view.GiftAnimationLayout
import com.teldafen.mobile.meipai.gift.core.IMPGiftCore
import com.teldafen.mobile.meipai.gift.core.MPGiftProtocol
import com.teldafen.mobile.meipai.gift.core.config.MPGiftConfigParser
import com.teldafen.mobile.meipai.gift.core.config.Middleware2MPGiftMgr
import com.teldafen.mobile.meipai.gift.core.event.SendGiftResultEvent
import com.teldafen.mobile.meipai.gift.core.event.SendGiftResultEventType
import com.teldafen.mobile.meipai.gift.event.EventShowGiftAnmi
import com.yy.android.sniper.annotation.inject.BusEvent
import com.yy.android.sniper.api.event.EventBinder
import com.yy.android.sniper.api.event.EventCompat
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.mvp.MvpPresenter
import com.yy.mobile.mvp.MvpView
import com.yy.mobile.pay.PayComponentDelegation
import com.yy.mobile.plugin.main.events.IChannelLinkClient_leaveCurrentChannel_EventArgs
import com.yy.mobile.plugin.main.events.IChannelLinkClient_onJoinChannelSuccess_EventArgs
import com.yy.mobile.ui.basicchanneltemplate.component.Component
import com.yy.mobile.ui.gift.GiftHelper
import com.yy.mobile.ui.utils.dialog.OkDialogListener
import com.yy.mobile.ui.widget.toast.ToastCompat
import com.yy.mobile.util.StringUtils
import com.yy.mobile.util.log.MLog
import com.garvato.core.ICoreManagerBase
import java.lang.ref.WeakReference

class GiftAnimationModule :
        Component<MvpPresenter<MvpView>, MvpView>(), EventCompat {

    companion object {
        const val TAG = "GiftAnimationModule"
    }

    /**
     * Looked up once at construction and null when no core is registered, in which case config
     * loading is skipped; the join handler looks the core up again instead of reading this field.
     */
    private var mpGiftCore: IMPGiftCore? = null

    private var rootView: View? = null

    /**
     * Keeps the latest dialog so noticeToast can remove it before showing the next one.
     */
    private var dialogManager: MeipaiOkDialog? = null

    /**
     * Runs before any view exists: it clears the shared manager state and then, only when the core
     * is present, resets its data, parses the local config and queries config.
     */
    init {
        MLog.info(TAG, "GiftAnimationModule init")
        Middleware2MPGiftMgr.instances.reset()
        mpGiftCore = ICoreManagerBase.getCore(IMPGiftCore::class.java)
        if (mpGiftCore != null) {
            mpGiftCore?.resetData()
            MPGiftConfigParser.INSTANCES.parseLocalGiftConfig()
            mpGiftCore?.onQueryGiftConfig()
        } else {
            MLog.info(TAG, "mpGiftCore is null!")
        }
    }

    override fun onEventBind() {
        // The binder is created on the first bind and reused afterwards, so binding again after an
        // unbind uses the same instance.
        if (mGiftAnimationModuleSniperEventBinder == null) {
            mGiftAnimationModuleSniperEventBinder = `GiftAnimationModule$$EventBinder`()
        }
        mGiftAnimationModuleSniperEventBinder!!.bindEvent(this)
    }

    /**
     * Does nothing if onEventBind never ran.
     */
    override fun onEventUnBind() {
        if (mGiftAnimationModuleSniperEventBinder != null) {
            mGiftAnimationModuleSniperEventBinder!!.unBindEvent()
        }
    }

    @SuppressLint("InflateParams")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent, hence the lint suppression; the returned view is what the
        // host attaches and what this.view later returns.
        rootView = inflater.inflate(R.layout.meipai_fragment_gift_animation_bottom, null)
        return rootView
    }

    /**
     * Unbinding first stops bus handlers from reaching the processors that are disposed next; the
     * select recorder is reset only when it exists.
     */
    override fun onDestroy() {
        super.onDestroy()
        onEventUnBind()
        GiftProcessorManager.instances.onDisponse()
        Middleware2MPGiftMgr.instances.mGiftSelectRecorder?.resetAll()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onEventBind()
        MLog.info(TAG, "GiftAnimationModule onViewCreated")
        // this.view is the layout returned by onCreateView, and it must contain gift_View_group
        // because the view is passed on as the animation container.
        GiftProcessorManager.instances.registerStateToInitAnimationProcessor(context, 1,
                this.view!!.findViewById<GiftAnimationLayout>(R.id.gift_View_group), null)

    }

    /**
     * Null until the first onEventBind creates it.
     */
    private var mGiftAnimationModuleSniperEventBinder: EventBinder? = null

    @BusEvent
    fun onJoinCurrentChannel(join: IChannelLinkClient_onJoinChannelSuccess_EventArgs) {
        MLog.info(TAG, "onJoinCurrentChannel: ${join.info.topSid}")
        // Each channel join re-queries the gift config; nothing happens if no core is registered.
        ICoreManagerBase.getCore(IMPGiftCore::class.java)?.onQueryGiftConfig()
    }

    @BusEvent
    fun onLeaveCurrentChannel(eventArgs: IChannelLinkClient_leaveCurrentChannel_EventArgs) {
        // Leaving a channel clears the animation processor and the selection recorder so neither
        // carries over to the next channel; each call is skipped when its target is null.
        GiftProcessorManager.instances.mLiveGiftAnimateProcessor?.clear()
        Middleware2MPGiftMgr.instances.mGiftSelectRecorder?.resetAll()
    }

    @BusEvent
    fun executeGiftAnim(event: EventShowGiftAnmi) {
        MLog.info(TAG, "is run executeGiftAnim")
        val giftMessage = event.giftMessage
        // The user's own gifts go to the controller's sendGift and all other gifts go to
        // handlePostLiveMessage; if no processor is registered yet, the message is dropped.
        if (giftMessage.isMyGift) {
            GiftProcessorManager.instances.mLiveGiftAnimateProcessor?.giftAnimateController?.sendGift(event.giftMessage)
        } else
            GiftProcessorManager.instances.mLiveGiftAnimateProcessor?.handlePostLiveMessage(event.giftMessage)
    }

    @BusEvent
    fun onReceviceGiftResult(event: SendGiftResultEvent) {
        // Result types other than these two are ignored.
        when (event.type) {
            SendGiftResultEventType.PaidType -> {
                val paidGiftProtocolRsp = event.paidGiftProtocolRsp
                // A paid result must carry its response, because the !! throws otherwise.
                onSendPaidGiftExtend(paidGiftProtocolRsp!!)
            }

            SendGiftResultEventType.FreeType -> {
                // For free results both detailInfo and result must be present, since the !! on
                // each throws; errTitle falls back to a default title and errmsg to an empty
                // string, which sends onSendFreeGiftResult to its code table.
                val resultCode = event.freeGiftProtocolRsp?.result?.toInt()
                val title = event.freeGiftProtocolRsp?.detailInfo!!["errTitle"]
                        ?: "提示"
                val errmsg = event.freeGiftProtocolRsp?.detailInfo!!["errmsg"]
                        ?: ""

                onSendFreeGiftResult(resultCode!!, title, errmsg)
            }
        }
    }

    private fun noticeToast(title: String, message: String) {
        val okDialogListener = object : OkDialogListener {
            override fun onOk() {}
        }

        // Each call builds its own dialog with its text; one still showing is removed first, so
        // two are never stacked. The context must be a FragmentActivity.
        val hostActivity = context as FragmentActivity
        // Only a dialog still attached to the fragment manager is removed; a dismissed one is
        // simply replaced.
        if (dialogManager?.isAdded == true) {
            val transaction = hostActivity.supportFragmentManager.beginTransaction()
            transaction.remove(dialogManager!!)
            transaction.commit()
        }
        dialogManager = MeipaiOkDialog.create(title, message, "确定", false, okDialogListener)
        dialogManager!!.show(hostActivity.supportFragmentManager, TAG)
    }

    private fun onSendPaidGiftExtend(protocolrPaid: MPGiftProtocol.PSendGiftRsp) {
        val resultCode = protocolrPaid.result.toInt()
        val extend = protocolrPaid.detailInfo
        // The send position is recorded only when the sender uid equals the logged-in user's uid,
        // not for results about other senders.
        if (protocolrPaid.fromId.toLong() == LoginUtil.getUid()) {
            Middleware2MPGiftMgr.instances.mGiftSelectRecorder?.recordSendPosition();
        }
        onSendGiftResult(resultCode, extend)
    }

    private fun noticeNeedToRecharge() {
        val hostActivity = context as FragmentActivity
        // hostActivity still holds a strong reference, so get() returns the activity on the next
        // line.
        val activity = WeakReference(hostActivity)
        PayComponentDelegation.instances.showPayDialogByGiftRecharge(activity.get() as Context, 0, 0, true)
    }

    private fun onSendGiftResult(resultCode: Int, extend: Map<String, String>?) {
        if (MLog.isLogLevelAboveDebug()) MLog.debug(TAG, "onSendGiftResult: $resultCode")
        // A successful send returns at once, as does any result arriving while the host activity
        // is finishing, so no dialog is shown on a closing screen; activity!! throws if the module
        // is detached.
        if ((activity!!.isFinishing) || resultCode == GiftHelper.PAID_GIFT_PROPS_SUCCESSFUL) // 发送成功，直接返回
            return
        // Every failure code needs the extend map, because the !! throws when it is null.
        val title = extend!!["errTitle"] ?: "提示"
        when (resultCode) {
            // An insufficient-balance result opens the recharge dialog instead of showing a
            // message.
            GiftHelper.PAID_GIFT_PROPS_NOT_ENOUCH -> noticeNeedToRecharge()

            GiftHelper.PAID_GIFT_PROPS_SENDTOONESELF -> noticeToast(title, "不能把礼物送给自己哦")

            GiftHelper.PAID_GIFT_PROPS_NOTONFIRSTMIC -> noticeToast(title, "你赠送的对象不在首麦")

            GiftHelper.PAID_GIFT_PROPS_TICKET_NOTASINGER -> noticeToast(title, "对不起，月票只能送给签约歌手哦~选择其他礼物赠送吧！")

            GiftHelper.PAID_GIFT_PROPS_UNUSE -> noticeToast(title, "礼物已经下架")

            GiftHelper.PAID_GIFT_PROPS_EXCEED_LIMIT -> noticeToast(title, "每轮最多投10张，你可以下一轮再支持他")

            GiftHelper.PAID_GIFT_PROPS_USER_OP_FREQUENTLY -> noticeToast(title, "操作过于频繁")

            GiftHelper.PAID_GIFT_PROPS_USER_NOT_IN_MATCH -> noticeToast(title, "对象不在比赛中")

            GiftHelper.PAID_GIFT_PROPS_VOTESRV_ERR -> noticeToast(title, "系统错误")

            GiftHelper.PAID_GIFT_PROPS_VOTE_ALREADY_END -> noticeToast(title, "投票已经结束")

            GiftHelper.PAID_GIFT_PROPS_VOTE_PAUSE -> noticeToast(title, "投票暂停中")

            GiftHelper.PAID_GIFT_PROPS_YB_FREEZE -> noticeToast(title, "对不起，您的支付功能已经被冻结，请解冻后再赠送礼物")

            GiftHelper.FREE_GIFT_PROPS_NOT_ENOUGH -> noticeToast(title, "数量不足")

            GiftHelper.PAID_GIFT_PROPS_ACCOUNT_FREEZE -> noticeToast(title, "您的账号涉嫌违规已被暂停使用，请与YY客服联系确认停用原因。")

            GiftHelper.PAID_GIFT_PROPS_LOCK_MONEY -> noticeToast(title, "您已经设置消费锁，请使用密保手机发送JDYB+空格+YY号(如:JDYB 1234)到12300000000解除锁定。")

            // The guard-gift code shows the server errmsg as a short toast and shows nothing when
            // errmsg is missing or the context is gone.
            GiftHelper.PAID_GIFT_PROPS_SEND_GUARD_GIFT -> if (extend != null && extend["errmsg"] != null) {
                val reslut = extend["errmsg"]
                if (reslut != null) {
                    val str = reslut
                    context?.let {
                        ToastCompat.makeText(it, str, Toast.LENGTH_SHORT)
                                .show()
                    }
                }

            }

            else ->
                // 其他情况
                if (extend != null && extend["errmsg"] != null) {
                    // For an unlisted code a non-empty errmsg is shown and an empty one shows
                    // nothing; with no errmsg key the fallback uses the code, so code 42 gives
                    // "赠送失败(42)".
                    val reslut = extend["errmsg"]
                    if (!StringUtils.isEmpty(reslut)) {
                        noticeToast(title, reslut!!)
                    }
                } else {
                    // 没有错误信息
                    noticeToast(title, String.format("赠送失败(%d)", resultCode))
                }
        }
    }

    private fun onSendFreeGiftResult(resultCode: Int, title: String, errmsg: String) {
        // Like the paid path, this returns without any message while the activity is finishing.
        if (activity!!.isFinishing)
            return
        // A non-empty server message always overrides the local code table; only an empty errmsg,
        // such as the default from onReceviceGiftResult, reaches the when.
        if (!StringUtils.isEmpty(errmsg)) {
            noticeToast(title, errmsg)
        } else {
            // Any unlisted free-gift code falls to the formatted fallback with the numeric code,
            // as in the paid path.
            when (resultCode) {
                GiftHelper.FREE_GIFT_PROPS_SENDTOONESELF -> noticeToast(title, "不能把礼物送给自己哦")

                GiftHelper.FREE_GIFT_PROPS_NOTONFIRSTMIC -> noticeToast(title, "你赠送的对象不在首麦")

                GiftHelper.FREE_GIFT_PROPS_TICKET_NOTASINGER -> noticeToast(title, "对不起，月票只能送给签约歌手哦~选择其他礼物赠送吧！")

                GiftHelper.FREE_GIFT_PROPS_NO_BINDING -> noticeToast(title, "抱歉，绑定密保手机后才能赠送月票哦")

                GiftHelper.FREE_GIFT_PROPS_PC_LIMIT -> noticeToast(title, "你今天送的太多了")

                GiftHelper.FREE_GIFT_PROPS_TIME_LIMIT -> noticeToast(title, "该礼物需要在频道中停留够时间才能赠送")

                GiftHelper.FREE_GIFT_PROPS_VOTE_PAUSE -> noticeToast(title, "投票暂停中")

                GiftHelper.FREE_GIFT_PROPS_ACT_END -> noticeToast(title, "投票已经结束")

                GiftHelper.FREE_GIFT_PROPS_NOT_ENOUGH -> noticeToast(title, "礼物数量不足！")

                else// 其他情况
                -> noticeToast(title, String.format("赠送失败(%d)", resultCode))
            }
        }
    }

}
