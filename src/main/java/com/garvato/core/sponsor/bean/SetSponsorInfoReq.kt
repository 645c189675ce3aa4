package com.garvato.core.sponsor.bean

import com.yy.mobile.yyprotocol.core.Uint32

/**
 * Fields use Uint32 rather than Int, and all default to zero, so an unset field reads as 0.
 */
class SetSponsorInfoReq{
        var fieldType:Uint32 = Uint32(0) //	赞助投资类型	2	礼物 5	弹幕
        var investorId:Uint32 = Uint32(0) //	投资种类：礼物 id/弹幕价格
        var seatType:Uint32 = Uint32(0) //	槽位（包括沙发和普通槽位），0 代表沙发槽位，1~12 代表普通槽
        var num:Uint32 = Uint32(0) //	已有数量
        var showNum:Uint32 = Uint32(0) //	展示数量，num与showNum的关系：num + 基数 = showNum
        var status:Uint32 = Uint32(0) //	状态：0 为空闲状态，1 为填充状态
        var autoOpen:Uint32 = Uint32(0) //	是否每次都自动参与：0 代表不要弹出弹框自动增加数量；1 代表始终自动参与
        var giftId:Uint32 = Uint32(0) //	礼物 id：如果是活动礼物可以自定义礼物 id
    /**
     * Each request gets its own empty map; being a read-only Map, it is replaced rather than
     * edited.
     */
    var extendInfo:Map<String, String> = HashMap()
    fun printLog():String{
        return  "\n fieldType:$fieldType, investorId:$investorId, seatType:$seatType\n num:$num, showNum:$showNum, status:$status\n autoOpen:$autoOpen, giftId:$giftId, extendInfo:$extendInfo\n"
    }
}
