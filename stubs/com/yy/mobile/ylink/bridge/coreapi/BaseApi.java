// Stand-in for the host bridge's base of the APIs it hands to plug-ins.
package com.yy.mobile.ylink.bridge.coreapi;

public abstract class BaseApi {
}
