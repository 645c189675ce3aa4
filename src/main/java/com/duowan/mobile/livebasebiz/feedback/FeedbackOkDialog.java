/*
 * Configures an Android Dialog passed in by the caller as a single-button message box with an
 * optional feedback link, using values fixed in the constructor. init applies cancel rules, shows
 * the dialog, sets the layout from getLayoutResId as its window content, then fills the message
 * and button. Its click handlers dismiss the dialog before notifying a non-null listener.
 */
package com.duowan.mobile.livebasebiz.feedback;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.duowan.mobile.livebasebiz.R;
import com.yy.mobile.plugin.homepage.ui.utils.dialog.IBaseDialog;
import com.yy.mobile.plugin.homepage.ui.utils.dialog.OkDialogListener;

/**
 * 带错误反馈链接，【确定】，弹窗
 */
public class FeedbackOkDialog implements IBaseDialog {
	private final CharSequence mMessage;
	private final CharSequence mOkLabel;
	/**
	 * 0 means the layout's own color is kept; init only applies non-zero values.
	 */
	private final int mOkLabelColor;
	
    private final boolean mCancelAble;
    private final boolean mOutSideCancelable;
    private final boolean mShowFeedbackBtn;
	
	private final FeedbackDialogListener feedbackDialogListener;
	private final OkDialogListener okDialogListener;
	
	public FeedbackOkDialog(CharSequence message, CharSequence okLabel,
			int okLabelcolor, boolean cancelable, boolean outSideCancelable,
			OkDialogListener l, FeedbackDialogListener listener,
			boolean showFeedbackBtn) {
		this.mMessage = message;
		this.mOkLabel = okLabel;
		this.mOkLabelColor = okLabelcolor;
		
		this.mCancelAble = cancelable;
		this.mOutSideCancelable = outSideCancelable;
		this.feedbackDialogListener = listener;
		this.mShowFeedbackBtn = showFeedbackBtn;
		this.okDialogListener = l;
	}

    @Override
    public void init(final Dialog dialog) {
        dialog.setCancelable(mCancelAble);
        dialog.setCanceledOnTouchOutside(mOutSideCancelable);
        dialog.show();
        final Window window = dialog.getWindow();
        // View lookups below depend on this content view, so they must come after it.
        window.setContentView(getLayoutResId());
        final TextView message = window.findViewById(R.id.message);
        message.setText(mMessage);

        TextView ok = window.findViewById(R.id.btn_ok);
        if (mOkLabelColor != 0) {
            ok.setTextColor(mOkLabelColor);
        }
        // A null or empty label keeps the text defined in the layout.
        if (!TextUtils.isEmpty(mOkLabel)) {
            ok.setText(mOkLabel);
        }
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	// The dialog closes first, then onOk runs only if a listener was supplied.
            	dialog.dismiss();
                if (okDialogListener != null) {
                    okDialogListener.onOk();
                }
            }
        });

        TextView contactServer = window.findViewById(R.id.contact_server);
        // False hides the link with GONE so it takes no space; true makes it clickable and routes
        // a click to the feedback listener after dismissal.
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
        return R.layout.layout_mobilelive_feedback_ok_dialog;
    }
}
