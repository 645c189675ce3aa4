/*
 * Carries no data; receivers identify the event by its type alone.
 */
package com.duowan.mobile.livebasebiz.events;

public final class ITransChannelLianMaiClient_onTransChannelLianMaiGetInviteSwitch_EventArgs
{

}
