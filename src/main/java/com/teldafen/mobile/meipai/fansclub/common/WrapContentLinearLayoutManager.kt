package com.teldafen.mobile.meipai.fansclub.common

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import com.yy.mobile.util.log.MLog

/**
 * A LinearLayoutManager for lists whose adapter data can change during a layout pass: the
 * inconsistency the RecyclerView reports then is logged and the pass dropped, not thrown.
 */
class WrapContentLinearLayoutManager(context: Context?, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            MLog.error("WrapContentLinearLayoutManager", "onLayoutChildren", e)
        }
    }
}
