package com.duowan.mobile.livebasebiz.feedback;

/**
 * Called when the "contact server" link of a feedback dialog is clicked.
 */
public interface FeedbackDialogListener {
    void gotoFeedbackServerCenter();
}
