/*
 * Shows a full-screen, undimmed tips overlay over the preview, closed through its close button.
 * onCreate sets the dialog style before super. onCreateDialog adjusts the window of the dialog
 * built with that style. onViewCreated wires the close button from the inflated layout.
 */
package com.teldafen.mobile.vivoanchor.component.preview

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import com.teldafen.mobile.vivoanchor.R
import com.yy.mobile.mvp.MvpDialogFragment
import com.yy.mobile.mvp.MvpPresenter
import com.yy.mobile.mvp.MvpView

class VivoPreviewTipsDialog : MvpDialogFragment<MvpPresenter<MvpView>, MvpView>() {


    companion object {
        // 标志key
        const val SP_KEY = "VivoPreviewTipsDialog_First_Launch"
        // DialogFragment 的TAG
        const val TAG = "VivoPreviewTipsDialog"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // The style has to be stored before onCreateDialog builds the dialog, so it is set ahead
        // of super.onCreate.
        setStyle(
            STYLE_NORMAL,
            16973838
        )
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(false)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawableResource(R.color.transparent)
        dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // Filling both axes, together with the transparent background and cleared dim flag, lets
        // the layout itself cover the whole screen.
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_yyanchor_preview_tips, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dismissAllowingStateLoss lets the close tap work even after the host has saved its
        // state, where dismiss would throw.
        this.view!!.findViewById<ImageView>(R.id.preview_cover_close_btn).setOnClickListener {
            dismissAllowingStateLoss()
        }
    }
}
