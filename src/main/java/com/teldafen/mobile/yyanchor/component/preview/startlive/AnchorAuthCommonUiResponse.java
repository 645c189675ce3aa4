/*
 * Turns each failed start-live authorization outcome into a dialog for the user, all shown through
 * one DialogLinkManager built from the activity passed to the constructor. Most handlers use the
 * server's auth message from the result and fall back to a local string resource when it is empty.
 * Several add a feedback entry whose visibility comes from the live config's showFeedback flag.
 * Button actions lead on to phone binding, real-name certification or the login dialog, a web
 * page, the agreement page or the feedback center, and some also send statistic events. destroy
 * drops the activity and the manager, so no handler may run after it.
 */
package com.teldafen.mobile.yyanchor.component.preview.startlive;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.configcenter.Publess;
import com.teldafen.mobile.yyanchor.R;
import com.teldafen.mobile.yyanchor.component.AgreementUtil;
import com.teldafen.mobile.yyanchor.core.startlivecore.auth.AnchorAuthResult;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.ui.utils.dialog.DialogLinkManager;
import com.duowan.mobile.livebasebiz.feedback.FeedbackDialogListener;
import com.duowan.mobile.livebasebiz.feedback.FeedbackOkCancelColorDialog;
import com.duowan.mobile.livebasebiz.feedback.FeedbackOkDialog;
import com.duowan.mobile.livebasebiz.feedback.MobileLiveFeedback;
import com.yy.mobile.ui.utils.dialog.OkDialog;
import com.yy.mobile.util.activity.YYActivityManager;
import com.yy.mobile.ylink.bridge.CoreApiManager;
import com.yy.mobile.ylink.bridge.coreapi.BaseActivityApi;
import com.yy.mobile.ylink.bridge.coreapi.NavigationUtilApi;
import com.garvato.core.ICoreManagerBase;
import com.garvato.core.UriProvider;
import com.garvato.core.config.model.MobileLiveConfigData;
import com.garvato.core.statistic.IHiidoStatisticCore;

/**
 * 主播端常见的UI展示逻辑
 */

public class AnchorAuthCommonUiResponse extends AnchorAuthUiResponse {

  /**
   * Shared by every handler and created once per instance, so dialogs from different results all
   * go through the same manager.
   */
  protected DialogLinkManager mDialogLinkManager;
  protected Activity mContext;

  public AnchorAuthCommonUiResponse(Activity activity) {
    mContext = activity;
    mDialogLinkManager = new DialogLinkManager(activity);
  }

  @Override
  public void onChannelIdInvalid(AnchorAuthResult result) {
    // Uses a fixed resource message; the result's own message is not shown.
    mDialogLinkManager.showDialog(new OkDialog(mContext.getString(R.string.vv_mobile_live_channle_id_error), true, true, null, false));
  }

  @Override
  public void onNotBindPhone(AnchorAuthResult result) {
    // Server message first, bind tip as fallback. OK opens phone binding, and cancel only closes
    // the dialog.
    mDialogLinkManager.showDialog(new FeedbackOkCancelColorDialog(TextUtils.isEmpty(result.getAuthMsg()) ? mContext.getString(R.string.mobile_live_bind_tip) : result.getAuthMsg(), mContext.getString(R.string.mobile_live_bind_tip_ok), 0, mContext.getString(R.string.mobile_live_bind_tip_cancel), 0, true, false, new DialogLinkManager.OkCancelDialogListener() {
      @Override
      public void onOk() {
        CoreApiManager.getInstance().getApi(NavigationUtilApi.class).toBindPhoneNumberActivity(mContext, false);
      }

      @Override
      public void onCancel() {

      }
    }, new FeedbackDialogListener() {
      @Override
      public void gotoFeedbackServerCenter() {
        MobileLiveFeedback.gotoFeedbackServerCenter(mContext, 1, 1);
      }
    }, Publess.of(MobileLiveConfigData.class).getData().showFeedback));
  }

  @Override
  public void onRequestTimeOut(AnchorAuthResult result) {
    mDialogLinkManager.showDialog(new OkDialog(mContext.getString(R.string.vv_mobile_live_forbid_user_send_message_time_out), true, true, null, false));

  }

  @Override
  public void onForbiddingLive(AnchorAuthResult result) {
    showErrorMsgDialog(result.getAuthMsg(), true);

  }

  @Override
  public void onVideoFrobidding(AnchorAuthResult result) {
    // Empty title. The learn-more button opens UriProvider.PROCY_URL in a web view with JavaScript
    // support, and the got-it button only dismisses.
    mDialogLinkManager.showTitleMessageOkCancelDialog("", TextUtils.isEmpty(result.getAuthMsg()) ? mContext.getString(R.string.vv_mobile_live_get_channle_error) : result.getAuthMsg(), "去了解", "知道了", false, false, new DialogLinkManager.OkCancelDialogListener() {
      @Override
      public void onOk() {
        CoreApiManager.getInstance().getApi(NavigationUtilApi.class).
            toJSSupportedWebView(mContext, UriProvider.PROCY_URL);
      }

      @Override
      public void onCancel() {

      }
    });
  }

  @Override
  public void onGetChannelIdError(AnchorAuthResult result) {
    showErrorMsgDialog(result.getAuthMsg(), false);
  }

  @Override
  public void onNeedChoiceChannel(AnchorAuthResult result) {
    // empty implementation
  }

