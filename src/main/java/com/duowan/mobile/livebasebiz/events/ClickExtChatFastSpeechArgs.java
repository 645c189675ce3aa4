/*
 * Event wrapping one Label in a public, mutable field set by the constructor.
 */
package com.duowan.mobile.livebasebiz.events;

import com.yy.mobile.ui.widget.labelView.Label;

public class ClickExtChatFastSpeechArgs {
    public Label mLabel;

    public ClickExtChatFastSpeechArgs(Label label) {
        mLabel = label;
    }
}
