// Stand-in for the core SDK's option sampling: reports each response to an option, as a success or a failure with its error, under the option's action name.
package com.garvato.core.statistic;

import com.yy.mobile.util.log.MLog;

public abstract class CommonOptionSampling {

    protected abstract String getActionName();

    public void responseReceived(boolean success, int err) {
        MLog.info("CommonOptionSampling", "%s: success=%b, err=%d", getActionName(), success, err);
    }
}
