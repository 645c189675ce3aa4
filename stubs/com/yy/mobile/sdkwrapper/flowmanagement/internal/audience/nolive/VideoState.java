// Stand-in for the media SDK wrapper's video states of a channel.
package com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.nolive;

public enum VideoState {
    HAS_VIDEO,
    NO_VIDEO
}
