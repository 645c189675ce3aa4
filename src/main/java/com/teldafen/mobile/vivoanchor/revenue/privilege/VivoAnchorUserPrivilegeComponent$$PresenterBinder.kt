/*
 * Binds a VivoAnchorUserPrivilegeComponent view to a new UserPrivilegePresent. bindPresenter
 * stores the view, creates the presenter and returns it, and unbindPresenter drops both
 * references. The bind and unbind data hooks do nothing.
 */
package com.teldafen.mobile.vivoanchor.revenue.privilege

import com.teldafen.mobile.vivo.userprivilege.UserPrivilegePresent
import com.yy.android.sniper.api.mvp.PresenterBinder

open class `VivoAnchorUserPrivilegeComponent$$PresenterBinder`<P : UserPrivilegePresent, V : VivoAnchorUserPrivilegeComponent> : PresenterBinder<P, V> {

    private var presenter: P? = null
    private var view: V? = null

    override fun bindPresenter(v: V): P {
        this.view = v
        this.presenter = UserPrivilegePresent() as P
        this.bindData()
        return presenter as P
    }

    fun unbindPresenter() {
        this.unBindData()
        this.view = null
        this.presenter = null
    }

    private fun bindData() {}

    private fun unBindData() {}

}
