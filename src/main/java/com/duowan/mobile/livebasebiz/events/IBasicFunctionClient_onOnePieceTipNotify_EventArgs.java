/*
 * Empty event object; it carries no data beyond its type.
 */
package com.duowan.mobile.livebasebiz.events;

public final class IBasicFunctionClient_onOnePieceTipNotify_EventArgs  {

    public IBasicFunctionClient_onOnePieceTipNotify_EventArgs() {
    }

}
