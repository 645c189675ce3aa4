// Stand-in for the host's direct-to-live core: the 4G tip, the privacy and teen dialogs and the end of a live visit.
package com.yy.mobile.plugin.homeapi.core.direct2live;

import android.support.v4.app.FragmentActivity;

import com.garvato.core.young.IYoungManagerCore;

public interface IDirect2LiveCore {

    void onLiveFinish();

    /** The tip that video plays over mobile data is still to be shown. */
    boolean shouldShow4GTips();

    void setHasShow4gTips();

    void showPrivacyDialog(FragmentActivity activity);

    void showTeenDialog(FragmentActivity activity, IYoungManagerCore.OnYoungDialogFinishListener listener);
}
