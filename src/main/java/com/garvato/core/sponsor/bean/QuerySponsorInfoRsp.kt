package com.garvato.core.sponsor.bean

import com.yy.mobile.yyprotocol.core.Uint32
import java.util.Vector

/**
 * 获取赞助信息【上行】【应答】
 */
class QuerySponsorInfoRsp(val result:Int,//	0	成功	【八组】 -200	填充失败 200	数量不足 -300	消耗报备失败 301	槽已经填满 -400	参与报备失败 401	参与已被锁定 -500	退款报备失败 501	退款已被锁定 -600	弹幕和普通礼物撞了 601	弹幕金额太小 -700	增加赞助用户列表失败 -900	返回的值对不上	//-100 300	投资 id 不存在
                                               val extendInfo:Map<String, String>){
    /**
     * Every field below is mutable and starts at 0 or empty text; only result and extendInfo are
     * set by the constructor.
     */
    var topCid:Int = 0 //	主播频道所在顶级频道 Id
    var subCid:Int = 0 //	主播频道所在子频道 Id
    var  aUid:Int = 0 //	主播的用户id
    var  fieldType:Int = 0 //	赞助投资类型	2	礼物 5	弹幕
    var   investorId:Int = 0 //	投资种类：礼物 id/弹幕价格
    var   investorName:String = "" //	投资种类名：xx 弹幕、16000 壕华猫背包备份赞助
    var   seatType:Int = 0 //	槽位（包括沙发和普通槽位），0 代表沙发槽位，1~12 代表普通槽
    var   num:Int = 0 //	已有数量
    var   showNum:Int = 0 //	展示数量，num与showNum的关系：num + 基数 = showNum
    var  status:Int = 0 //	状态：0 为空闲状态，1 为填充状态
    var   autoOpen:Int = 0 //	是否每次都自动参与：0 代表不要弹出弹框自动增加数量；1 代表始终自动参与
    var   giftId:Int = 0 //	礼物 id：如果是活动礼物可以自定义礼物 id
    var   giftUrl:String = "" //	参与表情 url，做图片上的表情
    var   giftName:String = "" //	槽位名称（以参与的礼物名为准）
    /**
     * Starts empty, with Uint32 keys unlike the Int fields here.
     */
    var   investorTitle:Vector<Map<Uint32, String>> = Vector() //	赞助单号 id

    /**
     * Builds log text only, one line per group of fields; the map and vector appear through their
     * toString.
     */
    fun printLog():String{
        return  "\n result:$result, extendInfo:$extendInfo, topCid:$topCid\n subCid:$subCid, aUid:$aUid, fieldType:$fieldType\n investorId:$investorId, investorName:$investorName, seatType:$seatType\n num:$num, showNum:$showNum, status:$status\n autoOpen:$autoOpen, giftId:$giftId, giftUrl:$giftUrl\n giftName:$giftName, investorTitle:$investorTitle\n"
    }

}
