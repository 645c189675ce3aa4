/*
 * Empty event object; its type alone is the signal.
 */
package com.duowan.mobile.livebasebiz.events;

public final class ILianMaiClient_onLianMaiTimeout_EventArgs  {

    public ILianMaiClient_onLianMaiTimeout_EventArgs() {
    }

}
