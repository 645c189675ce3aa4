// Stand-in for the host's dialog manager: shows one dialog at a time on its context, as a plain AlertDialog.
package com.yy.mobile.plugin.homepage.ui.utils.dialog;

import android.app.AlertDialog;
import android.content.Context;

public class DialogManager {

    private final Context mContext;
    public AlertDialog mDialog;

    public DialogManager(Context context) {
        mContext = context;
    }

    public void showDialog(IBaseDialog dialog) {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        dialog.build(builder);
        mDialog = builder.create();
        dialog.init(mDialog);
    }
}
