// Stand-in for the host's video PCU report: keeps the orientation last reported.
package com.yy.mobile.host;

import com.duowan.mobile.basemedia.api.pcu.IMediaVideoPcuCore;

public class MediaVideoPcuCore implements IMediaVideoPcuCore {

    private int mOrientation;

    @Override
    public void changeOrientation(int orientation) {
        mOrientation = orientation;
    }

    public int getOrientation() {
        return mOrientation;
    }
}
