// Stand-in for the host's one-button dialog: a message and an OK button (label "确定" unless given).
package com.yy.mobile.plugin.homepage.ui.utils.dialog;

import android.app.AlertDialog;
import android.text.TextUtils;

public class OkDialog implements IBaseDialog {

    private final CharSequence mMessage;
    private final CharSequence mOkLabel;
    private final boolean mCancelable;
    private final OkDialogListener mListener;

    public OkDialog(CharSequence message, boolean cancelable, OkDialogListener listener) {
        this(message, "", 0, cancelable, false, false, listener);
    }

    public OkDialog(CharSequence message, CharSequence okLabel, int okColor, boolean cancelable,
                    boolean canceledOnTouchOutside, boolean autoDismiss, OkDialogListener listener) {
        mMessage = message;
        mOkLabel = TextUtils.isEmpty(okLabel) ? "确定" : okLabel;
        mCancelable = cancelable;
        mListener = listener;
    }

    @Override
    public void build(AlertDialog.Builder builder) {
        builder.setMessage(mMessage).setCancelable(mCancelable)
                .setPositiveButton(mOkLabel, (dialog, which) -> {
                    if (mListener != null) {
                        mListener.onOk();
                    }
                });
    }
}
