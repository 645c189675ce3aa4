// Stand-in for the media SDK wrapper's mic state notification.
package com.yy.mobile.sdkwrapper.yylive.media.event;

public final class MicStateInfoEventArgs {
}
