package com.duowan.mobile.livebasebiz.privatechat;

import android.support.v4.app.Fragment;

public interface NobleIconTipCallBack {
    /**
     * Supplies the fragment shown as a tip after the noble icon is tapped.
     */
    Fragment getNobleIconTipFragment();
}
