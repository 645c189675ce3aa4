// Stand-in for the AB-test SDK's logger interface.
package com.yy.abtest;

public interface IYYABTestLog {

    void debug(String tag, String msg);

    void info(String tag, String msg);

    void warn(String tag, String msg);

    void error(String tag, String msg);
}
