/*
 * Creates and holds the SilentManagementPresenter for a VivoSilentManagementComponent view.
 * bindPresenter stores the view, builds a fresh presenter on every call and returns it cast to P,
 * and unbindPresenter later drops both references.
 */
package com.teldafen.mobile.vivoanchor.component.management

import com.teldafen.mobile.yyanchor.component.management.SilentManagementPresenter
import com.yy.android.sniper.api.mvp.PresenterBinder

class `VivoSilentManagementComponent$$PresenterBinder`<P : SilentManagementPresenter?, V : VivoSilentManagementComponent?> : PresenterBinder<P, V> {
    private var presenter: SilentManagementPresenter? = null
    private var view: VivoSilentManagementComponent? = null
    private fun bindData() {}
    private fun unBindData() {}
    override fun bindPresenter(t: V): P {
        view = t
        presenter = SilentManagementPresenter()
        bindData()
        return presenter as P
    }

    fun unbindPresenter() {
        unBindData()
        view = null
        presenter = null
    }
}
