// Stand-in for the host's record of a kick by the same account on another client.
package com.yy.mobile.channelkick;

import com.garvato.core.basechannel.SessMultiKick;

public class MultiKickOffManager {

    private static final MultiKickOffManager INSTANCE = new MultiKickOffManager();

    private SessMultiKick mSessMultiKick;

    public static MultiKickOffManager getInstance() {
        return INSTANCE;
    }

    public SessMultiKick getSessMultiKick() {
        return mSessMultiKick;
    }

    public void setSessMultiKick(SessMultiKick kick) {
        mSessMultiKick = kick;
    }
}
