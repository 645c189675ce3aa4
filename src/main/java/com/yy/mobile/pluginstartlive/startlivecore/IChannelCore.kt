package com.yy.mobile.pluginstartlive.startlivecore

/**
 * The channel the anchor streams in.
 */
interface IChannelCore {
    fun leaveChannel()
}
