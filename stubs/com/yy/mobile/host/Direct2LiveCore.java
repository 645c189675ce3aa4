// Stand-in for the host's direct-to-live core: the 4G tip flag; the end of the live visit does nothing; no privacy or teen dialog is due.
package com.yy.mobile.host;

import android.support.v4.app.FragmentActivity;

import com.garvato.core.young.IYoungManagerCore;
import com.yy.mobile.plugin.homeapi.core.direct2live.IDirect2LiveCore;

public class Direct2LiveCore implements IDirect2LiveCore {

    private boolean mShow4GTips;

    @Override
    public void onLiveFinish() {
    }

    @Override
    public boolean shouldShow4GTips() {
        return mShow4GTips;
    }

    /** The host's side: the 4G tip is due. */
    public void setShow4GTips(boolean show) {
        mShow4GTips = show;
    }

    @Override
    public void setHasShow4gTips() {
        mShow4GTips = false;
    }

    @Override
    public void showPrivacyDialog(FragmentActivity activity) {
    }

    /** Teen mode is off: the dialog is not shown and the listener hears at once that it is done. */
    @Override
    public void showTeenDialog(FragmentActivity activity, IYoungManagerCore.OnYoungDialogFinishListener listener) {
        listener.onFinish();
    }
}
