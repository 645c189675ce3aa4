/*
 * Report dialogs, each given a host activity and the uid of the user being reported. The instance
 * lives in LiveBizApiManager.
 */
package com.duowan.mobile.livebasebiz.api;

import android.support.v4.app.FragmentActivity;

import com.yy.mobile.annotation.ImplementationInfo;

@ImplementationInfo(pluginName = "livebasebiz", implClassName = "LiveReportImpl")
public interface LiveReportApi {

    void showReport(FragmentActivity activity, long uid);

    void showSoundReport(FragmentActivity activity, long uid);
}
