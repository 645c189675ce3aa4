// Stand-in for the host's dialog service (IUnionDialogCore): plain AlertDialogs in a dialog fragment; a flavour plug-in may register its own.
package com.yy.mobile.host

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v4.app.FragmentManager
import com.yy.mobile.ui.dialog.IUnionDialogCore
import com.yy.mobile.ui.utils.dialog.OkCancelDialogListener

class UnionDialogCore : IUnionDialogCore {

    class HostDialog : DialogFragment() {
        var build: (AlertDialog.Builder) -> Unit = {}

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
            AlertDialog.Builder(activity).also(build).create()
    }

    private fun show(fm: FragmentManager, tag: String, cancelable: Boolean, build: (AlertDialog.Builder) -> Unit): Dialog? {
        val fragment = HostDialog()
        fragment.build = build
        fragment.isCancelable = cancelable
        fragment.show(fm, tag)
        fm.executePendingTransactions()
        return fragment.dialog
    }

    private fun showOkCancel(fm: FragmentManager, tag: String, title: String, message: String, okLabel: String,
                             cancelLabel: String, cancelable: Boolean, outSideCancelable: Boolean,
                             listener: OkCancelDialogListener): Dialog? =
        show(fm, tag, cancelable) {
            it.setTitle(title).setMessage(message)
                .setPositiveButton(okLabel) { _, _ -> listener.onOk() }
                .setNegativeButton(cancelLabel) { _, _ -> listener.onCancel() }
        }?.apply { setCanceledOnTouchOutside(outSideCancelable) }

    override fun showOkCancelDialog(fragmentManager: FragmentManager, title: String, message: String, okLabel: String,
                                    cancelLabel: String, cancelable: Boolean, outSideCancelable: Boolean,
                                    listener: OkCancelDialogListener): Dialog? =
        showOkCancel(fragmentManager, "", title, message, okLabel, cancelLabel, cancelable, outSideCancelable, listener)

    override fun showOkCancelDialog(fragmentManager: FragmentManager, title: String, message: String, okLabel: String,
                                    cancelLabel: String, cancelable: Boolean, outSideCancelable: Boolean, fragmentTag: String,
                                    listener: OkCancelDialogListener) {
        showOkCancel(fragmentManager, fragmentTag, title, message, okLabel, cancelLabel, cancelable, outSideCancelable, listener)
    }

    override fun showOkDialog(fragmentManager: FragmentManager, title: String, message: String, okLabel: String,
                              cancelable: Boolean): Dialog? =
        show(fragmentManager, "", cancelable) { it.setTitle(title).setMessage(message).setPositiveButton(okLabel, null) }
}
