/*
 * Entry for the guard medal: it is always usable and never a tail, returns the guardCode
 * placeholder as its note, keeps its parser type in the inherited field, and carries two public
 * ints, suType and gdType.
 */
package com.garvato.core.medal;

import com.yy.mobile.util.DontProguardClass;

/**
 * 守护实体
 *
 */
@DontProguardClass
public class MedalGuardEntry extends MedalBaseEntry{

    public int suType;
    public int gdType;

    @Override
    public int getParserType() {
        return parserType;
    }

    @Override
    public void setParserType(int parserType) {
        this.parserType = parserType;
    }

    @Override
    public String getNote() {
        return MedalConfig.guardCode;
    }

    @Override
    public boolean canUse() {
        return true;
    }

    @Override
    public boolean isTail() {
        return false;
    }
}
