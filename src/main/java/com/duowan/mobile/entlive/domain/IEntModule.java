package com.duowan.mobile.entlive.domain;

import android.view.ViewGroup;

import com.yy.mobile.ui.basicchanneltemplate.component.Component;

/**
 * A module of a live component: its ModuleManagerOperator starts it when the component's view is
 * there and stops it with the component.
 */
public interface IEntModule {

    /** Starts in the component; container is the component's view. */
    void onEntModuleCreate(Component<?, ?> component, ViewGroup container);

    void onEntModuleDestroy();
}
