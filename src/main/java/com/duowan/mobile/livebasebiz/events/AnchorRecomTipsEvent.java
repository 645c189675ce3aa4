/*
 * Holds a tip's settings: text and its color, an icon, background colors, transRate, an image,
 * tipsSecond, and a description with its type, height and width. The constructor stores all twelve
 * arguments in final fields, and the getters return them as they are, with no defaults or checks.
 */
package com.duowan.mobile.livebasebiz.events;

public class AnchorRecomTipsEvent {

    private final int code;
    private final String content;
    private final String contentColor;
    private final String icon;
    /**
     * The array reference is stored as passed. Later writes by the caller to its elements show
     * through getBgColor, and a receiver's writes reach every other holder of that array.
     */
    private final String[] bgColor;
    private final int transRate;
    private final String tipsImg;
    private final int tipsSecond;

    private final String description;
    private final int type;
    private final int descHeight;
    private final int descWidth;

    /**
     * The last two parameters are descHeight and then descWidth, height before width; both are
     * ints, so swapping them compiles silently.
     */
    public AnchorRecomTipsEvent(int code, String content, String contentColor, String icon, String[] bgColor,
            int transRate, String tipsImg, int tipsSecond, String description, int type, int descHeight, int descWidth) {
        this.code = code;
        this.content = content;
        this.contentColor = contentColor;
        this.icon = icon;
        this.bgColor = bgColor;
        this.transRate = transRate;
        this.tipsImg = tipsImg;
        this.tipsSecond = tipsSecond;

        this.description = description;
        this.type = type;
        this.descHeight = descHeight;
        this.descWidth = descWidth;
    }

    public int getCode() {
        return code;
    }

    public String getContent() {
        return content;
    }

    public String getContentColor() {
        return contentColor;
    }

    public String getIcon() {
        return icon;
    }

    /**
     * Returns the stored array itself, not a copy.
     */
    public String[] getBgColor() {
        return bgColor;
    }

    public int getTransRate() {
        return transRate;
    }

    public String getTipsImg() {
        return tipsImg;
    }

    public int getTipsSecond() {
        return tipsSecond;
    }

    public String getDescription() {
        return description;
    }

    public int getType() {
        return type;
    }

    public int getDescHeight() {
        return descHeight;
    }

    public int getDescWidth() {
        return descWidth;
    }
}
