/*
 * Entry for the true love group and rich group medals, which also carries the new-equipment
 * fields; all of its fields are public and set directly. It returns the trueloveCode placeholder
 * as its note and is never a tail. Usability is decided by three alternative combinations of
 * fields, and neither isCBA nor isTrueLoveLv is checked.
 */
package com.garvato.core.medal;

import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.StringUtils;

/**
 * 真爱团占位符等级实体
 *
 */
@DontProguardClass
public class MedalTrueLoveEntry extends MedalBaseEntry{

    /**
     * 富贵团名
     */
    public String richGroupName = "";
    /**
     * 富贵团层级
     */
    public int richGroupLevel=0;
    /**
     * 真爱团等级
     */
    public int  trueLoveLevel=0;
    /**
     * 富贵团周排名
     */
    public int richGroupWeekRank;
    /**
     * 勋章名称
     */
    public String treasureGroupMedalName = "";
    /**
     * 勋章类型(大小勋章)
     */
    public String treasureGroupMedalType = "";
    /*******************************************************************************************
     *******************************************下面的字段都是新装备的*************************************
     *******************************************************************************************/
    /**
     * 新装备的人气等级
     */
    public String treasureFansLevelV2= "";
    /**
     * 新装备背景Url手机专用
     */
    public String treasureBgUrlV2MO = "";
    /**
     * 新装备背景Urlpc版专用
     */
    public String treasureBgUrlV2PC = "";
    /**
     * 新装备的大主播uid
     */
    public String treasureAnchorUidV2 = "" ;
    /**
     *  新装备的装备等级
     */
    public String treasureGroupLevelV2= "";
    /*******************************************************************************************
     ********************************************以上是新装备的*******************************************
     *******************************************************************************************/
    /**
     * 是否是富贵团定制
     */
    public boolean isCBA;
    /**
     * 是否有真爱团勋章
     */
    public boolean isTrueLoveLv = false;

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
       // Because && binds tighter than ||, there are three alternatives: the old true love group
       // (medal name set and level above 0), the old rich group (name set and level 0 or more), or
       // the new equipment (level string and medal name both set). For example, richGroupName "A"
       // with the default richGroupLevel 0 is usable, while a medal name with trueLoveLevel 0 and
       // an empty treasureGroupLevelV2 is not.
       return !StringUtils.isEmpty(treasureGroupMedalName) && trueLoveLevel>0 // 老账号真爱团
                || !StringUtils.isEmpty(richGroupName) && richGroupLevel>=0 // 老账号富贵
                || !StringUtils.isEmpty(treasureGroupLevelV2) && !StringUtils.isEmpty(treasureGroupMedalName) ; // 新装备需要treasureGroupLevelV2和treasureGroupMedalName
    }


    @Override
    public String getNote() {
        return MedalConfig.trueloveCode;
    }

    @Override
    public boolean isTail() {
        return false;
    }

}
