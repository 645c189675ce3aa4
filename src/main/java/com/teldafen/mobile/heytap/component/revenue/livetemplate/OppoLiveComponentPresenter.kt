/*
 * Reuses VivoLiveComponentPresenter as it is and overrides only the factory for its module
 * manager.
 */
package com.teldafen.mobile.heytap.component.revenue.livetemplate

import com.teldafen.mobile.vivo.component.revenue.livetemplate.VivoLiveComponentPresenter
import com.yy.live.basic.OppoLiveComponentName
import com.yy.live.basic.module.management.ELModulesManager
import com.yy.live.basic.module.management.ModuleManagerOperator

/**
 * vivo's presenter, whose module manager is keyed on OppoLiveComponent's name.
 */
open class OppoLiveComponentPresenter : VivoLiveComponentPresenter() {

    /**
     * The only change from vivo's presenter is passing OppoLiveComponentName.Component.
     */
    override fun onCreateModuleManager(): ModuleManagerOperator = ELModulesManager.newInstance(OppoLiveComponentName.Component)
}
