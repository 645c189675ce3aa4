// Stand-in for the host's dialog manager of a screen: one dialog at a time on its activity, shown as a plain AlertDialog, or in the dialog's own layout.
package com.yy.mobile.ui.utils.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.yy.mobile.plugin.homepage.ui.utils.dialog.DialogManager;
import com.yy.mobile.plugin.homepage.ui.utils.dialog.IBaseDialog;

/**
 * Without a context, or on a finishing activity, nothing is shown. Listeners of these dialogs are
 * also the host's plain dialog listeners, so the host's dialogs take them too.
 */
public class DialogLinkManager {

    public interface OkDialogListener extends com.yy.mobile.plugin.homepage.ui.utils.dialog.OkDialogListener {
    }

    public interface OkCancelDialogListener extends com.yy.mobile.plugin.homepage.ui.utils.dialog.OkCancelDialogListener {
    }

    private final Context mContext;
    private final DialogManager mManager;

    public DialogLinkManager(Context context) {
        mContext = context;
        mManager = new DialogManager(context);
    }

    private boolean canShow() {
        return mContext != null && !(mContext instanceof Activity && ((Activity) mContext).isFinishing());
    }

    public boolean isDialogShowing() {
        return mManager.mDialog != null && mManager.mDialog.isShowing();
    }

    public void dismissDialog() {
        if (isDialogShowing()) {
            mManager.mDialog.dismiss();
        }
    }

    public void showDialog(IBaseDialog dialog) {
        if (canShow()) {
            mManager.showDialog(dialog);
        }
    }

    /** A message with one button. */
    public void showContentOkDialog(CharSequence content, String okLabel, boolean cancelable, boolean canceledOnTouchOutside,
                                    final OkDialogListener listener) {
        showDialog(new OkDialog(content, okLabel, cancelable, canceledOnTouchOutside, listener));
        if (mManager.mDialog != null) {
            mManager.mDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        }
    }

    /** A titled message with an OK and a cancel button. */
    public void showTitleMessageOkCancelDialog(final String title, final CharSequence message, final String okLabel, final String cancelLabel,
                                               final boolean cancelable, boolean canceledOnTouchOutside, final OkCancelDialogListener listener) {
        showDialog(new IBaseDialog() {
            @Override
            public void build(AlertDialog.Builder builder) {
                builder.setTitle(title).setMessage(message).setCancelable(cancelable)
                        .setPositiveButton(okLabel, (dialog, which) -> listener.onOk())
                        .setNegativeButton(cancelLabel, (dialog, which) -> listener.onCancel());
            }
        });
        if (mManager.mDialog != null) {
            mManager.mDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        }
    }

    /**
     * A titled message whose spans can be tapped, with an OK and a cancel button; showTitle and
     * messageCenter choose the title's presence and the message's alignment.
     */
    public void showTitleMessageClickableOkCancelDialog(String title, boolean showTitle, CharSequence message, boolean messageCenter,
                                                        String okLabel, String cancelLabel, boolean cancelable,
                                                        boolean canceledOnTouchOutside, Object extra, OkCancelDialogListener listener) {
        showTitleMessageOkCancelDialog(showTitle ? title : null, message, okLabel, cancelLabel, cancelable, canceledOnTouchOutside, listener);
        TextView messageView = mManager.mDialog == null ? null : (TextView) mManager.mDialog.findViewById(android.R.id.message);
        if (messageView != null) {
            messageView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
