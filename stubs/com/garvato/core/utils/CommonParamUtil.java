// Stand-in for the core SDK's common request parameters: the logged-in uid.
package com.garvato.core.utils;

import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.http.RequestParam;

public class CommonParamUtil {

    public static RequestParam fillCommonParam() {
        RequestParam param = new RequestParam();
        param.put("uid", String.valueOf(LoginUtil.getUid()));
        return param;
    }
}
