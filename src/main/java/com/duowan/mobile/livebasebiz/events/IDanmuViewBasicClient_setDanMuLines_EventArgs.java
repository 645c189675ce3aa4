/*
 * Event with a line count, an optional margin Rect and a change-height flag, all public final.
 */
package com.duowan.mobile.livebasebiz.events;

import android.graphics.Rect;

import androidx.annotation.Nullable;

public final class IDanmuViewBasicClient_setDanMuLines_EventArgs  {
    public final int mLines;
    /**
     * May be null, so receivers must check it before reading its edges.
     */
    @Nullable
    public final Rect mMargin;
    public final boolean mChangeHeight;

    public IDanmuViewBasicClient_setDanMuLines_EventArgs(final int lines, @Nullable final Rect margin, final boolean changeHeight) {
        this.mLines = lines;
        this.mMargin = margin;
        this.mChangeHeight = changeHeight;
    }

}
