// Stand-in for the host's mic-card core: asks the ent service for a channel's mic card and keeps the card URL the host sets.
package com.yy.mobile.host;

import com.duowan.mobile.basemedia.api.miccard.IMicCardCore;
import com.duowan.mobile.basemedia.api.miccard.MicCardProtocol;
import com.garvato.core.ICoreManagerBase;
import com.garvato.core.ent.DefaultEntRetryPolicy;
import com.yy.mobile.yyprotocol.core.Uint32;

import io.reactivex.Flowable;

public class MicCardCore implements IMicCardCore {

    private String mMicCardUrl;

    /** The card of the channel's current mic, as the host learned it; null or empty for none. */
    public void setMicCardUrl(String url) {
        mMicCardUrl = url;
    }

    @Override
    public Flowable<MicCardProtocol.QueryMicCardRsp> reqQueryMicCard(long topCid, long subCid, long anchorId) {
        MicCardProtocol.QueryMicCardReq req = new MicCardProtocol.QueryMicCardReq();
        req.topCid = new Uint32(topCid);
        req.subCid = new Uint32(subCid);
        req.anchorId = new Uint32(anchorId);
        return ICoreManagerBase.getEntCore().sendAsFlowable(MicCardProtocol.QueryMicCardRsp.class, req,
                new DefaultEntRetryPolicy(5000, 2, 0.5f));
    }

    @Override
    public String getMicCardUrl() {
        return mMicCardUrl;
    }

    @Override
    public void clear() {
        mMicCardUrl = null;
    }
}
