/*
 * Core contract for mic-card data: an async card query per channel and anchor, a card URL, and a
 * reset.
 */
package com.duowan.mobile.basemedia.api.miccard;

import com.garvato.core.IBaseCore;

import io.reactivex.Flowable;

public interface IMicCardCore extends IBaseCore {


    Flowable<MicCardProtocol.QueryMicCardRsp> reqQueryMicCard(long topCid, long subCid, long anchorId);

    String getMicCardUrl();

    void clear();


}
