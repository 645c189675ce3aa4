package com.garvato.core.channel

/**
 * Each show flag comes from the http/updateliveconfig result; true shows that message type, false
 * hides it.
 */
interface IPublicChatConfig {

    /**
     * http/updateliveconfig 返回结果是否要展示"欢迎"这类消息。
     * true: 展示
     * false: 不展示
     */
    fun isShowEnterMsg(): Boolean


    /**
     * http/updateliveconfig 返回结果是否要展示"分享成功"这类消息。
     * true: 展示
     * false: 不展示
     */
    fun isShowShareMsg(): Boolean


    /**
     * http/updateliveconfig 返回结果是否要展示
     * true: 展示
     * false: 不展示
     */
    fun isShowFollowMsg(): Boolean

    /**
     * 移动直播渠道，是否强制登陆
     */
    fun loginMobileLive(): Boolean
}
