// Stand-in for the media SDK wrapper's live infos: keeps the business values of each mic it is given.
package com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.liveinfo;

import java.util.HashMap;
import java.util.Map;

public class LiveInfoListHolder {

    private static final LiveInfoListHolder INSTANCE = new LiveInfoListHolder();

    private final Map<Integer, Map<String, String>> mBizInfo = new HashMap<>();

    public static LiveInfoListHolder getInstance() {
        return INSTANCE;
    }

    public String getBizInfoMap(int micNo, String key) {
        Map<String, String> map = mBizInfo.get(micNo);
        return map == null ? null : map.get(key);
    }

    public void putBizInfo(int micNo, String key, String value) {
        Map<String, String> map = mBizInfo.get(micNo);
        if (map == null) {
            map = new HashMap<>();
            mBizInfo.put(micNo, map);
        }
        map.put(key, value);
    }
}
