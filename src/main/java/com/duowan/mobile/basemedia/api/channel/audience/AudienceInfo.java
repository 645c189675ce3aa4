package com.duowan.mobile.basemedia.api.channel.audience;

/**
 * One member of a channel's audience list; the plug-in only passes it on (the audience list events).
 */
public class AudienceInfo {
}
