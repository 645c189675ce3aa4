// Stand-in for the host's two-button dialog: a message, an OK and a cancel button.
package com.yy.mobile.plugin.homepage.ui.utils.dialog;

import android.app.AlertDialog;

public class OkCancelDialog implements IBaseDialog {

    private final CharSequence mMessage;
    private final CharSequence mOkLabel;
    private final CharSequence mCancelLabel;
    private final boolean mCancelable;
    private final OkCancelDialogListener mListener;

    public OkCancelDialog(CharSequence message, boolean cancelable, OkCancelDialogListener listener) {
        this(message, "确定", "取消", cancelable, listener);
    }

    public OkCancelDialog(CharSequence message, CharSequence okLabel, CharSequence cancelLabel,
                          OkCancelDialogListener listener) {
        this(message, okLabel, cancelLabel, true, listener);
    }

    public OkCancelDialog(CharSequence message, CharSequence okLabel, CharSequence cancelLabel,
                          boolean cancelable, OkCancelDialogListener listener) {
        mMessage = message;
        mOkLabel = okLabel;
        mCancelLabel = cancelLabel;
        mCancelable = cancelable;
        mListener = listener;
    }

    @Override
    public void build(AlertDialog.Builder builder) {
        builder.setMessage(mMessage).setCancelable(mCancelable)
                .setPositiveButton(mOkLabel, (dialog, which) -> mListener.onOk())
                .setNegativeButton(mCancelLabel, (dialog, which) -> mListener.onCancel());
    }
}
