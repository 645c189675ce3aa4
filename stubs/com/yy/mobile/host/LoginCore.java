// Stand-in for the host's login core: keeps the request code the next login carries.
package com.yy.mobile.host;

import com.yy.mobile.bizmodel.login.ILoginCore;

public class LoginCore implements ILoginCore {

    private String mRequestCode;

    @Override
    public void setLoginRequestCode(String requestCode) {
        mRequestCode = requestCode;
    }

    public String getLoginRequestCode() {
        return mRequestCode;
    }
}
