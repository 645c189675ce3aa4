package com.yy.mobile.basemedia.basemediadeversityapi.api;

import com.garvato.core.IBaseCore;

import java.util.HashMap;

/**
 * Joins a channel again for the apps that join after a login.
 */
public interface IUnionJoinChannelCore extends IBaseCore {

    void haoKanLoginJoinChannel(long topSid, long subSid, String password, String templateId,
                                HashMap<String, String> extendInfo);
}
