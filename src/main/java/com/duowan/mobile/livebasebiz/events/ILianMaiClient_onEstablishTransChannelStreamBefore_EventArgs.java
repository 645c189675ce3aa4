/*
 * Empty event object; receivers act on its type alone.
 */
package com.duowan.mobile.livebasebiz.events;

public final class ILianMaiClient_onEstablishTransChannelStreamBefore_EventArgs  {

    public ILianMaiClient_onEstablishTransChannelStreamBefore_EventArgs() {
    }

}
