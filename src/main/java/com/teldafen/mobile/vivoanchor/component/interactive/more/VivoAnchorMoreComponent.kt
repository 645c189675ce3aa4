/*
 * Fills the anchor's bottom expand panel with six actions: mirror, private chat, admin list,
 * silenced list, fans club and feedback. Each build clears the list and recreates every entry
 * except the mirror. The mirror is one reused ActionInfo whose icon follows
 * CameraViewModule.mirrorOpen through a LiveData observer. Most actions open a dialog on
 * fragmentManager and hide the panel, while mirror toggling and its observer are skipped on the PC
 * platform.
 */
package com.teldafen.mobile.vivoanchor.component.interactive.more

import android.arch.lifecycle.Observer
import android.support.v4.app.FragmentActivity
import com.teldafen.mobile.vivo.component.VivoBottomExpandFunctionsComponent
import com.teldafen.mobile.vivoanchor.R
import com.teldafen.mobile.vivoanchor.component.management.VivoAdminManagementComponent
import com.teldafen.mobile.vivoanchor.component.management.VivoSilentManagementComponent
import com.teldafen.mobile.vivoanchor.fan.component.AnchorFansClubManageComponent
import com.yy.mobile.feedback.ui.BaseFeedBackDialog
import com.duowan.mobile.livebasebiz.basicfunction.ActionConfig
import com.yy.mobile.pluginstartlive.CameraViewModule
import com.yy.mobile.pluginstartlive.template.AnchorPlatform
import com.yy.mobile.pluginstartlive.template.AnchorPlatformWrapper
import com.yy.mobile.pluginstartlive.util.getViewModule
import com.yy.mobile.ui.basicfunction.ActionInfo
import com.duowan.mobile.livebasebiz.privatechat.IPrivateChatCore
import com.yy.mobile.ui.utils.SingleToastUtil
import com.yy.mobile.util.NetworkUtils
import com.garvato.core.ICoreManagerBase

class VivoAnchorMoreComponent : VivoBottomExpandFunctionsComponent() {

    /**
     * Kept as a field so the observer can change its icon after the list is built.
     */
    private val mirror = ActionInfo()
    private var mCameraViewModule: CameraViewModule? = null
    /**
     * Set in initMirror and cleared by the first observer call.
     */
    private var mirrorReplayPending = false

    /**
     * Empty override without a super call, so the base version does not run.
     */
    override fun buildReportFunction() {

    }

    override fun buildBasicFunctionDataList() {
        // Clearing first lets this method run again without duplicating entries; the mirror is
        // then added first, so it heads the list.
        basicFunctionList.clear()

        initMirror()
        ActionInfo().let {
            it.actionTag = ActionConfig.ActionTag.PRIVATECHAT.tagName
            it.actionIconResId = R.drawable.bg_private_chat_selector
            it.actionName = "私聊"
            it.actionClickListener = object : ActionInfo.ActionClickListener {
                override fun onClick() {
                    // The panel is hidden first, then the unread count is reset before the chat
                    // opens.
                    onHideFunctionsComponent()
                    (ICoreManagerBase.getCore(IPrivateChatCore::class.java) as IPrivateChatCore).resetUnReadMessageCount()
                    privateChat()
                }
            }
            basicFunctionList.add(it)
        }

        //管理列表
        ActionInfo().let {

            it.actionTag = "ADMIN"
            it.actionIconResId = R.drawable.ic_admin_mgnt
            it.actionName = "管理列表"
            it.actionClickListener = object : ActionInfo.ActionClickListener {
                override fun onClick() {
                    // Dialogs go on fragmentManager with a tag, and the panel is hidden after the
                    // dialog is shown.
                    VivoAdminManagementComponent().show(fragmentManager, "VivoAdminManagementComponent")
                    onHideFunctionsComponent()
                }
            }
            basicFunctionList.add(it)
        }

        // 观众禁言
        ActionInfo().let {
            it.actionTag = "BAN_TALK"
            it.actionIconResId = R.drawable.bg_manage_danmu_selector
            it.actionName = "禁言列表"
            it.actionClickListener = object : ActionInfo.ActionClickListener {
                override fun onClick() {
                    VivoSilentManagementComponent().show(fragmentManager, "SilentManagementComponent")
                    onHideFunctionsComponent()
                }
            }
            basicFunctionList.add(it)
        }

        //粉丝牌
        ActionInfo().let {
            it.actionTag = "FANS_CLUB"
            it.actionIconResId = R.drawable.icon_anchor_button_fans_club
            it.actionName = "粉丝牌"
            it.actionClickListener = object : ActionInfo.ActionClickListener {
                override fun onClick() {
                    // Without a network the toast is shown and the panel stays open, since
                    // onHideFunctionsComponent is skipped.
                    if (!NetworkUtils.isNetworkAvailable(activity)) {
                        SingleToastUtil.showToast("网络异常，请稍后再试~")
                    } else {
                        AnchorFansClubManageComponent().show(fragmentManager, "SilentManagementComponent")
                        onHideFunctionsComponent()
                    }
                }
            }
            basicFunctionList.add(it)
        }

        //反馈
        ActionInfo().let {

            it.actionTag = "FEED_BACK"
            it.actionIconResId = R.drawable.yyanchor_feedback_icon
            it.actionName = "反馈"
            it.actionClickListener = object : ActionInfo.ActionClickListener {
                override fun onClick() {
                    BaseFeedBackDialog().show(fragmentManager, "BaseFeedBackDialog")
                    onHideFunctionsComponent()
                }
            }
            basicFunctionList.add(it)
        }
    }

