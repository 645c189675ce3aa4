// Stand-in for the host's listener of a text input dialog.
package com.yy.mobile.ui.utils.dialog;

public interface InputDialogListener {

    void cancel();

    /** true when the text is taken and the dialog may close */
    boolean confirm(String text);

    void onExit();
}
