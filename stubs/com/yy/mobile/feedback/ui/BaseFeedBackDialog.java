// Stand-in for the host's feedback dialog: asks whether to give feedback; "去反馈" opens the host's feedback page for this app.
package com.yy.mobile.feedback.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.yy.mobile.baseapi.AppidPlatform;
import com.yy.mobile.ylink.bridge.CoreApiManager;
import com.yy.mobile.ylink.bridge.coreapi.NavigationUtilApi;

public class BaseFeedBackDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setMessage("遇到问题了？告诉我们")
                .setPositiveButton("去反馈", (dialog, which) ->
                        CoreApiManager.getInstance().getApi(NavigationUtilApi.class).toFeedBack(getActivity(), AppidPlatform.getAppId()))
                .setNegativeButton("取消", null)
                .create();
    }
}
