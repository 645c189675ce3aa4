// Stand-in for the host's listener of a one-button dialog.
package com.yy.mobile.plugin.homepage.ui.utils.dialog;

public interface OkDialogListener {

    void onOk();
}
