package com.teldafen.mobile.heytap.component.revenue.livetemplate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.yy.android.sniper.annotation.mvp.DelegateBind
import com.yy.mobile.ui.basicchanneltemplate.component.Component

/**
 * The live's revenue component: a full-size layer whose modules (its presenter's module manager)
 * start when its view is there.
 */
@DelegateBind(presenter = OppoLiveComponentPresenter::class)
open class OppoLiveComponent : Component<OppoLiveComponentPresenter, OppoLiveComponent>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter?.startModules(this, view as ViewGroup)
    }
}
