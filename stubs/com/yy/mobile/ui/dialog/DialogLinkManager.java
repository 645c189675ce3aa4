// Stand-in for the host's dialog manager: one dialog at a time for an activity, made from an AlertDialog builder.
package com.yy.mobile.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

public class DialogLinkManager {

    private final Activity mActivity;
    public AlertDialog.Builder mBuilder;
    public Dialog mDialog;

    public DialogLinkManager(Activity activity) {
        mActivity = activity;
        mBuilder = new AlertDialog.Builder(activity);
        mDialog = mBuilder.create();
    }

    /** False once the activity is finishing or destroyed. */
    public boolean checkActivityValid() {
        return mActivity != null && !mActivity.isFinishing() && !mActivity.isDestroyed();
    }
}
