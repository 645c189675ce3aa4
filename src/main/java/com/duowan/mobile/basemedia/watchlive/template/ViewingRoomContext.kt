package com.duowan.mobile.basemedia.watchlive.template

/**
 * 用于 [ViewingRoomApi] 使用的上下文代理类，提供 Activity 的 Context 接口给 Processor 扩展使用。
 */
interface ViewingRoomContext {

    /**
     * 该代理类代理的 [ViewingRoomApi] TAG。
     */
    val TAG: String

    /**
     * 获取当前主播场景。
     */
    var currentScene: IViewScene<IChannelBaseParam>?

    /**
     * 将指定场景展示到根节点。
     */
    fun applySceneToRoot(scene: IViewScene<IChannelBaseParam>)
}
