/*
 * Shows a confirm/cancel prompt built from the leave-room message held by LiveTemplateActivityApi,
 * and reports the pressed button to one registered listener. notifyIfNeed reads that shared
 * message, shows nothing unless it exists and its isShowMsg flag is set, and hands the dialog to
 * the injected DialogManager. Confirming clears the shared message, so a later notifyIfNeed shows
 * nothing until a new message is set.
 */
package com.duowan.mobile.basemedia.api.exitdiallog;

import com.duowan.mobile.basemedia.api.template.LiveTemplateActivityApi;
import com.yy.mobile.plugin.homepage.ui.utils.dialog.DialogManager;
import com.yy.mobile.plugin.homepage.ui.utils.dialog.OkCancelDialog;
import com.yy.mobile.plugin.homepage.ui.utils.dialog.OkCancelDialogListener;

/**
 * 离开房间对话框
 *
 */
public class ExitLiveDialog {

    /**
     * When null, notifyIfNeed does nothing even if a message is pending.
     */
    private DialogManager mDialogLinkManager;

    /**
     * Optional; when null, button presses are not reported. The callbacks read this field when a
     * button is pressed, not when the dialog is built, so it may be set after notifyIfNeed.
     */
    private OnDialogClickListener mOnDialogClickListener;


    public ExitLiveDialog(DialogManager dialogLinkManager){
        mDialogLinkManager = dialogLinkManager;
    }

    public void setmOnDialogClickListener(OnDialogClickListener mOnDialogClickListener) {
        this.mOnDialogClickListener = mOnDialogClickListener;
    }

    public void notifyIfNeed(){
        SwipNextMsg swipNextMsg = LiveTemplateActivityApi.getInstance().getSwipToNextMsg();
        // A missing message or isShowMsg false skips the dialog. The three strings are passed to
        // OkCancelDialog exactly as stored, including any nulls.
        if (swipNextMsg != null && swipNextMsg.isShowMsg) {
            String msg = "", okLabel = "", cancelLabel = "";
            msg = swipNextMsg.msg;
            okLabel = swipNextMsg.okLabel;
            cancelLabel = swipNextMsg.cancelLabel;
            if (mDialogLinkManager != null) {
                mDialogLinkManager.showDialog(new OkCancelDialog(msg, okLabel, cancelLabel, new OkCancelDialogListener() {
                    @Override
                    public void onCancel() {
                        if(null != mOnDialogClickListener){
                            mOnDialogClickListener.onDialogClick(OnDialogClickListener.LABEL_CANCEL);
                        }
                    }

                    @Override
                    public void onOk() {
                        // Clearing comes before the listener call, so the listener already sees no
                        // pending message. Cancel leaves the message in place, so a later
                        // notifyIfNeed shows it again.
                        clearSwipDialogData();
                        if(null != mOnDialogClickListener){
                            mOnDialogClickListener.onDialogClick(OnDialogClickListener.LABEL_OK);
                        }
                    }
                }));
            }
        }
    }

    private void clearSwipDialogData() {
        LiveTemplateActivityApi.getInstance().setSwipToNextMsg(null);
    }

    public interface OnDialogClickListener {
        int LABEL_OK = 0x1;// ExitLiveDialog 的响应代码
        int LABEL_CANCEL = 0x2;// ExitLiveDialog 的响应代码
        void onDialogClick(int type);
    }
}
