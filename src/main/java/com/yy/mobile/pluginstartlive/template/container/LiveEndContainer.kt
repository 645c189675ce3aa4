/*
 * Gives the end-of-live container its view: the layout is inflated against the parent only for its
 * layout parameters and is not attached, because the fragment manager adds the returned view
 * itself.
 */
package com.yy.mobile.pluginstartlive.template.container

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.duowan.mobile.basemedia.R
import com.duowan.mobile.basemedia.watchlive.template.AbstractComponentContainer

/**
 * The end-of-live summary.
 */
class LiveEndContainer : AbstractComponentContainer() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_anchor_live_end, container, false)
}
