package com.teldafen.mobile.heytap.component.revenue.livetemplate

import android.os.Bundle
import android.view.ViewGroup
import com.yy.live.basic.OppoLiveComponentName
import com.yy.live.basic.module.management.ELModulesManager
import com.yy.live.basic.module.management.ModuleManagerOperator
import com.yy.mobile.mvp.MvpPresenter

/**
 * Makes the component's module manager (onCreateModuleManager), starts its modules in the
 * component's view and stops them when it is destroyed.
 */
open class OppoLiveComponentPresenter : MvpPresenter<OppoLiveComponent>() {

    var moduleManager: ModuleManagerOperator? = null
        private set

    protected open fun onCreateModuleManager(): ModuleManagerOperator = ELModulesManager.newInstance(OppoLiveComponentName.Component)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        moduleManager = onCreateModuleManager()
    }

    fun startModules(component: OppoLiveComponent, container: ViewGroup) {
        moduleManager?.onCreate(component, container)
    }

    override fun onDestroy() {
        moduleManager?.onDestroy()
        super.onDestroy()
    }
}
