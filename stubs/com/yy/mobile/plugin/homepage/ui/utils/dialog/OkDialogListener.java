// Stand-in for the host's listener of a dialog with an OK button.
package com.yy.mobile.plugin.homepage.ui.utils.dialog;

public interface OkDialogListener {
    void onOk();
}
