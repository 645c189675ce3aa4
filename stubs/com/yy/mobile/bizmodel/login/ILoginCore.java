// Stand-in for the host's login core: the request code the next login-succeeded event carries.
package com.yy.mobile.bizmodel.login;

public interface ILoginCore {

    void setLoginRequestCode(String requestCode);
}
