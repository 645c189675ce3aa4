package com.yy.mobile.basemedia.basemediadeversityapi.api;

import com.garvato.core.IBaseCore;

/**
 * Reports steps of a channel visit (3: first video frame shown) with optional extras.
 */
public interface IUnionChannelReportCore extends IBaseCore {

    void notifyEvent(int event, Object extra);
}
