// Stand-in for the host's touch core: keeps the clear-screen mode that the room's swipe sets.
package com.garvato.core.uicore;

public class TouchCore implements ITouchCore {

    private volatile boolean mClearScreen;

    @Override
    public boolean getClearScreenSate() {
        return mClearScreen;
    }

    public void setClearScreenSate(boolean clear) {
        mClearScreen = clear;
    }
}
