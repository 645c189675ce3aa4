// Stand-in for the host's listener of a dialog with OK and Cancel buttons.
package com.yy.mobile.plugin.homepage.ui.utils.dialog;

public interface OkCancelDialogListener {
    void onCancel();

    void onOk();
}
