/*
 * Adapts the shared user-management screen to an admin list: DelegateBind attaches
 * AdminManagementPresenter, rows render through AdminViewBinder, and the inherited title and
 * empty-state labels get admin text.
 */
package com.teldafen.mobile.yyanchor.component.management

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.teldafen.mobile.yyanchor.R
import com.yy.android.sniper.annotation.mvp.DelegateBind

@DelegateBind(presenter = AdminManagementPresenter::class)
open class AdminManagementComponent : UserManagementComponent() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Registration happens in onCreate, before any row is bound, and passes the child fragment
    // manager that rows use to show dialogs.
    adapter.register(UserItem::class.java, AdminViewBinder(context, childFragmentManager))
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    this.view!!.findViewById<TextView>(R.id.tv_title).text = "管理列表"
    this.view!!.findViewById<TextView>(R.id.tv_empty).text = "当前没有设置管理员"
  }
}
