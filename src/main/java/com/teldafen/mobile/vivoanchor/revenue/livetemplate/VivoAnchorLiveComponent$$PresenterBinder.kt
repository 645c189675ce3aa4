/*
 * Binds the anchor live component view to a newly created VivoAnchorLiveComponentPresenter and
 * holds both until unbindPresenter clears them.
 */
package com.teldafen.mobile.vivoanchor.revenue.livetemplate

import com.yy.android.sniper.api.mvp.PresenterBinder

open class `VivoAnchorLiveComponent$$PresenterBinder`<P : VivoAnchorLiveComponentPresenter, V : VivoAnchorLiveComponent> : PresenterBinder<P, V> {

    private var presenter: P? = null
    private var view: V? = null

    override fun bindPresenter(v: V): P {
        this.view = v
        // A new presenter is created on every bind, replacing any presenter held before.
        this.presenter = VivoAnchorLiveComponentPresenter() as P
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
