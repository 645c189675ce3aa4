// Stand-in for the core SDK's mobile-live extension protocol: the anchor's achievement of a finished live.
package com.garvato.core.mobilelive;

import com.garvato.core.ent.protos.EntProtocolAdapter;
import com.yy.mobile.yyprotocol.core.Uint32;

import java.util.HashMap;
import java.util.Map;

public final class MobileLiveExtProtocol {
    public static final int MAX_TYPE = 3103;

    private MobileLiveExtProtocol() {
    }

    public static class PQueryLiveAchievementReq extends EntProtocolAdapter {
        public PQueryLiveAchievementReq() {
            super(new Uint32(MAX_TYPE), new Uint32(1));
        }

        public Map<String, String> extend = new HashMap<>();
    }

    /** Live time in milliseconds, watchers, new fans and blue diamonds of the live. */
    public static class PQueryLiveAchievementRsp extends EntProtocolAdapter {
        public PQueryLiveAchievementRsp() {
            super(new Uint32(MAX_TYPE), new Uint32(2));
        }

        public long liveTotalTime;
        public long liveTotalWatcher;
        public long liveIncreaseFans;
        public long liveBlueDiamond;
    }
}
