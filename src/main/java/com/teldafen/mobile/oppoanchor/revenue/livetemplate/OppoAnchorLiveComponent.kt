/*
 * Reuses OppoLiveComponent unchanged; DelegateBind pairs it with OppoAnchorLiveComponentPresenter,
 * which supplies its module manager.
 */
package com.teldafen.mobile.oppoanchor.revenue.livetemplate

import com.teldafen.mobile.heytap.component.revenue.livetemplate.OppoLiveComponent
import com.yy.android.sniper.annotation.mvp.DelegateBind

@DelegateBind(presenter = OppoAnchorLiveComponentPresenter::class)
class OppoAnchorLiveComponent : OppoLiveComponent() {
}
