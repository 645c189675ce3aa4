/*
 * Configures an Android Dialog passed in by the caller as a message box with OK and Cancel buttons
 * and an optional feedback link, using values fixed in the constructor. The caller hands a Dialog
 * to init, which applies cancel rules, shows it, sets the layout from getLayoutResId as the window
 * content and then fills and wires each view. Every button dismisses the dialog before notifying
 * its listener, and a null listener is skipped.
 */
package com.duowan.mobile.livebasebiz.feedback;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.duowan.mobile.livebasebiz.R;
import com.yy.mobile.plugin.homepage.ui.utils.dialog.IBaseDialog;
import com.yy.mobile.plugin.homepage.ui.utils.dialog.OkCancelDialogListener;

/**
 * 带错误反馈链接，【确定】和【取消】，弹窗
 */
public class FeedbackOkCancelColorDialog implements IBaseDialog {
	private final CharSequence mMessage;
	private final CharSequence mOkLabel;
	/**
	 * A value of 0 keeps the layout's own text color, because init applies only non-zero colors;
	 * mCancelLabelColor follows the same rule.
	 */
	private final int mOkLabelColor;
	
	private final CharSequence mCancelLabel;
	private final int mCancelLabelColor;
    private final boolean mCancelAble;
    private final boolean mOutSideCancelable;
    private final boolean mShowFeedbackBtn;
	
	private final FeedbackDialogListener feedbackDialogListener;
	private final OkCancelDialogListener okCancelDialogListener;

    /**
     * Delegates with both colors set to 0, so both buttons keep the colors defined in the layout.
     */
    public FeedbackOkCancelColorDialog(final CharSequence message,
                                       final CharSequence okLabel,
                                       final CharSequence cancelLabel,
                                       final boolean cancelable,
                                       final boolean outSideCancelable,
                                       final OkCancelDialogListener l,
                                       final FeedbackDialogListener listener,
                                       final boolean showFeedbackBtn) {
        this(message, okLabel, 0, cancelLabel, 0,
                cancelable, outSideCancelable, l, listener, showFeedbackBtn);
    }

    public FeedbackOkCancelColorDialog(CharSequence message, CharSequence okLabel, int okLabelColor,
                                       CharSequence cancelLabel, int cancelLabelColor, boolean cancelable, boolean outSideCancelable,
                                       OkCancelDialogListener l, FeedbackDialogListener listener, final boolean showFeedbackBtn) {
        this.mMessage = message;
        this.mOkLabel = okLabel;
        this.mOkLabelColor = okLabelColor;

        this.mCancelLabel = cancelLabel;
        this.mCancelLabelColor = cancelLabelColor;

        this.mCancelAble = cancelable;
        this.mOutSideCancelable = outSideCancelable;

        this.okCancelDialogListener = l;
        this.feedbackDialogListener = listener;
        this.mShowFeedbackBtn = showFeedbackBtn;
    }

    @Override
    public void init(final Dialog dialog) {
        dialog.setCancelable(mCancelAble);
        dialog.setCanceledOnTouchOutside(mOutSideCancelable);
        // The dialog is shown before its content view is set, and every view lookup below needs
        // setContentView to have run, so they must stay after it.
        dialog.show();
        final Window window = dialog.getWindow();
        window.setContentView(getLayoutResId());
        final TextView message = window.findViewById(R.id.message);
        message.setText(mMessage);

        TextView ok = window.findViewById(R.id.btn_ok);
        if (mOkLabelColor != 0) {
            ok.setTextColor(mOkLabelColor);
        }
        // A null or empty label leaves the button text from the layout in place.
        if (!TextUtils.isEmpty(mOkLabel)) {
            ok.setText(mOkLabel);
        }
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal comes first, so the dialog is closed even when no listener was given.
                dialog.dismiss();
                if (okCancelDialogListener != null) {
                    okCancelDialogListener.onOk();
                }
            }
        });
        
        TextView cancel = window.findViewById(R.id.btn_cancel);
        if (mCancelLabelColor != 0) {
            cancel.setTextColor(mCancelLabelColor);
        }
        if (!TextUtils.isEmpty(mCancelLabel)) {
            cancel.setText(mCancelLabel);
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	// Same order as OK: dismiss, then onCancel only if a listener exists.
            	dialog.dismiss();
                if (okCancelDialogListener != null) {
                    okCancelDialogListener.onCancel();
                }
            }
        });

        TextView contactServer = window.findViewById(R.id.contact_server);
        // When the flag is false the link becomes GONE, so it takes no space in the layout. When
        // true it is made clickable, dismisses the dialog and then asks the feedback listener to
        // open the feedback center.
        if (mShowFeedbackBtn) {
            contactServer.setVisibility(View.VISIBLE);
            contactServer.setClickable(true);

            contactServer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (feedbackDialogListener != null) {
                        feedbackDialogListener.gotoFeedbackServerCenter();
                    }
                }
            });
        } else {
            contactServer.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutResId() {
        // The layout must contain message, btn_ok, btn_cancel and contact_server views, since init
        // uses each lookup result without a null check.
        return R.layout.layout_mobilelive_feedback_ok_cancel_color_link_dialog;
    }
}
