// Stand-in for the host's bus event sent when a live room is entered.
package com.yy.mobile.event;

public final class EnterLivingRoomEvent {
}
