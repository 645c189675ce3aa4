// Stand-in for the host plug-in loader's entry-point type, which each plug-in implements.
package com.yy.android.small.pluginbase;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

public interface IPluginEntryPoint {
    /** The plug-in is loaded: register its services and routes. */
    void initialize(IPluginManager manager);

    /** The host starts the plug-in for {@code intent}'s action. */
    void mainEntry(Intent intent, Activity activity, ViewGroup parentView);

    /** The plug-in is unloaded. */
    void terminate(IPluginManager manager);
}
