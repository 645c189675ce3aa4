// Stand-in for the host's dialog contract: a dialog that DialogManager shows as an AlertDialog, filled through the builder or with a layout of its own.
package com.yy.mobile.plugin.homepage.ui.utils.dialog;

import android.app.AlertDialog;
import android.app.Dialog;

public interface IBaseDialog {

    /** fills the builder with this dialog's text, buttons and listeners; a dialog with its own layout leaves it */
    default void build(AlertDialog.Builder builder) {
    }

    /** shows the dialog made from the builder; a dialog with its own layout (getLayoutResId) puts it in and wires it */
    default void init(Dialog dialog) {
        dialog.show();
    }

    /** the layout that init puts in the dialog; 0 when the builder fills it */
    default int getLayoutResId() {
        return 0;
    }
}
