/*
 * Event with one public, mutable needAnimation flag.
 */
package com.duowan.mobile.livebasebiz.event;

public class IPluginLiveBiz_AutoSwipeNextChannel_EventArgs {

    /**
     * The true initializer never survives, because the only constructor always overwrites it.
     */
    public boolean needAnimation = true;

    public IPluginLiveBiz_AutoSwipeNextChannel_EventArgs(final boolean needAnimation) {
        this.needAnimation = needAnimation;
    }
}
