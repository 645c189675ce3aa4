/*
 * Adapts the shared user-management screen to a muted-user list: DelegateBind attaches
 * SilentManagementPresenter, rows render through SilentViewBinder, and the inherited title and
 * empty-state labels get mute-list text.
 */
package com.teldafen.mobile.yyanchor.component.management

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.teldafen.mobile.yyanchor.R
import com.yy.android.sniper.annotation.mvp.DelegateBind

@DelegateBind(presenter = SilentManagementPresenter::class)
open class SilentManagementComponent : UserManagementComponent() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Registration happens in onCreate, before any row is bound, and passes the child fragment
    // manager that rows use to show dialogs.
    adapter.register(UserItem::class.java, SilentViewBinder(context, childFragmentManager))
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    this.view!!.findViewById<TextView>(R.id.tv_title).text = "禁言名单"
    this.view!!.findViewById<TextView>(R.id.tv_empty).text = "你没有禁言任何人"
  }
}
