/*
 * Declares a reporting contract with no behaviour of its own. It holds a vid (read back
 * asynchronously as an RxJava Single), a message type, a subscribe type and a fast-key message. It
 * also declares calls for subscribe, gift, channel-entry, flow, stay-flow and heartbeat events.
 */
package com.duowan.mobile.basemedia.api.statistic.audiencevideo

import io.reactivex.Single

public interface IUnionReportCore {
    public fun getVid(): Single<String>

    public fun setVid(data:String)

    public fun sendMsg()

    public fun setSendMsg(fastkeyMsg:String)

    public fun getSubscribeType(): SubscribeType

    public fun setSubscribeType(data:SubscribeType)

    public fun subscribe(anchorUid:Long)

    public fun sendGift(giftType:Int,giftId:Int,price:String,giftNum:Int,giftName:String)

    public fun getMsgType(): MsgType

    public fun setMsgType(data:MsgType)

    public fun enterChannel()

    public fun beginFlow()

    public fun beginStayFlow()

    public fun endFlow()

    public fun endStayFlow()

    public fun doHeatBeatFlow()
}
