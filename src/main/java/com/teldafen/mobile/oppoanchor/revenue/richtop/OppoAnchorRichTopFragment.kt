/*
 * Anchor rich-top fragment that inflates its own layout and sets the inherited ivNotice field from
 * it.
 */
package com.teldafen.mobile.oppoanchor.revenue.richtop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.teldafen.mobile.heytap.component.revenue.richtop.OppoRichTopFragment
import com.teldafen.mobile.oppoanchor.R

class OppoAnchorRichTopFragment : OppoRichTopFragment() {
    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        // attachToRoot is false, so the view is returned unattached and the fragment system adds
        // it.
        var anchorView = inflater.inflate(R.layout.op_anchor_fragment_richtop, container, false)
        ivNotice = anchorView.findViewById<ImageView>(R.id.iv_notice)
        return anchorView
    }
}
