// Stand-in for the video SDK wrapper's event sent when the live room turns out to be an undercover game.
package com.yy.mobile.sdkwrapper.flowmanagement.api.audience.liveinfo.biz.undercover;

public final class UnderCoverEvent {
}
