package com.garvato.core.sponsor.bean

/**
 * 赞助信息【下行】【广播】
 */
class SponsorInfoUnicast{
    /**
     * Fields default to 0 or empty text rather than null.
     */
    var  topCid:Int = 0 //	主播频道所在顶级频道 Id
    var subCid:Int = 0 //	主播频道所在子频道 Id
    var  aUid:Int = 0 //	主播的用户id
    var  aLogo:String = "" //	主播头像
    var  aNick:String = "" //	主播昵称
    var  uid:Int = 0 //	操作用户 uid
    var  logo:String = "" //	操作用户头像
    var  nick:String = "" //	操作用户昵称
    var investorId:Int = 0 //	投资种类
    var investorName:String = "" //	投资种类名：xx 弹幕、16000 壕华猫背包备份赞助
    var svgaUrl:String = "" //	动画 url，包括 SVG和帧动画，具体由前台与UI决定
    var pcSvgaUrl:String = "" //	pc端动画url

     /**
      * Each instance gets its own empty map.
      */
     var extendInfo:Map<String, String> = HashMap()}
