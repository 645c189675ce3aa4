/*
 * Presenter for the anchor live component that builds its module manager keyed by the component's
 * class name and resets gift state on destroy.
 */
package com.teldafen.mobile.oppoanchor.revenue.livetemplate

import com.teldafen.mobile.heytap.component.revenue.livetemplate.OppoLiveComponentPresenter
import com.yy.live.basic.module.management.ELModulesManager
import com.yy.live.basic.module.management.ModuleManagerOperator
import com.garvato.core.ICoreManagerBase
import com.garvato.core.gift.IGiftCore

open class OppoAnchorLiveComponentPresenter : OppoLiveComponentPresenter() {
    override fun onCreateModuleManager(): ModuleManagerOperator {
        return ELModulesManager.newInstance(OppoAnchorLiveComponent::class.java.name)
    }

    override fun onDestroy() {
        // The gift reset runs before super.onDestroy, so it precedes the parent presenter's own
        // teardown.
        ICoreManagerBase.getCore(IGiftCore::class.java).resetGift()
        super.onDestroy()
    }
}
