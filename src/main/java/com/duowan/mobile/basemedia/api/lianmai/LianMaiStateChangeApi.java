/*
 * Holds the current mic-link state in a lazily created, process-wide singleton. It announces each
 * real change as a LianMaiStateChangeEvent on the default event bus. The state starts as
 * NO_LIAN_MAI. setLianMaiState ignores null and ignores a repeat of the current value. Each is...
 * helper compares against one fixed state.
 */
package com.duowan.mobile.basemedia.api.lianmai;

import com.duowan.mobile.basemedia.api.event.LianMaiStateChangeEvent;
import com.yy.mobile.RxBus;
import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.log.MLog;

/**
 * 连麦状态变化api
 */
@DontProguardClass
public class LianMaiStateChangeApi {

    private static final String TAG = "LianMaiStateChangeApi";

    /**
     * Never null: the constructor sets it to NO_LIAN_MAI, and setLianMaiState replaces it only
     * with non-null values.
     */
    private LianMaiState mCurrentLianMaiState;

    // 静态内部类，实现按需加载
    private static class Holder {
        // 静态初始化器，由JVM来保证线程安全
        private static final LianMaiStateChangeApi INSTANCE = new LianMaiStateChangeApi();
    }

    private LianMaiStateChangeApi() {
        mCurrentLianMaiState = LianMaiState.NO_LIAN_MAI;
        MLog.info(TAG, "LianMaiStateChangeApi init, state: NO_LIAN_MAI");
    }

    public static LianMaiStateChangeApi getInstance() {
        return Holder.INSTANCE;
    }

    public LianMaiState getLianMaiState() {
        return mCurrentLianMaiState;
    }

    public void setLianMaiState(LianMaiState lianMaiState) {
        MLog.info(TAG, "setLianMaiState: %s to %s", mCurrentLianMaiState, lianMaiState);
        if (lianMaiState == null) {
            return;
        }
        // Setting LIAN_MAI_FIRST twice in a row posts one event, not two. The field is updated
        // before posting, so a subscriber calling getLianMaiState sees the new state.
        if (!mCurrentLianMaiState.equals(lianMaiState)) {
            mCurrentLianMaiState = lianMaiState;
            RxBus.getDefault().post(new LianMaiStateChangeEvent(lianMaiState));
        }
    }

    public boolean isLianMaiSecond() {
        return LianMaiState.LIAN_MAI_SECOND.equals(mCurrentLianMaiState);
    }

    public boolean isLianMaiFirst() {
        return LianMaiState.LIAN_MAI_FIRST.equals(mCurrentLianMaiState);
    }

    public boolean isTransLianMai() {
        return LianMaiState.TRANS_LIAN_MAI.equals(mCurrentLianMaiState);
    }

}
