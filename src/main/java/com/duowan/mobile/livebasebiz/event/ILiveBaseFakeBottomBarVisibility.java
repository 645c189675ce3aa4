/*
 * Event whose public visibility flag is mutable; the constructor replaces its false default.
 */
package com.duowan.mobile.livebasebiz.event;

public class ILiveBaseFakeBottomBarVisibility {
    public boolean visibility = false;

    public ILiveBaseFakeBottomBarVisibility(boolean visibility) {
        this.visibility = visibility;
    }
}
