// Stand-in for the host's login entrances, which tell the login screen where the login was asked for.
package com.yy.mobile.login;

public enum LoginEntranceType { LIVE_LIMIT }
