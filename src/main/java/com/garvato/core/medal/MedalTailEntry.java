/*
 * Tail entry that combines the id of the user's top medal-wall medal with an optional activity
 * medal; it is the only entry in this set whose isTail returns true.
 */
package com.garvato.core.medal;

import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.StringUtils;

/**
 * 勋章墙优先级最高的勋章 + 活动勋章
 */
@DontProguardClass
public class MedalTailEntry extends MedalBaseEntry{
    /**
     * 勋章墙中优先级最高的勋章id
     */
    private int userMedalWallMaxPriorityId;

    /**
     * 活动勋章
     */
    private ActMedalInfo actMedalInfo;

    public MedalTailEntry(int userMedalWallMaxPriorityId, ActMedalInfo actMedalInfo) {
        this.userMedalWallMaxPriorityId = userMedalWallMaxPriorityId;
        this.actMedalInfo = actMedalInfo;
    }

    @Override
    public int getParserType() {
        return parserType;
    }

    @Override
    public void setParserType(int parserType) {
        this.parserType = parserType;
    }

    @Override
    public boolean canUse() {
        // The entry is usable when either part has something to show, e.g. id 0 with activity
        // medal URL "x.png" is usable, while id 0 with a null medal or an empty URL is not.
        return userMedalWallMaxPriorityId > 0
                || (actMedalInfo != null && !StringUtils.isNullOrEmpty(actMedalInfo.url));
    }

    @Override
    public boolean isTail() {
        return true;
    }

    public int getUserMedalWallMaxPriorityId() {
        return userMedalWallMaxPriorityId;
    }

    public ActMedalInfo getActMedalInfo() {
        return actMedalInfo;
    }

    @Override
    public void setNote(String note) {
        // The note is also copied into the activity medal's indexKey, so that getMedalMessage
        // searches the text for this same placeholder; with no activity medal, only the inherited
        // note is set.
        super.setNote(note);
        if (actMedalInfo != null) {
            actMedalInfo.indexKey = note;
        }
    }


}
