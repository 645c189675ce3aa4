package com.duowan.mobile.basemedia.api.forebackground;

import com.garvato.core.IBaseCore;

/**
 * Keeps the listeners of the app's foreground and background switches.
 */
public interface IForeBackGroundHandler extends IBaseCore {

    void addForeBackStatusListener(ForeBackStatusListener listener);

    void removeForeBackStatusListener(ForeBackStatusListener listener);
}