    private fun initMirror() {
        // 镜像
        mCameraViewModule = getViewModule(context as FragmentActivity, CameraViewModule::class.java)
        mirror.actionTag = "MIRROR"
        mirror.actionIconResId = R.drawable.mirror_checked
        mirror.actionName = "镜像"
        mirror.actionClickListener = object : ActionInfo.ActionClickListener {
            override fun onClick() {
                // On PC the click does nothing and no observer is added below, so the icon keeps
                // mirror_checked.
                if (AnchorPlatformWrapper.getCurrentPlatform() != AnchorPlatform.PC) {
                    mCameraViewModule?.onSwitchMirror()
                }
            }
        }
        basicFunctionList.add(mirror)
        if (AnchorPlatformWrapper.getCurrentPlatform() != AnchorPlatform.PC) {
            mCameraViewModule?.let {
                mCameraViewModule?.mirrorOpen?.let {
                    // The observer is bound to this component's lifecycle, not the activity's.
                    // LiveData sends the current value on registration; that value only sets the
                    // icon, and the toast is left for later changes.
                    mirrorReplayPending = it.value != null
                    // Removing earlier observers stops repeated builds from stacking them, which
                    // would update the icon several times and show one toast per observer.
                    mCameraViewModule?.mirrorOpen?.removeObservers(this@VivoAnchorMoreComponent)
                    mCameraViewModule?.mirrorOpen?.observe(
                        this@VivoAnchorMoreComponent,
                        object : Observer<Boolean> {
                            override fun onChanged(mirrorOpen: Boolean?) {
                                // A null value counts as off and gets the unchecked icon.
                                mirror.actionIconResId =
                                    if (mirrorOpen == true) R.drawable.mirror_checked else R.drawable.mirror_unchecked
                                // The adapter is notified because the icon lives on the shared
                                // ActionInfo, not on a view.
                                mBasicFunctionAdapter?.notifyDataSetChanged()
                                // Example: mirrorOpen holds true at registration, so the flag is
                                // true. The replay sets the checked icon and clears the flag, and
                                // a later switch to false shows the mirror-off toast.
                                if (mirrorReplayPending) mirrorReplayPending = false
                                else SingleToastUtil.showToast(
                                    if (mirrorOpen == true) {
                                        "镜像开启，观众看到的画面与你一致"
                                    } else {
                                        "镜像关闭，观众看到的画面与你相反"
                                    }
                                )
                            }
                        })
                }

            }
        }
    }
}
