// Stand-in for the host's web popup: a dialog that shows one web page at the size and place it is given.
package com.yy.mobile.ui.utils;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;

/**
 * Built with the setters, then shown; show adds it at once, so isAdded is true on return.
 */
public class CommonWebPopupComponent extends DialogFragment {

    private String mUrl;
    private int mWidth = ViewGroup.LayoutParams.MATCH_PARENT;
    private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean mTransparent;
    private boolean mCanceledOnTouchOutside = true;
    private int mGravity;

    public CommonWebPopupComponent setUrl(String url) {
        mUrl = url;
        return this;
    }

    public String getUrl() {
        return mUrl;
    }

    public CommonWebPopupComponent setWidth(int width) {
        mWidth = width;
        return this;
    }

    public CommonWebPopupComponent setHeight(int height) {
        mHeight = height;
        return this;
    }

    public CommonWebPopupComponent setBackground(boolean background) {
        return this;
    }

    public CommonWebPopupComponent setBackgroundTransparent(boolean transparent) {
        mTransparent = transparent;
        return this;
    }

    public CommonWebPopupComponent setCanceledOnTouchOutside(boolean cancel) {
        mCanceledOnTouchOutside = cancel;
        return this;
    }

    public CommonWebPopupComponent showAnim(boolean anim) {
        return this;
    }

    public CommonWebPopupComponent setGravity(int gravity) {
        mGravity = gravity;
        return this;
    }

    public CommonWebPopupComponent setWebViewEventListener(Object listener) {
        return this;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        manager.beginTransaction().add(this, tag).commitNowAllowingStateLoss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
        if (mTransparent && dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = new WebView(inflater.getContext());
        if (mUrl != null) {
            webView.loadUrl(mUrl);
        }
        return webView;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(mWidth, mHeight);
            if (mGravity != 0) {
                getDialog().getWindow().setGravity(mGravity);
            }
        }
    }
}
