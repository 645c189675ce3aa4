/*
 * Shows ok/cancel dialogs through the dialog manager obtained from CoreFactory: one has a title
 * and an optional feedback button, the other has no title. Each method stops early if the core or
 * manager is null or checkActivityValid fails. Otherwise it closes any showing dialog, creates a
 * new one from the manager's builder, shows it, and only then sets the layout into its window and
 * fills the views. Each button closes the dialog before calling its listener.
 */
package com.duowan.mobile.livebasebiz.utils

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.duowan.mobile.livebasebiz.R
import com.duowan.mobile.livebasebiz.feedback.FeedbackDialogListener
import com.yy.mobile.plugin.homepage.ui.utils.dialog.OkCancelDialogListener
import com.yy.mobile.ui.dialog.DialogLinkManager
import com.yy.mobile.ui.dialog.IDialogLinkManagerCore
import com.yy.mobile.util.log.MLog
import com.garvato.core.CoreFactory

private const val TAG = "DialogUtil"

object DialogUtil {

  fun showFeedbackContentMessageOkCancelDialogWithTitle(titleText: CharSequence, contentMessage: CharSequence,
                                                        okLabel: CharSequence, cancelLabel: CharSequence, cancelable: Boolean,
                                                        outSideCancelable: Boolean, okCancelListener: OkCancelDialogListener?,
                                                        isNeedCenter: Boolean, listener: FeedbackDialogListener?, showFeedbackBtn: Boolean) {
    // Inside run, mDialog, mBuilder and checkActivityValid belong to the manager, so every caller
    // of that manager shares the same dialog field; a null core or manager makes the call do
    // nothing.
    CoreFactory.getCore(IDialogLinkManagerCore::class.java)?.dialogLinkManager?.run {
      if (!checkActivityValid()) {
        MLog.info(TAG, "showNeedCenterOkCancelDialog ActivityInvalid....")
        return
      }

      // A dialog already showing is dismissed before the field is overwritten
      // with a new one.
      mDialog.run { if (isShowing) dismiss() }
      // cancelable sets whether the back key closes the dialog; outSideCancelable sets whether a
      // touch outside it does.
      mDialog = mBuilder.create().also { it.setCancelable(cancelable); it.setCanceledOnTouchOutside(outSideCancelable) }
      mDialog.show()
      mDialog?.window?.run {
        setContentView(R.layout.layout_mobilelive_feedback_ok_cancel_color_context_link_dialog_with_title)

        // title
        if (!TextUtils.isEmpty(titleText)) findViewById<TextView>(R.id.message_tip)?.run { text = titleText }

        // message_content
        findViewById<TextView>(R.id.message_content)?.run {
          // An empty message leaves whatever text the layout already defines.
          if (!TextUtils.isEmpty(contentMessage)) text = contentMessage
          // For example, isNeedCenter false gives left-aligned text that is still centered
          // vertically.
          if (isNeedCenter) gravity = Gravity.CENTER else gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
        }

        // btn_ok
        findViewById<TextView>(R.id.btn_ok)?.run {
          if (!TextUtils.isEmpty(okLabel)) text = okLabel
          // The click reads the manager's mDialog when it happens, not when the listener is set,
          // then reports onOk to the optional listener.
          setOnClickListener { mDialog.dismiss(); okCancelListener?.onOk() }
        }

        // btn_cancel
        findViewById<TextView>(R.id.btn_cancel)?.run {
          if (!TextUtils.isEmpty(cancelLabel)) text = cancelLabel
          setOnClickListener { mDialog.dismiss(); okCancelListener?.onCancel() }
        }

        // contact_server
        findViewById<TextView>(R.id.contact_server)?.run {
          // With showFeedbackBtn false the view is GONE, so it takes no space and gets no click
          // handler.
          if (showFeedbackBtn) {
            setVisibility(View.VISIBLE)
            isClickable = true
            setOnClickListener {
              mDialog.dismiss()
              // A null listener still leaves the dialog closed, because dismiss runs first.
              listener?.gotoFeedbackServerCenter()
            }
          } else {
            setVisibility(View.GONE)
          }
        }
      }
    }
  }

  /**
   * Works like the titled variant but has no title and no feedback button; its listener is the
   * last parameter, not the seventh.
   */
  fun showContentMessageOkCancelDialogWithoutTitle(contentMessage: CharSequence, okLabel: CharSequence,
                                                   cancelLabel: CharSequence, cancelable: Boolean, outSideCancelable: Boolean,
                                                   isNeedCenter: Boolean, okCancelListener: OkCancelDialogListener?) {
    CoreFactory.getCore(IDialogLinkManagerCore::class.java)?.dialogLinkManager?.run {
      if (!checkActivityValid()) {
        MLog.info(TAG, "showNeedCenterOkCancelDialog ActivityInvalid....")
        return
      }

      mDialog.run { if (isShowing) dismiss() }
      mDialog = mBuilder.create().also { it.setCancelable(cancelable); it.setCanceledOnTouchOutside(outSideCancelable) }
      mDialog.show()
      mDialog?.window?.run {
        // This layout has no title view, so no title is set here.
        setContentView(R.layout.dialog_ok_cancel_without_title)

        // message_content
        findViewById<TextView>(R.id.message_content)?.run {
          if (!TextUtils.isEmpty(contentMessage)) text = contentMessage
          if (isNeedCenter) gravity = Gravity.CENTER else gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
        }

        // btn_ok
        findViewById<TextView>(R.id.btn_ok)?.run {
          if (!TextUtils.isEmpty(okLabel)) text = okLabel
          setOnClickListener { mDialog.dismiss(); okCancelListener?.onOk() }
        }

        // btn_cancel
        findViewById<TextView>(R.id.btn_cancel)?.run {
          if (!TextUtils.isEmpty(cancelLabel)) text = cancelLabel
          // Cancel also closes the dialog before it notifies the listener, the same order the ok
          // button uses.
          setOnClickListener { mDialog.dismiss(); okCancelListener?.onCancel() }
        }
      }
    }
  }
}
