package com.duowan.mobile.basemedia.api.pcu;

import com.garvato.core.IBaseCore;

/**
 * Video viewing reports; told when the screen orientation changes.
 */
public interface IMediaVideoPcuCore extends IBaseCore {

    void changeOrientation(int orientation);
}
