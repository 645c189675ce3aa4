/*
 * instance stores the title and both button texts in the arguments, and onViewCreated puts them
 * into the layout. Each button tells the callback, then dismisses. The callback lives only in a
 * field set by setMICallBack, not in the arguments, so a recreated dialog has none until it is set
 * again.
 */
package com.teldafen.mobile.meipai.card.dialog

import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.teldafen.mobile.meipai.R

/**
 * A question with a cancel and an ok button; either closes it after telling the callback.
 */
class ConfirmDialog : DialogFragment() {

    interface ICallBack {
        fun onOkClick()
        /**
         * Called by the cancel button; implementers must use this exact name.
         */
        fun onCanlceClick()
    }

    /**
     * Null until setMICallBack; while it is null, both buttons only close the dialog.
     */
    private var mICallBack: ICallBack? = null

    companion object {
        fun instance(title: String, cancel: String, ok: String) = ConfirmDialog().apply {
            arguments = Bundle().apply { putString("title", title); putString("cancel", cancel); putString("ok", ok) }
        }
    }

    fun setMICallBack(callBack: ICallBack) {
        mICallBack = callBack
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.meipai_layout_ok_cancel_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments the text is null and the view shows nothing.
        view.findViewById<TextView>(R.id.ok_dialog_message).text = arguments?.getString("title")
        view.findViewById<TextView>(R.id.ok_dialog_btn_cancel).apply {
            text = arguments?.getString("cancel")
            // The callback runs before the dismiss. dismissAllowingStateLoss does not throw if the
            // state is already saved.
            setOnClickListener { mICallBack?.onCanlceClick(); dismissAllowingStateLoss() }
        }
        view.findViewById<TextView>(R.id.ok_dialog_btn_ok).apply {
            text = arguments?.getString("ok")
            setOnClickListener { mICallBack?.onOkClick(); dismissAllowingStateLoss() }
        }
    }
}
