/*
 * Registered through DartsRegister as the IUnionDialogCore implementation, it shows the Meipai
 * ok/cancel and ok-only dialog fragments. Each method builds a dialog through the matching create
 * overload and shows it at once on the given FragmentManager. The overloads differ only in how
 * many labels, cancel flags and listener details they pass on. Only the overload taking
 * fragmentTag shows under a caller's tag; every other method shows under an empty tag. The two
 * override methods fulfil the interface, and the rest are extra overloads on this class.
 */
package com.teldafen.mobile.meipai.dialog

import android.app.Dialog
import android.support.v4.app.FragmentManager

import com.yy.android.sniper.annotation.sneak.DartsRegister
import com.yy.mobile.ui.dialog.IUnionDialogCore
import com.yy.mobile.ui.utils.dialog.OkCancelDialogListener
import com.yy.mobile.ui.utils.dialog.OkDialogListener

@DartsRegister(dependent = IUnionDialogCore::class)
class MeiPaiDialogCoreImpl : IUnionDialogCore {

    /**
     * Shows the dialog, then returns null in every case, so the shown fragment is reachable only
     * through the FragmentManager.
     */
    override fun showOkCancelDialog(fragmentManager: FragmentManager, title: String, message: String, okLabel: String, cancelLabel: String, cancelable: Boolean, outSideCancelable: Boolean, listener: OkCancelDialogListener): Dialog? {
        val dialog = MeipaiOkCancelDialog.create(title, message, okLabel, cancelLabel, cancelable, outSideCancelable, listener)
        dialog.show(fragmentManager, "")
        return null
    }

    /**
     * Unlike the other methods, uses the caller's fragmentTag, so the dialog can be looked up by
     * that tag.
     */
    override fun showOkCancelDialog(fragmentManager: FragmentManager, title: String, message: String, okLabel: String, cancelLabel: String, cancelable: Boolean, outSideCancelable: Boolean, fragmentTag: String, listener: OkCancelDialogListener) {
        val dialog = MeipaiOkCancelDialog.create(title, message, okLabel, cancelLabel, cancelable, outSideCancelable, listener)
        dialog.show(fragmentManager, fragmentTag)
    }

    /**
     * Cancel flags are not passed here, so whatever the shorter create overload sets applies.
     */
    fun showOkCancelDialog(fragmentManager: FragmentManager, title: String, message: String, okLabel: String, cancelLabel: String, listener: OkCancelDialogListener) {
        val dialog = MeipaiOkCancelDialog.create(title, message, okLabel, cancelLabel, listener)
        dialog.show(fragmentManager, "")
    }

    fun showOkCancelDialog(fragmentManager: FragmentManager, title: String, message: String, listener: OkCancelDialogListener) {
        val dialog = MeipaiOkCancelDialog.create(title, message, listener)
        dialog.show(fragmentManager, "")
    }

    /**
     * Listener may be null in the ok-only forms, unlike the ok/cancel forms, where it is required.
     */
    fun showOkDialog(fragmentManager: FragmentManager, title: String, message: String, okLabel: String, outSideCancelable: Boolean, listener: OkDialogListener?) {
        val dialog = MeipaiOkDialog.create(title, message, okLabel, outSideCancelable, listener)
        dialog.show(fragmentManager, "")
    }

    fun showOkDialog(fragmentManager: FragmentManager, title: String, message: String, okLabel: String, listener: OkDialogListener?) {
        val dialog = MeipaiOkDialog.create(title, message, okLabel, listener)
        dialog.show(fragmentManager, "")
    }

    fun showOkDialog(fragmentManager: FragmentManager, title: String, message: String, listener: OkDialogListener?) {
        val dialog = MeipaiOkDialog.create(title, message, listener)
        dialog.show(fragmentManager, "")
    }

}
