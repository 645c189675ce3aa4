/*
 * Exposes one boolean check, isJumpChannelEnable, for implementers to answer.
 */
package com.duowan.mobile.basemedia.api.channel;

public interface IChannelJumpDiversity {
    boolean isJumpChannelEnable();
}
