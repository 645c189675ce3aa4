package com.garvato.core.async

/**
 *@descripe 异步多线程加载直播星球(先加载顶踩后加载直播间)
 */
interface IAsyncContentLiveCore {

    /**
     *是否命中此次ab 测试
     * @return Boolean 是否命中ab 测试
     */
    fun isHitAsyncABTest() : Boolean
}
