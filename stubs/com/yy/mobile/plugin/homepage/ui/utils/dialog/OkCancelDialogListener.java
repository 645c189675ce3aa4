// Stand-in for the host's listener of a two-button dialog.
package com.yy.mobile.plugin.homepage.ui.utils.dialog;

public interface OkCancelDialogListener {

    void onOk();

    void onCancel();
}
