package com.garvato.core.medal;

/**
 * 勋章实体基类
 *
 * The note is the placeholder that ChannelMessage.getFormatNick puts into the nick; canUse says
 * whether the entry is shown at all and isTail whether it goes after the nickname.
 */
public abstract class MedalBaseEntry {

    protected int parserType;

    private String note = "";

    public abstract int getParserType();

    public abstract void setParserType(int parserType);

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public abstract boolean canUse();

    public abstract boolean isTail();
}
