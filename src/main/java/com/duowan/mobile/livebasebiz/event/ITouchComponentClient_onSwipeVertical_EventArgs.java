/*
 * Empty event object; its type is the whole message, with no data.
 */
package com.duowan.mobile.livebasebiz.event;

public class ITouchComponentClient_onSwipeVertical_EventArgs {

    public ITouchComponentClient_onSwipeVertical_EventArgs() {
    }

}
