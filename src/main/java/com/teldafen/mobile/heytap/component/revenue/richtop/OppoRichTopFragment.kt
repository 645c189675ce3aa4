package com.teldafen.mobile.heytap.component.revenue.richtop

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.teldafen.mobile.heytap.R
import com.yy.mobile.ui.richtop.RichTopFragment
import com.yy.mobile.ui.utils.SingleToastUtil

/**
 * The heytap rich list; its head's notice icon (ivNotice) tells how the list is made.
 */
open class OppoRichTopFragment : RichTopFragment() {

    var ivNotice: ImageView? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ivNotice?.setOnClickListener { SingleToastUtil.showToast(getString(R.string.op_rich_top_notice)) }
    }
}
