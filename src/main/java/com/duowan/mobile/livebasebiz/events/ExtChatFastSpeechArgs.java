/*
 * Holder with one public list of Label; with no constructor, the list starts as null.
 */
package com.duowan.mobile.livebasebiz.events;

import com.yy.mobile.ui.widget.labelView.Label;

import java.util.List;

public class ExtChatFastSpeechArgs {

    public List<Label> externalChatLabels;

}
