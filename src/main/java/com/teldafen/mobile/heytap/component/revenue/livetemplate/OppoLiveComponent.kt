package com.teldafen.mobile.heytap.component.revenue.livetemplate

import com.teldafen.mobile.vivo.component.revenue.livetemplate.VivoLiveComponent
import com.yy.android.sniper.annotation.mvp.DelegateBind

/**
 * The live's revenue component: vivo's, with its own presenter (so its own module manager).
 */
@DelegateBind(presenter = OppoLiveComponentPresenter::class)
open class OppoLiveComponent : VivoLiveComponent()
