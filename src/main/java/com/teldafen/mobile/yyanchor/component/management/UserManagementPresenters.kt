/*
 * Two presenters each fill a UserManagementComponent once, in onCreate: one from the current
 * channel's admin list, the other from its muted list. If there is no channel link core or no
 * list, the view gets an empty list and shows its empty hint. A missing nickname becomes an empty
 * string, and if no view is attached nothing is shown.
 */
package com.teldafen.mobile.yyanchor.component.management

import android.os.Bundle
import com.garvato.core.ICoreManagerBase
import com.yy.mobile.mvp.MvpPresenter

/**
 * Lists the admins of the current channel.
 */
class AdminManagementPresenter : MvpPresenter<UserManagementComponent>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val admins = ICoreManagerBase.getChannelLinkCore()?.currentChannelAdminList ?: emptyList()
        view?.showUsers(admins.map { UserItem(it.userId, it.iconUrl, it.nickName ?: "") })
    }
}

/**
 * Lists the users muted in the current channel's public chat.
 */
class SilentManagementPresenter : MvpPresenter<UserManagementComponent>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val muted = ICoreManagerBase.getChannelLinkCore()?.currentChannelForbiddenTextList ?: emptyList()
        view?.showUsers(muted.map { UserItem(it.userId, it.iconUrl, it.nickName ?: "") })
    }
}
