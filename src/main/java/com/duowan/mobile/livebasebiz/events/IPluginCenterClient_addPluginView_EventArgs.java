/*
 * Groups a string tag, an int priority, an Android View and a PluginViewParams into one immutable
 * holder, storing each argument as passed and returning the same references. Because the View is
 * held, an instance keeps that view, and through it the view's Context, reachable for as long as
 * the object lives.
 */
package com.duowan.mobile.livebasebiz.events;

import android.view.View;

import com.duowan.mobile.livebasebiz.plugincenter.data.PluginViewParams;

/**
 * IPluginCenterClient
 *
 */
public final class IPluginCenterClient_addPluginView_EventArgs {
    private final String mTag;
    private final int mPriority;
    private final View mView;
    private final PluginViewParams mParams;

    /* constructor */
    public IPluginCenterClient_addPluginView_EventArgs(String tag, int priority, View view, PluginViewParams params) {
        mTag = tag;
        mPriority = priority;
        mView = view;
        mParams = params;
    }

    /* getter method */
    public String getTag() {
        return mTag;
    }

    public int getPriority() {
        return mPriority;
    }

    public View getView() {
        return mView;
    }

    public PluginViewParams getParams() {
        return mParams;
    }

}
