/*
 * Opens the app's feedback page from a live screen and records a statistics event for where the
 * request came from. gotoFeedbackServerCenter builds a query string from the source value and
 * login uid, may log it with the token cut off, navigates through NavigationUtilApi, then sends a
 * statistics event chosen by the source value.
 */
package com.duowan.mobile.livebasebiz.feedback;

import android.app.Activity;

import com.yy.hiidostatis.defs.obj.Property;
import com.yy.mobile.baseapi.AppidPlatform;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.sdkwrapper.login.LoginProtocol;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.ylink.bridge.CoreApiManager;
import com.yy.mobile.ylink.bridge.coreapi.NavigationUtilApi;
import com.garvato.core.CoreFactory;
import com.garvato.core.statistic.IHiidoStatisticCore;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Mobile直播 反馈类
 */
public class MobileLiveFeedback {
	private static final String TAG = "MobileLiveFeedback";
	/**
	 * 反馈来源，dialogIcon
	 */
	public final static int From_DialogIcon = 1;
	
	/**
	 * 反馈来源，mobilePreview
	 */
	public final static int From_MobilePreview = 2;
	
	/**
	 * Source-level retention only, so the annotation marks int source parameters for readers and
	 * tools and is absent at runtime.
	 */
	@Retention(RetentionPolicy.SOURCE)
    public @interface MobileLiveFeedbackFrom {}
	
	/**
	 * mobile直播 事件ID
	 */
	private static final String EVENT_ID_MOBILE_LIVE_KEY = "51301";
	/**
	 * 事件标签，手机直播，反馈中心
	 */
	private static final String EVENT_LABEL_CONTACT_USER_CENTER = "0028";
	
	/**
	 * 事件标签-直播间内，弹框，反馈中心
	 */
	public static final String EVENT_LABEL_POP_CONTACT_USER_CENTER = "0029";
	
	/**
	 * 转跳到用户中心
	 * @param context
	 * @param from 反馈来源
     * @param fromPopWindowType 如果反馈源为 直播间-弹框-反馈，需要传 弹框类型
	 */
	public static void gotoFeedbackServerCenter(Activity context, @MobileLiveFeedbackFrom int from, int fromPopWindowType) {
		// A null activity returns at once, so neither navigation nor statistics happen.
		if (context == null) {
			return;
		}
		
		// Example: from = 2 appends fid=2 after the fixed ft, appid and mid parameters, followed
		// by the current uid and web token.
		StringBuffer sb = new StringBuffer("http://feedback.example/app/im.html");
		sb.append("?");
		sb.append("ft=app");
		sb.append("&appid=100");
		sb.append("&mid=1");
		sb.append("&fid="+ from);
		sb.append("&uid=" + LoginUtil.getUid());
		sb.append("&ticket=" + LoginProtocol.Factory.get().getWebToken());
		
		if (MLog.isLogLevelAboveDebug()) {
			// the web token must not end up in the log
			MLog.debug(TAG, "fb url=" + sb.substring(0, sb.indexOf("&ticket=")));
		}
		// Navigation receives only the activity and the platform app id; from and
		// fromPopWindowType do not reach this call.
		CoreApiManager.getInstance().getApi(NavigationUtilApi.class).toFeedBack(context, AppidPlatform.getAppId());

        // Only the two known sources are counted. 2 sends label 0028 with no properties; 1 sends
        // label 0029 with key1 set to the pop window type, so 5 becomes "5". Any other value sends
        // nothing.
        if (from == From_MobilePreview) {
            //住播间预览的统计
            CoreFactory.getCore(IHiidoStatisticCore.class).sendEventStatistic(LoginUtil.getUid(),
                    EVENT_ID_MOBILE_LIVE_KEY, EVENT_LABEL_CONTACT_USER_CENTER);
        } else if (from == From_DialogIcon) {
            //直播间内弹框点击
            Property property = new Property();
            property.putString("key1", String.valueOf(fromPopWindowType));
            CoreFactory.getCore(IHiidoStatisticCore.class).sendEventStatistic(LoginUtil.getUid(), EVENT_ID_MOBILE_LIVE_KEY,
                    EVENT_LABEL_POP_CONTACT_USER_CENTER, property);

        }
	}
}
