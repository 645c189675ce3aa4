// Stand-in for the host's core that holds the dialog manager of the current activity.
package com.yy.mobile.ui.dialog;

import com.garvato.core.IBaseCore;

public interface IDialogLinkManagerCore extends IBaseCore {
    DialogLinkManager getDialogLinkManager();
}
