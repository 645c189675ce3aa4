// Stand-in for the start-live API's holder of the current LiveBizType (type only here).
package com.yy.mobile.startlive.api.anchor;

public class LiveBizTypeHolder {
}
