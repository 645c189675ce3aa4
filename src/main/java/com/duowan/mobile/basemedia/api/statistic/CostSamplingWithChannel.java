/*
 * Extends a cost sample with the channel pair it was started for. begin(topSid, subSid) records
 * the pair and starts timing. end(topSid, subSid) and checkChannel compare a later pair and cancel
 * the sample on a mismatch. Ending or cancelling resets the pair to 0.
 */
package com.duowan.mobile.basemedia.api.statistic;

import com.yy.mobile.util.DontProguardMethod;
import com.yy.mobile.util.log.MLog;
import com.garvato.core.statistic.CostCommonOptionSampling;

public class CostSamplingWithChannel extends CostCommonOptionSampling {
    private long mTopSid;
    private long mSubSid;

    @Override
    public void end() {
        clear();
        super.end();
    }

    @DontProguardMethod
    public void begin(long topSid, long subSid) {
        MLog.info(TAG,"wallen begin topSid =" + topSid + ", subSid =" + subSid);
        mTopSid = topSid;
        mSubSid = subSid;
        begin();
    }

    public void end(long topSid, long subSid) {
        MLog.info(TAG,"wallen end topSid =" + topSid + ", subSid =" + subSid);
        // Finishing needs both ids to match: a sample begun with 10/20 and ended with 10/21 is
        // cancelled instead.
        if (mTopSid == topSid && subSid == mSubSid) {
            end();
        } else {
            cancel();
        }
    }

    public void checkChannel(long topSid, long subSid) {
        if (topSid != mTopSid || subSid != mSubSid) {
            cancel();
        }
    }

    @Override
    public void cancel() {
        clear();
        super.cancel();
    }

    private void clear() {
        mTopSid = 0;
        mSubSid = 0;
    }

    private static final String TAG = "CostSamplingWithChannel";
}
