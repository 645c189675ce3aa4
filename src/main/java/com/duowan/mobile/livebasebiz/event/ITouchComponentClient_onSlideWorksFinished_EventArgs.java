/*
 * Empty event object; receivers react to its type, as it holds no fields.
 */
package com.duowan.mobile.livebasebiz.event;

public class ITouchComponentClient_onSlideWorksFinished_EventArgs {

    public ITouchComponentClient_onSlideWorksFinished_EventArgs() {
    }

}
