/*
 * Adds the logged-in user's avatar URLs, avatar index and a device id from the statistic core to
 * an outgoing message's JSON extension. When no cached user info exists, it asks the user core to
 * fetch it and leaves the JSON unchanged. On every path, the same JSONObject that was passed in is
 * returned, whether or not it was changed.
 */
package com.duowan.mobile.livebasebiz.privatechat;

import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.util.log.MLog;
import com.garvato.core.CoreFactory;
import com.garvato.core.statistic.IHiidoStatisticCore;
import com.garvato.core.user.IUserCore;
import com.garvato.core.user.UserInfo;
import com.yyproto.utils.FP;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfoMsgFilter implements IMsgExtFilter{

    private static final String TAG = "UserInfoMsgFilter";
    @Override
    public JSONObject onExtendMsg(JSONObject json) {


        // Without a loaded user core there is nothing to read, so the JSON is returned untouched.
        if (CoreFactory.getCore(IUserCore.class) == null) {
            MLog.info(TAG, "UserCore not load");
            return json;
        }

        try {
            UserInfo userinfo = CoreFactory.getCore(IUserCore.class).getCacheLoginUserInfo();
            if (userinfo != null) {
                // A URL that FP.empty rejects is written as an empty string, so both URL keys are
                // still put.
                String iconUrl = FP.empty(userinfo.iconUrl) ? "" : userinfo.iconUrl;
                String smallUrl = FP.empty(userinfo.iconUrl_100_100) ? "" : userinfo.iconUrl_100_100;

                json.put("iconUrl", iconUrl);
                json.put("iconUrl_100x100", smallUrl);

                json.put("iconIndex", userinfo.iconIndex);
                json.put("hdid", CoreFactory.getCore(IHiidoStatisticCore.class).getHdid());
            } else {
                MLog.info(TAG, "createIconGson url is null, request UserInfo : %d", LoginUtil.getUid());

                // The fetch is only started here, and this message is still returned without any
                // user fields.
                CoreFactory.getCore(IUserCore.class).requestDetailUserInfo(LoginUtil.getUid(), true);
            }
        } catch (JSONException ex) {
            // A JSONException is only logged, and keys put before the failure remain in the
            // returned JSON.
            MLog.error(TAG, "onExtendMsg: ex=" + ex);
        }
        return json;

    }
}
