// Stand-in for the host's one-button dialog of a screen: a message and an OK button.
package com.yy.mobile.ui.utils.dialog;

import android.app.AlertDialog;
import android.text.TextUtils;

import com.yy.mobile.plugin.homepage.ui.utils.dialog.IBaseDialog;

public class OkDialog implements IBaseDialog {
    private final CharSequence mMessage;
    private final CharSequence mOkLabel;
    private final boolean mCancelable;
    private final DialogLinkManager.OkDialogListener mListener;

    public OkDialog(CharSequence message, boolean cancelable, boolean canceledOnTouchOutside,
                    DialogLinkManager.OkDialogListener listener, boolean autoDismiss) {
        this(message, null, cancelable, canceledOnTouchOutside, listener);
    }

    public OkDialog(CharSequence message, CharSequence okLabel, boolean cancelable, boolean canceledOnTouchOutside,
                    DialogLinkManager.OkDialogListener listener) {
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
