/*
 * Lifecycle callbacks, from create through destroy, that a component container receives.
 */
package com.duowan.mobile.basemedia.watchlive.template;

import android.os.Bundle;

public interface LifecycleComponentContainer {
    void onCreate(Bundle savedInstanceState);

    void onDestroy();

    void onStart();


    void onResume();

    void onPause();

    void onStop();
}
