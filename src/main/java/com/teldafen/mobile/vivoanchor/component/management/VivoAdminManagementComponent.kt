/*
 * Admin-list screen that opens a VivoPersonalCardComponent dialog for the tapped user, shown under
 * the tag in TAG. Its presenter is an AdminManagementPresenter, linked through the DelegateBind
 * annotation.
 */
package com.teldafen.mobile.vivoanchor.component.management

import com.teldafen.mobile.vivo.personalcard.VivoPersonalCardComponent
import com.teldafen.mobile.yyanchor.component.management.AdminManagementComponent
import com.teldafen.mobile.yyanchor.component.management.AdminManagementPresenter
import com.teldafen.mobile.yyanchor.component.management.UserItem
import com.yy.android.sniper.annotation.mvp.DelegateBind

@DelegateBind(presenter = AdminManagementPresenter::class)
class VivoAdminManagementComponent : AdminManagementComponent() {

    override fun onItemClick(item: UserItem) {
        val userId = item.uid
        // A missing icon URL is passed on as an empty string.
        val avatar = item.iconUrl ?: ""
        VivoPersonalCardComponent.newInstance(userId, avatar, false, 0)
                .show(fragmentManager, TAG)
    }

    companion object {
        private const val TAG = "AdminViewBinder"
    }
}
