/*
 * Records keyboard visibility and an int keyboard height, both final; the one-argument constructor
 * delegates to the two-argument one.
 */
package com.duowan.mobile.livebasebiz.events;

/**
 * ITransChannelLianMaiClient
 *
 */
public final class ITransChannelLianMaiClient_onSoftKeyboardVisible_EventArgs {
	private final boolean mIsVisible;
	private final int mKeyboardHeight;

	/* constructor */
	public ITransChannelLianMaiClient_onSoftKeyboardVisible_EventArgs(boolean isVisible) {
		// Delegates with a height of 0, so new(true) yields getIsVisible true and
		// getKeyboardHeight 0, just as passing 0 explicitly would.
		this(isVisible, 0);
	}

	public ITransChannelLianMaiClient_onSoftKeyboardVisible_EventArgs(boolean isVisible, int keyboardHeight) {
		mIsVisible = isVisible;
		mKeyboardHeight = keyboardHeight;
	}

	/* getter method */
	public boolean getIsVisible() {
		return mIsVisible;
	}

	public int getKeyboardHeight() {
		return mKeyboardHeight;
	}

}
