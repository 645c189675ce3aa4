/*
 * Fills the expanded bottom function grid with mirror, private chat, admin list and mute list, and
 * turns off the inherited report function with an empty override. buildBasicFunctionDataList
 * clears and rebuilds the list each time. initMirror reuses one mirror item whose icon is driven
 * by the camera view model's mirrorOpen live data. That observer is registered at most once per
 * instance, and only off the PC platform.
 */
package com.teldafen.mobile.yyanchor.component.interactive.more

import android.arch.lifecycle.Observer
import android.support.v4.app.FragmentActivity

import com.teldafen.mobile.vivo.component.VivoBottomExpandFunctionsComponent
import com.teldafen.mobile.yyanchor.R
import com.teldafen.mobile.yyanchor.component.management.AdminManagementComponent
import com.teldafen.mobile.yyanchor.component.management.SilentManagementComponent
import com.duowan.mobile.livebasebiz.basicfunction.ActionConfig
import com.yy.mobile.pluginstartlive.CameraViewModule
import com.yy.mobile.pluginstartlive.template.AnchorPlatform
import com.yy.mobile.pluginstartlive.template.AnchorPlatformWrapper
import com.yy.mobile.pluginstartlive.util.getViewModule
import com.yy.mobile.ui.basicfunction.ActionInfo
import com.duowan.mobile.livebasebiz.privatechat.IPrivateChatCore
import com.yy.mobile.ui.utils.SingleToastUtil
import com.garvato.core.ICoreManagerBase

class YYAnchorMoreComponent : VivoBottomExpandFunctionsComponent() {

    override fun buildReportFunction() {}
    override fun buildBasicFunctionDataList() {
        // Clearing first stops repeated builds from duplicating entries; mirror is added before
        // the others, so it comes first in the list.
        basicFunctionList.clear()
        initMirror()
        //私聊
        basicFunctionList.add(ActionInfo().apply {
            actionTag = ActionConfig.ActionTag.PRIVATECHAT.tagName
            actionIconResId = R.drawable.bg_private_chat_selector
            actionName = "私聊"
            actionClickListener = object : ActionInfo.ActionClickListener {
                override fun onClick() {
                    // The grid is hidden and the unread private chat count is reset before
                    // privateChat runs.
                    onHideFunctionsComponent()
                    ICoreManagerBase.getCore<IPrivateChatCore>(IPrivateChatCore::class.java).resetUnReadMessageCount()
                    privateChat()
                }
            }
        })
        //管理员
        basicFunctionList.add(ActionInfo().apply {
            actionTag = "ADMIN"
            actionIconResId = R.drawable.ic_admin_mgnt
            actionName = "管理列表"
            actionClickListener = object : ActionInfo.ActionClickListener {
                override fun onClick() {
                    // A new management popup is shown on fragmentManager for each tap, then the
                    // grid hides.
                    AdminManagementComponent().show(fragmentManager, "AdminManagementComponent")
                    onHideFunctionsComponent()
                }
            }
        })
        //禁言
        basicFunctionList.add(ActionInfo().apply {
            actionTag = "BAN_TALK"
            actionIconResId = R.drawable.bg_manage_danmu_selector
            actionName = "禁言列表"
            actionClickListener = object : ActionInfo.ActionClickListener {
                override fun onClick() {
                    SilentManagementComponent().show(fragmentManager, "SilentManagementComponent")
                    onHideFunctionsComponent()
                }
            }
        })
    }

    /**
     * A single shared item, so icon changes made by the observer reach the entry that every
     * rebuild re-adds.
     */
    private val mirror = ActionInfo()
    private var mCameraViewModule: CameraViewModule? = null
    /**
     * mirrorObserved stops the observer from being registered twice. mirrorReplayPending records
     * that the live data already held a value; LiveData delivers that value again on observe, and
     * that delivery must not show a toast.
     */
    private var mirrorObserved = false
    private var mirrorReplayPending = false
    private fun initMirror() {
        mCameraViewModule = getViewModule(context as FragmentActivity, CameraViewModule::class.java) as CameraViewModule
        //镜像
        mirror.actionTag = "MIRROR"
        // The icon starts checked only until observing begins; after that only the observer
        // changes it, so rebuilds keep the last state.
        if (!mirrorObserved) mirror.actionIconResId = R.drawable.mirror_checked
        mirror.actionName = "镜像"
        mirror.actionClickListener = object : ActionInfo.ActionClickListener {
            override fun onClick() {
                //切换镜像
                if (AnchorPlatformWrapper.getCurrentPlatform() !== AnchorPlatform.PC) {
                    mCameraViewModule?.onSwitchMirror()
                }
            }
        }
        basicFunctionList.add(mirror)
        // On PC no observer is registered, so mirrorObserved stays false and the icon keeps the
        // checked resource.
        if (AnchorPlatformWrapper.getCurrentPlatform() !== AnchorPlatform.PC && !mirrorObserved) {
            mirrorObserved = true
            // Example: if mirrorOpen already holds true, the first onChanged only sets the checked
            // icon and clears the flag. A later change to false then shows the mirror-off toast.
            mirrorReplayPending = mCameraViewModule?.mirrorOpen?.value != null
            // The activity is the lifecycle owner, so the observer stays active for the activity's
            // life rather than this component's.
            mCameraViewModule?.mirrorOpen?.observe((context as FragmentActivity)
                    , object : Observer<Boolean> {
                override fun onChanged(mirrorOpen: Boolean?) {
                    mirror.actionIconResId = if (mirrorOpen == true) R.drawable.mirror_checked else R.drawable.mirror_unchecked
                    mBasicFunctionAdapter?.notifyDataSetChanged()
                    if (mirrorReplayPending) mirrorReplayPending = false
                    else SingleToastUtil.showToast(if (mirrorOpen == true) "镜像开启，观众看到的画面与你一致" else "镜像关闭，观众看到的画面与你相反")
                }
            })
        }
    }
}
