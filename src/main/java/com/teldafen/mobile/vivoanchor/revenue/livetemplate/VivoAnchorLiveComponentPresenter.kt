/*
 * Presenter that supplies the anchor live component's module manager and otherwise behaves like
 * VivoLiveComponentPresenter.
 */
package com.teldafen.mobile.vivoanchor.revenue.livetemplate

import com.teldafen.mobile.vivo.component.revenue.livetemplate.VivoLiveComponentPresenter
import com.yy.live.basic.module.management.ELModulesManager
import com.yy.live.basic.module.management.ModuleManagerOperator

open class VivoAnchorLiveComponentPresenter : VivoLiveComponentPresenter() {

    protected override fun onCreateModuleManager(): ModuleManagerOperator {
        // This name equals the one createModules checks for; any other name gets an empty module
        // map there.
        return ELModulesManager.newInstance("com.teldafen.mobile.vivoanchor.revenue.livetemplate.VivoAnchorLiveComponent")
    }

}
