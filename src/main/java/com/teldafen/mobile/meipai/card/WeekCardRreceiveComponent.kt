/*
 * instance stores the gifts in the arguments. onViewCreated reads them back, adds one line per
 * gift to ll_gifts and wires the close button. Because the gifts live in the arguments, they are
 * restored when the dialog is recreated.
 */
package com.teldafen.mobile.meipai.card

import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.teldafen.mobile.meipai.R
import com.teldafen.mobile.meipai.card.core.bean.WeekCardGiftInfo

/**
 * The gifts a card has just given, one line each ("name x count").
 */
class WeekCardRreceiveComponent : DialogFragment() {

    companion object {
        fun instance(gifts: List<WeekCardGiftInfo>) = WeekCardRreceiveComponent().apply {
            // Copied into an ArrayList so that a Serializable value goes into the Bundle;
            // WeekCardGiftInfo is itself Serializable.
            arguments = Bundle().apply { putSerializable("gifts", ArrayList(gifts)) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.meipai_week_card_receive_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<LinearLayout>(R.id.ll_gifts)
        // The cast is unchecked. Missing arguments or a value of another type give null, and the
        // list stays empty.
        @Suppress("UNCHECKED_CAST")
        (arguments?.getSerializable("gifts") as? List<WeekCardGiftInfo>)?.forEach {
            // e.g. a gift named "Rose" with count 3 gives "Rose x3".
            list.addView(TextView(context).apply { text = "${it.name} x${it.count}" })
        }
        // dismissAllowingStateLoss does not throw if the state is already saved.
        view.findViewById<View>(R.id.iv_close).setOnClickListener { dismissAllowingStateLoss() }
    }
}
