/*
 * Event object holding the IViewScene that is current after a scene change; it has no setter, so
 * getCurrentScene always returns the constructor's value.
 */
package com.duowan.mobile.basemedia.watchlive.event;

import com.duowan.mobile.basemedia.watchlive.template.IViewScene;

public class BaseViewingChangeSceneEvent {

    public IViewScene getCurrentScene() {
        return currentScene;
    }

    private IViewScene currentScene;

    public BaseViewingChangeSceneEvent(IViewScene currentScene) {
        this.currentScene = currentScene;
    }
}
