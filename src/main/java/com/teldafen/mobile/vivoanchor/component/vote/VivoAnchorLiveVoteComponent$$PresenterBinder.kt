/*
 * Binds a view to a newly created AnchorVivoLiveVotePresenter and holds both until unbindPresenter
 * clears them. bindData and unBindData are empty hooks, so binding only stores the view and
 * returns the new presenter.
 */
package com.teldafen.mobile.vivoanchor.component.vote

import com.yy.android.sniper.api.mvp.PresenterBinder

open class `VivoAnchorLiveVoteComponent$$PresenterBinder`<P : AnchorVivoLiveVotePresenter, V : VivoAnchorLiveVoteComponent> :
    PresenterBinder<P, V> {
    private var presenter: P? = null
    private var view: V? = null
    override fun bindPresenter(view: V): P {
        this.view = view
        presenter = AnchorVivoLiveVotePresenter() as P
        bindData()
        return presenter as P
    }

    private fun bindData() {}
    private fun unBindData() {}
    fun unbindPresenter() {
        unBindData()
        view = null
        presenter = null
    }
}
