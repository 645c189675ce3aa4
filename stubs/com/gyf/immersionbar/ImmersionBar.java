// Stand-in for the support-library build of the ImmersionBar library: status bar over a fragment's content.
package com.gyf.immersionbar;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.Window;

import com.yy.mobile.util.ScreenUtil;

/**
 * {@code init()} pads the title bar view by the status bar's height and, with the keyboard enabled,
 * sets the window's soft-input mode.
 */
public class ImmersionBar {

    private final Fragment mFragment;
    private int mTitleBarId;
    private boolean mKeyboardEnable;
    private int mKeyboardMode;

    private ImmersionBar(Fragment fragment) {
        mFragment = fragment;
    }

    public static ImmersionBar with(Fragment fragment) {
        return new ImmersionBar(fragment);
    }

    public ImmersionBar titleBar(int viewId) {
        mTitleBarId = viewId;
        return this;
    }

    public ImmersionBar keyboardEnable(boolean enable, int keyboardMode) {
        mKeyboardEnable = enable;
        mKeyboardMode = keyboardMode;
        return this;
    }

    public void init() {
        View root = mFragment.getView();
        View titleBar = root == null || mTitleBarId == 0 ? null : root.findViewById(mTitleBarId);
        if (titleBar != null) {
            titleBar.setPadding(titleBar.getPaddingLeft(), titleBar.getPaddingTop() + ScreenUtil.getStatusBarHeight(),
                    titleBar.getPaddingRight(), titleBar.getPaddingBottom());
        }
        if (mKeyboardEnable && mFragment.getActivity() != null) {
            Window window = mFragment.getActivity().getWindow();
            window.setSoftInputMode(mKeyboardMode);
        }
    }
}
