// Stand-in for the host's foreground/background watcher: keeps its listeners and tells them when the host reports a change.
package com.yy.mobile.host;

import com.duowan.mobile.basemedia.api.forebackground.ForeBackStatusListener;
import com.duowan.mobile.basemedia.api.forebackground.IForeBackGroundHandler;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ForeBackGroundHandler implements IForeBackGroundHandler {

    private final List<ForeBackStatusListener> mListeners = new CopyOnWriteArrayList<>();

    @Override
    public void addForeBackStatusListener(ForeBackStatusListener listener) {
        mListeners.add(listener);
    }

    @Override
    public void removeForeBackStatusListener(ForeBackStatusListener listener) {
        mListeners.remove(listener);
    }

    public List<ForeBackStatusListener> getListeners() {
        return mListeners;
    }
}
