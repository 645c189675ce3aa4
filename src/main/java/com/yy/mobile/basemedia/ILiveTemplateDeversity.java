package com.yy.mobile.basemedia;

import android.view.Window;

import com.garvato.core.IBaseCore;

/**
 * What an app changes in the live room screen: its status bar.
 */
public interface ILiveTemplateDeversity extends IBaseCore {

    void updateStatusBar(Window window);
}
