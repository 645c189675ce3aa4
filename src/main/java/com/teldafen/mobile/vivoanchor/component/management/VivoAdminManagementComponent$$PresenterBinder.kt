/*
 * Creates and holds the AdminManagementPresenter for a VivoAdminManagementComponent view.
 * bindPresenter stores the view, builds a fresh presenter on every call and returns it cast to P,
 * and unbindPresenter later drops both references.
 */
package com.teldafen.mobile.vivoanchor.component.management

import com.teldafen.mobile.yyanchor.component.management.AdminManagementPresenter
import com.yy.android.sniper.api.mvp.PresenterBinder

class `VivoAdminManagementComponent$$PresenterBinder`<P : AdminManagementPresenter?, V : VivoAdminManagementComponent?> : PresenterBinder<P, V> {
    private var presenter: AdminManagementPresenter? = null
    private var view: VivoAdminManagementComponent? = null
    private fun bindData() {}
    private fun unBindData() {}
    override fun bindPresenter(t: V): P {
        view = t
        presenter = AdminManagementPresenter()
        bindData()
        return presenter as P
    }

    fun unbindPresenter() {
        unBindData()
        view = null
        presenter = null
    }
}
