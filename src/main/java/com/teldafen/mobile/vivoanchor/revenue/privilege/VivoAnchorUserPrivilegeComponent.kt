/*
 * Anchor-side user privilege component that reuses UserPrivilegeComponent unchanged and declares
 * UserPrivilegePresent as its presenter via DelegateBind.
 */
package com.teldafen.mobile.vivoanchor.revenue.privilege

import com.teldafen.mobile.vivo.userprivilege.UserPrivilegeComponent
import com.teldafen.mobile.vivo.userprivilege.UserPrivilegePresent
import com.yy.android.sniper.annotation.mvp.DelegateBind

@DelegateBind(presenter = UserPrivilegePresent::class)
open class VivoAnchorUserPrivilegeComponent : UserPrivilegeComponent() {

}
