/*
 * Entry for the "big consumer" medal: it always reports itself usable and never a tail, returns
 * the bigConsumerCode placeholder as its note, and carries the medal image URL through a getter
 * and setter.
 */
package com.garvato.core.medal;

import com.yy.mobile.util.DontProguardClass;

/**
 * “超级消费者”勋章
 *
 */
@DontProguardClass
public class BigConsumerMedalEntry extends MedalBaseEntry{

    /**
     * 超级消费者勋章图片地址
     */
    private String medalUrl;


    public String getMedalUrl() {
        return medalUrl;
    }

    public void setMedalUrl(String medalUrl) {
        this.medalUrl = medalUrl;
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
    public String getNote() {
        return MedalConfig.bigConsumerCode;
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
