// Stand-in for the host's request action type: an action that asks the host for a value of type T.
package com.yy.mobile.model;

public interface ReqAction<T> {
}
