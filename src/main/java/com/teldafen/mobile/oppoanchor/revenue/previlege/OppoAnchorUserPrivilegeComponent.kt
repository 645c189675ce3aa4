/*
 * Anchor-side privilege component that adds nothing to UserPrivilegeComponent; DelegateBind links
 * it to UserPrivilegePresent as its presenter.
 */
package com.teldafen.mobile.oppoanchor.revenue.previlege

import com.teldafen.mobile.heytap.privilege.UserPrivilegeComponent
import com.teldafen.mobile.heytap.privilege.UserPrivilegePresent
import com.yy.android.sniper.annotation.mvp.DelegateBind

@DelegateBind(presenter = UserPrivilegePresent::class)
open class OppoAnchorUserPrivilegeComponent : UserPrivilegeComponent() {
}
