// Stand-in for the host's teen-mode core: the listener of its teen dialog.
package com.garvato.core.young;

public interface IYoungManagerCore {

    interface OnYoungDialogFinishListener {
        void onFinish();
    }
}
