// Stand-in for the AB-test SDK's configuration.
package com.yy.abtest;

import com.yy.abtest.http.IHttpClient;

public interface IYYABTestConfig {

    void setUseInternationalEnv(boolean value);

    void setUseDebugEnv(boolean value);

    void setABTestType(int type);

    void setUid(long uid);

    void setChannel(String channel);

    void setLoger(IYYABTestLog log);

    void setAreaCode(String areaCode);

    void setImei(String imei);

    void setExtParam(String extParam);

    void setHttpClient(IHttpClient client);

    void setMac(String mac);

    void setOaid(String oaid);

    void setAndroidId(String androidId);

    void setUseHttp(boolean useHttp);

    void apply();
}
