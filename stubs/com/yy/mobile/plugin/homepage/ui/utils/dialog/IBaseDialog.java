// Stand-in for the host's dialog contract: a dialog that DialogManager shows as an AlertDialog.
package com.yy.mobile.plugin.homepage.ui.utils.dialog;

import android.app.AlertDialog;

public interface IBaseDialog {

    /** fills the builder with this dialog's text, buttons and listeners */
    void build(AlertDialog.Builder builder);
}
