/*
 * Replaces a text span with that text drawn in black at 11sp inside a rounded rectangle of the
 * given colour and corner radius. getSize reserves the text width plus 20dp. draw fills the
 * rectangle over the full line height with a 4dp left margin and 8dp padding on each side, then
 * centres the text vertically.
 */
package com.garvato.core.channel;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.ColorInt;
import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yy.mobile.util.ScreenUtil;

public class RoundBackgroundSpannable extends ReplacementSpan {
    private int mBackgroundColor;
    private int mBackgroundRadius;

    public RoundBackgroundSpannable(@ColorInt int backgroundColor, @Dimension int backgroundRadius) {
        mBackgroundColor = backgroundColor;
        mBackgroundRadius = backgroundRadius;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        // The 20dp equals the 4dp margin plus 8dp padding on each side used in draw.
        return (int) paint.measureText(text, start, end) + ScreenUtil.getInstance().dip2px(20);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        // Despite its name, this holds the paint colour, which is restored at the end so later
        // text keeps its colour.
        int prveoiusTextSize = paint.getColor();
        paint.setColor(mBackgroundColor);
        float textSize = 11;
        paint.setTextSize(ScreenUtil.getInstance().sp2px(textSize));

        int paddingStart = ScreenUtil.getInstance().dip2px(8);
        int marginStart = ScreenUtil.getInstance().dip2px(4);

        // For text 50px wide at x=0 with dp equal to px, the rectangle runs from 4 to 74
        // horizontally and spans top to bottom.
        RectF rectF = new RectF(x + marginStart, top, x + (int) paint.measureText(text, start, end) + 2 * paddingStart + marginStart, bottom);
        canvas.drawRoundRect(rectF, mBackgroundRadius, mBackgroundRadius, paint);
        paint.setColor(Color.BLACK);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float top1 = fontMetrics.top;
        float bottom1 = fontMetrics.bottom;
        // This centres the glyph box on the rectangle. With top=-30 and bottom=8, the baseline is
        // centerY+15-4, which is centerY+11.
        float baseLineY = rectF.centerY() - top1 / 2 - bottom1 / 2;
        // The text starts 12dp past x, after the margin and left padding.
        canvas.drawText(text, start, end, x + paddingStart + marginStart, baseLineY, paint);
        paint.setColor(prveoiusTextSize);
    }
}
