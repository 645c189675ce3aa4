// Stand-in for the host's verification handler, which runs the verification screens of the given activity.
package com.yy.mobile.plugin.pluginauthverify.verify;

import android.support.v4.app.FragmentActivity;

import com.teldafen.mobile.magnet.core.verify.VerifyHandler;

public class NextVerifyHandler implements VerifyHandler {
    private final FragmentActivity activity;

    public NextVerifyHandler(FragmentActivity activity) {
        this.activity = activity;
    }
}
