/*
 * Event carrying a clear-screen flag; the field is never reassigned after construction, and
 * getCleanSceen returns it.
 */
package com.duowan.mobile.livebasebiz.event;

public class ITouchClearScreen_EventArgs {
    private boolean mClearScreen;

    public ITouchClearScreen_EventArgs(final boolean clearScreen) {
        this.mClearScreen = clearScreen;
    }

    public boolean getCleanSceen() {
        return this.mClearScreen;
    }

}
