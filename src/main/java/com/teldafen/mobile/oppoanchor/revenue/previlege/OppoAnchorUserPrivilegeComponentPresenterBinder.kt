/*
 * Binds an OppoAnchorUserPrivilegeComponent to a new UserPrivilegePresent. bindPresenter stores
 * the view, creates the presenter and returns it cast to P, and unbindPresenter clears both
 * references.
 */
package com.teldafen.mobile.oppoanchor.revenue.previlege

import com.teldafen.mobile.heytap.privilege.UserPrivilegePresent
import com.yy.android.sniper.api.mvp.PresenterBinder

@Suppress("UNCHECKED_CAST")
public open class `OppoAnchorUserPrivilegeComponent$$PresenterBinder`<P:UserPrivilegePresent,V : OppoAnchorUserPrivilegeComponent> : PresenterBinder<P,V> {
    private var presenter : UserPrivilegePresent? = null
    private var view : OppoAnchorUserPrivilegeComponent? = null
    override fun bindPresenter(t:V): P {
        view = t
        // Each bind creates a fresh presenter and replaces any presenter held before.
        presenter = UserPrivilegePresent()
        bindData()
        return presenter!! as P
    }

    open fun unbindPresenter() {
        unBindData()
        view = null
        presenter = null
    }

    private fun bindData() {

    }

    private fun unBindData() {

    }
}
