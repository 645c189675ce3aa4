package com.yy.live.module.richtop

import android.view.ViewGroup
import com.yy.live.module.BaseEntModule
import com.yy.mobile.ui.basicchanneltemplate.component.Component
import com.yy.mobile.ui.richtop.RichTopAccess

/**
 * The rich-list module: puts its access (createAccess) into the live component and takes it out again.
 */
abstract class RichTopModule : BaseEntModule() {

    var access: RichTopAccess? = null
        private set

    protected abstract fun createAccess(): RichTopAccess

    override fun onEntModuleCreate(component: Component<*, *>, container: ViewGroup) {
        super.onEntModuleCreate(component, container)
        access = createAccess().also { it.attach(component.childFragmentManager, container) }
    }

    override fun onEntModuleDestroy() {
        access?.detach()
        access = null
        super.onEntModuleDestroy()
    }
}
