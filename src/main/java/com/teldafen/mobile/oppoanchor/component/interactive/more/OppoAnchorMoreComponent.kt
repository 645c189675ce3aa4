/*
 * Fills the bottom more panel inherited from the vivo component with two entries, each opening a
 * management dialog. The panel opens on the oppo show event rather than the vivo one.
 */
package com.teldafen.mobile.oppoanchor.component.interactive.more

import com.teldafen.mobile.heytap.eventargs.OP_OnShowBottomExpandFunctionsComponent_EventArgs
import com.teldafen.mobile.oppoanchor.R
import com.teldafen.mobile.oppoanchor.component.interactive.management.OppoAdminManagementComponent
import com.teldafen.mobile.oppoanchor.component.interactive.management.OppoSilentManagementComponent
import com.teldafen.mobile.vivo.component.VivoBottomExpandFunctionsComponent
import com.yy.mobile.ui.basicfunction.ActionInfo

/**
 * The oppo anchor's more panel, shown by the interactive bar's more button: admin list and ban list.
 */
class OppoAnchorMoreComponent : VivoBottomExpandFunctionsComponent() {

    /**
     * The base class's onViewCreated subscribes to this event type, so overriding it switches
     * which event opens the panel.
     */
    override val showEvent: Class<*> = OP_OnShowBottomExpandFunctionsComponent_EventArgs::class.java

    /**
     * Left empty so no report entry is added to the panel.
     */
    override fun buildReportFunction() {}

    /**
     * Runs each time the panel is shown, right after the list was cleared, so the entries are not
     * duplicated. They appear in the order they are added.
     */
    override fun buildBasicFunctionDataList() {
        //管理员
        basicFunctionList.add(ActionInfo().apply {
            actionTag = "ADMIN"
            actionIconResId = R.drawable.ic_admin_mgnt
            actionName = "管理列表"
            actionClickListener = ActionInfo.ActionClickListener {
                OppoAdminManagementComponent().show(fragmentManager, "OppoAdminManagementComponent")
                // The panel hides itself once the dialog has been started.
                onHideFunctionsComponent()
            }
        })
        //禁言
        basicFunctionList.add(ActionInfo().apply {
            actionTag = "BAN_TALK"
            actionIconResId = R.drawable.bg_manage_danmu_selector
            actionName = "禁言列表"
            actionClickListener = ActionInfo.ActionClickListener {
                OppoSilentManagementComponent().show(fragmentManager, "OppoSilentManagementComponent")
                onHideFunctionsComponent()
            }
        })
    }
}
