/*
 * Reuses the admin management list from AdminManagementComponent, with its presenter bound through
 * DelegateBind. Tapping a user opens that user's personal card in this component's fragment
 * manager.
 */
package com.teldafen.mobile.oppoanchor.component.interactive.management

import com.teldafen.mobile.heytap.personalcard.OppoPersonalCardComponent
import com.teldafen.mobile.yyanchor.component.management.AdminManagementComponent
import com.teldafen.mobile.yyanchor.component.management.AdminManagementPresenter
import com.teldafen.mobile.yyanchor.component.management.UserItem
import com.yy.android.sniper.annotation.mvp.DelegateBind

@DelegateBind(presenter = AdminManagementPresenter::class)
open class OppoAdminManagementComponent : AdminManagementComponent() {

    companion object {
        private const val TAG = "AdminViewBinder"
    }

    override fun onItemClick(item: UserItem) {
        // A missing icon URL becomes an empty string. The card is marked as not an anchor, 0 is
        // passed to from, and TAG is used as the fragment tag.
        OppoPersonalCardComponent.Builder()
                .uid(item.uid)
                .icon(item.iconUrl ?: "")
                .isAnchor(false)
                .from(0)
                .build().show(fragmentManager, TAG)
    }
}
