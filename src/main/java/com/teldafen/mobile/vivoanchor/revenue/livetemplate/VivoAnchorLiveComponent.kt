/*
 * Live component that declares VivoAnchorLiveComponentPresenter as its presenter through
 * DelegateBind and otherwise inherits VivoLiveComponent unchanged.
 */
package com.teldafen.mobile.vivoanchor.revenue.livetemplate

import com.teldafen.mobile.vivo.component.revenue.livetemplate.VivoLiveComponent
import com.yy.android.sniper.annotation.mvp.DelegateBind

@DelegateBind(presenter = VivoAnchorLiveComponentPresenter::class)
class VivoAnchorLiveComponent : VivoLiveComponent() {

}
