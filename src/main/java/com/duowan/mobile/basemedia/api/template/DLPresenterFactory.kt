/*
 * Declares one factory method that builds a child presenter for a container type V.
 */
package com.duowan.mobile.basemedia.api.template

import com.duowan.mobile.basemedia.watchlive.template.AbstractComponentContainer
import com.duowan.mobile.basemedia.watchlive.template.ContainerMvpPresenter
import com.duowan.mobile.basemedia.watchlive.template.DLContainerMvpPresenter

/**
 * The factory of child presenter.
 */
interface DLPresenterFactory {

    /**
     * The parent may be null, and V ties the result to the parent's container type.
     */
    fun <V : AbstractComponentContainer> create(parent: ContainerMvpPresenter<V>?): DLContainerMvpPresenter<V>
}
