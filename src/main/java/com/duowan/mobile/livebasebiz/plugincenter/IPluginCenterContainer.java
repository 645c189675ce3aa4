/*
 * Lifecycle contract for a plugin container: initialised with an activity and a RelativeLayout,
 * then told of orientation changes, resume, pause and teardown.
 */
package com.duowan.mobile.livebasebiz.plugincenter;

import android.widget.RelativeLayout;

import android.support.v4.app.FragmentActivity;

public interface IPluginCenterContainer {
    void init(FragmentActivity activity, RelativeLayout mPluginContainer);


    void onOrientationChange(boolean isVideoFullOrientation);

    void onResume();

    void onPause();

    void destory();
}
