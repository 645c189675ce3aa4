// Stand-in for the host's one-button dialog of a screen: a message and an OK button.
package com.yy.mobile.ui.utils.dialog;

public class OkDialog extends com.yy.mobile.plugin.homepage.ui.utils.dialog.OkDialog {

    public OkDialog(CharSequence message, boolean cancelable, boolean canceledOnTouchOutside,
                    DialogLinkManager.OkDialogListener listener, boolean autoDismiss) {
        this(message, null, cancelable, canceledOnTouchOutside, listener);
    }

    public OkDialog(CharSequence message, CharSequence okLabel, boolean cancelable, boolean canceledOnTouchOutside,
                    DialogLinkManager.OkDialogListener listener) {
        super(message, okLabel, 0, cancelable, canceledOnTouchOutside, false, listener);
    }
}
