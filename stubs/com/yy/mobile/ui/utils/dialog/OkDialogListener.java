// Stand-in for the host's OK dialog callback.
package com.yy.mobile.ui.utils.dialog;

public interface OkDialogListener {
    void onOk();
}
