package com.yy.live.module

import android.view.ViewGroup
import com.duowan.mobile.entlive.domain.IEntModule
import com.yy.mobile.ui.basicchanneltemplate.component.Component

/**
 * A live module that keeps the component it runs in while it is started (null when stopped).
 */
open class BaseEntModule : IEntModule {

    var component: Component<*, *>? = null
        private set

    override fun onEntModuleCreate(component: Component<*, *>, container: ViewGroup) {
        this.component = component
    }

    override fun onEntModuleDestroy() {
        component = null
    }
}
