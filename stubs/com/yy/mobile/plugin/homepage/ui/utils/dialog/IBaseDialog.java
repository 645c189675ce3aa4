// Stand-in for the host's dialog content type: init(dialog) fills and wires the given dialog with the layout getLayoutResId().
package com.yy.mobile.plugin.homepage.ui.utils.dialog;

import android.app.Dialog;

public interface IBaseDialog {
    void init(Dialog dialog);

    int getLayoutResId();
}
