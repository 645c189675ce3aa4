// Stand-in for the core SDK's touch core: the room's clear-screen mode.
package com.garvato.core.uicore;

public interface ITouchCore {
    /** True while the viewer has cleared the screen of overlays. */
    boolean getClearScreenSate();
}
