// Stand-in for the host's login core: takes the request code the next login carries and does nothing with it.
package com.yy.mobile.host;

import com.yy.mobile.bizmodel.login.ILoginCore;

public class LoginCore implements ILoginCore {

    @Override
    public void setLoginRequestCode(String requestCode) {
    }
}
