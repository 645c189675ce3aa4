// Stand-in for the host's third-party login types (None: logged in with the host's own account).
package com.yy.mobile.bizmodel.login;

public enum ThirdType { None, QQ, SINA, WECHAT, MI }
