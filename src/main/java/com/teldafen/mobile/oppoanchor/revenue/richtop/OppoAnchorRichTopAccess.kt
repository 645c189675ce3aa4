/*
 * Rich-top entry for the open-live environment that inflates its own layout and picks which uid to
 * rank. It also supplies the anchor fragment and leaves the recovery and layout-reset hooks empty.
 */
package com.teldafen.mobile.oppoanchor.revenue.richtop

import android.annotation.SuppressLint
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.teldafen.mobile.heytap.component.revenue.richtop.OppoRichTopAccess
import com.teldafen.mobile.oppoanchor.R
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.ui.richtop.RichTopAccess

open class OppoAnchorRichTopAccess : OppoRichTopAccess(RichTopAccess.EnvType.OPEN_LIVE) {

    @SuppressLint("InflateParams")
    override fun createView(inflater: LayoutInflater, container: ViewGroup, entType: RichTopAccess.EnvType?): View {
        // The layout is inflated without a parent, so nothing is attached here and container goes
        // unused.
        var rootView: View = inflater.inflate(R.layout.oppo_mobile_live_rich_top, null)
        return rootView
    }

    override fun getRankNum(anchorId: Long?) {
        // A null or non-positive anchorId falls back to the logged-in uid: 0 ranks the current
        // user, and 12345 passes through unchanged.
        val anchorUid = if (null != anchorId && anchorId > 0) anchorId else LoginUtil.getUid()
        super.getRankNum(anchorUid)
    }

    override fun recoveryRichTopView(richTopView: TextView?) {
    }

    override fun needResetLayoutPosition() {
    }

    override fun createRichTopFragment(): Fragment = OppoAnchorRichTopFragment()

}
