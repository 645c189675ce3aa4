// Stand-in for the host's bus event asking to show the free-data guide dialog.
package com.yy.mobile.plugin.main.events;

public final class IFreeDataServiceCallback_onShowFreeDataGuide_EventArgs {
    private final int mType;
    private final boolean mTipsWithAd;
    private final CharSequence mMessage;
    private final CharSequence mOkLabel;
    private final CharSequence mCancelLabel;

    public IFreeDataServiceCallback_onShowFreeDataGuide_EventArgs(int type, boolean tipsWithAd, CharSequence message, CharSequence okLabel, CharSequence cancelLabel) {
        mType = type;
        mTipsWithAd = tipsWithAd;
        mMessage = message;
        mOkLabel = okLabel;
        mCancelLabel = cancelLabel;
    }

    public int getType() {
        return mType;
    }

    public boolean getTipsWithAd() {
        return mTipsWithAd;
    }

    public CharSequence getMessage() {
        return mMessage;
    }

    public CharSequence getOkLabel() {
        return mOkLabel;
    }

    public CharSequence getCancelLabel() {
        return mCancelLabel;
    }
}
