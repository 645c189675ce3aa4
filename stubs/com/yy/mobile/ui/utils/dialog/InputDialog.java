// Stand-in for the host's text input dialog: a title, an edit field, confirm and cancel; the host DialogManager shows it.
package com.yy.mobile.ui.utils.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.InputType;
import android.widget.EditText;

import com.yy.mobile.plugin.homepage.ui.utils.dialog.IBaseDialog;

public class InputDialog implements IBaseDialog {

    private final Activity mActivity;
    private final String mTitle;
    private final boolean mPassword;
    private final InputDialogListener mListener;

    public InputDialog(Activity activity, String title, String hint, String text, String okLabel, String cancelLabel,
                       boolean cancelable, boolean singleLine, boolean password, InputDialogListener listener,
                       boolean exitOnBack) {
        mActivity = activity;
        mTitle = title;
        mPassword = password;
        mListener = listener;
    }

    @Override
    public void build(AlertDialog.Builder builder) {
        final EditText input = new EditText(mActivity);
        if (mPassword) {
            input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        builder.setTitle(mTitle).setView(input).setCancelable(false)
                .setPositiveButton("确定", (dialog, which) -> mListener.confirm(input.getText().toString()))
                .setNegativeButton("取消", (dialog, which) -> mListener.cancel());
    }
}
