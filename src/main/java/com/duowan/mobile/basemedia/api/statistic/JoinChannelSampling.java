/*
 * Reports channel join results as chn_join and counts only some failures as failures.
 * responseReceived keeps a failure when the error is 9 or a banned code from 1 to 3. Any other
 * failing code, for example 5, is passed on as success.
 */
package com.duowan.mobile.basemedia.api.statistic;

import com.garvato.core.statistic.CommonOptionSampling;

public class JoinChannelSampling extends CommonOptionSampling {
    static boolean isBanned(int err) {
        switch (err) {
            case 1:
            case 2:
            case 3:
                return true;
        }
        return false;
    }

    @Override
    protected String getActionName() {
        return "chn_join";
    }

    @Override
    public void responseReceived(boolean success, int err) {
        if (!success) {
            if (err != 9
                    && !isBanned(err)) {
                success = true;
            }
        }
        super.responseReceived(success, err);
    }
}