  @Override
  public void onNotAudited(AnchorAuthResult result) {
    // The cancel button here gets the gray color, while the bind-phone dialog passes 0 for both
    // colors.
    mDialogLinkManager.showDialog(new FeedbackOkCancelColorDialog(TextUtils.isEmpty(result.getAuthMsg()) ? mContext.getString(R.string.vv_mobile_live_auth_realname_live_forbid) : result.getAuthMsg(), mContext.getString(R.string.vv_mobile_live_auth_realname_ok), 0, mContext.getString(R.string.vv_mobile_live_auth_realname_canle), mContext.getResources().getColor(R.color.gray), false, false, new DialogLinkManager.OkCancelDialogListener() {
      @Override
      public void onOk() {
        // The event is sent before the login check, so it is recorded either way. A logged-in user
        // goes to certification, and anyone else gets the login dialog.
        ICoreManagerBase.getCore(IHiidoStatisticCore.class).sendEventStatistic(LoginUtil.getUid(), "51304", "0001");
        if (LoginUtil.isLogined()) {
          gotoAuthActivity();
        } else {
          CoreApiManager.getInstance().getApi(BaseActivityApi.class).showLoginDialog(mContext);
        }
      }

      @Override
      public void onCancel() {

        ICoreManagerBase.getCore(IHiidoStatisticCore.class).sendEventStatistic(LoginUtil.getUid(), "51304", "0002");
      }
    }, new FeedbackDialogListener() {
      @Override
      public void gotoFeedbackServerCenter() {
        MobileLiveFeedback.gotoFeedbackServerCenter(mContext, 1, 2);
      }
    }, Publess.of(MobileLiveConfigData.class).getData().showFeedback));
  }

  @Override
  public void onNotInWhite() {
    // Fixed Chinese text telling the user they are not on the go-live whitelist. OK opens the
    // feedback center, and cancel does nothing.
    mDialogLinkManager.showTitleMessageOkCancelDialog("", "您不在开播白名单内，无法开播，详情请联系客服。", "联系客服", "取消", true, true, new DialogLinkManager.OkCancelDialogListener() {
      @Override
      public void onOk() {
        MobileLiveFeedback.gotoFeedbackServerCenter(mContext, 2, -1);
      }

      @Override
      public void onCancel() {

      }
    });
  }

  @Override
  public void onNotAuditedUnderage(AnchorAuthResult result) {
    // The underage variant has a single OK button with no listener, and its feedback entry uses
    // the same arguments as the not-audited case.
    mDialogLinkManager.showDialog(new FeedbackOkDialog(TextUtils.isEmpty(result.getAuthMsg()) ? mContext.getString(R.string.vv_mobile_live_auth_underage_realname_live_forbid) : result.getAuthMsg(), mContext.getString(R.string.vv_mobile_live_auth_underage_realname_ok), 0, true, false, null, new FeedbackDialogListener() {
      @Override
      public void gotoFeedbackServerCenter() {
        MobileLiveFeedback.gotoFeedbackServerCenter(mContext, 1, 2);
      }
    }, Publess.of(MobileLiveConfigData.class).getData().showFeedback));
  }

  @Override
  public void onAuthing(AnchorAuthResult result) {

    // Always shows the certification-in-progress text and does not use the result's message. Its
    // single button only sends a statistic event.
    mDialogLinkManager.showDialog(new FeedbackOkDialog(mContext.getString(R.string.vv_mobile_live_auth_realname_live_forbiding), mContext.getString(R.string.vv_mobile_live_auth_realnameing), mContext.getResources().getColor(R.color.gray), false, false, new DialogLinkManager.OkDialogListener() {
      @Override
      public void onOk() {
        ICoreManagerBase.getCore(IHiidoStatisticCore.class).sendEventStatistic(LoginUtil.getUid(), "51304", "0003");
      }
    }, new FeedbackDialogListener() {
      @Override
      public void gotoFeedbackServerCenter() {
        MobileLiveFeedback.gotoFeedbackServerCenter(mContext, 1, 2);
      }
    }, Publess.of(MobileLiveConfigData.class).getData().showFeedback));
  }

  @Override
  public void onUnKnownError(AnchorAuthResult result) {
    showErrorMsgDialog(result.getAuthMsg(), false);
  }

  @Override
  public void destroy() {
    // After this, every handler would dereference null, so destroy must be the last call.
    mDialogLinkManager = null;
    mContext = null;
  }


  private void gotoAuthActivity() {
    // Navigates from the activity YYActivityManager reports as current, not from mContext.
    ARouter.getInstance().build("/Certify/RealNameAuth").navigation(YYActivityManager.INSTANCE.getCurrentActivity());
  }


  private void showErrorMsgDialog(String msg, final boolean isForbiddingLive) {
    // The OK slot carries the got-it label and does nothing. The cancel slot carries the
    // learn-more label and opens the agreement page. The feedback entry is always enabled here,
    // whatever the config says.
    mDialogLinkManager.showDialog(new FeedbackOkCancelColorDialog(TextUtils.isEmpty(msg) ? mContext.getString(R.string.vv_mobile_live_get_channle_error) : msg, "知道了", "去了解", false, false, new DialogLinkManager.OkCancelDialogListener() {

      @Override
      public void onCancel() {
        AgreementUtil.INSTANCE.gotoAgreementPage(YYActivityManager.INSTANCE.getCurrentActivity());
      }

      @Override
      public void onOk() {

      }
    }, new FeedbackDialogListener() {
      @Override
      public void gotoFeedbackServerCenter() {
        MobileLiveFeedback.gotoFeedbackServerCenter(mContext, 1, 4);
      }
    }, true));
  }


}
