// Stand-in for the live-module framework's module manager contract: the modules of one live component, started and stopped with it.
package com.yy.live.basic.module.management;

import android.view.ViewGroup;

import com.duowan.mobile.entlive.domain.IEntModule;
import com.yy.mobile.ui.basicchanneltemplate.component.Component;

import java.util.Map;

public interface ModuleManagerOperator {

    /** The modules by their class names, in start order. */
    Map<String, IEntModule> getModules();

    /** Starts every module in the component's view. */
    void onCreate(Component<?, ?> component, ViewGroup container);

    /** Stops every module. */
    void onDestroy();
}
