// Stand-in for the start-live API's kind of live business (type only here).
package com.yy.mobile.startlive.api.anchor;

public enum LiveBizType {
}
