/*
 * Declares the live info page operations reached through LiveInfoUiApiHolder: reading first-mic
 * follow state, swapping page content, and setting the follow listener.
 */
package com.yy.mobile.ui.liveinfo

import android.view.View

import io.reactivex.subjects.BehaviorSubject

/**
 * 对外暴露的接口，用来处理信息页的一系列逻辑。
 * @see LiveInfoUiApiHolder
 */
interface LiveInfoApi{

    /**
     * As a BehaviorSubject, it hands each new subscriber the latest follow state first.
     */
    val hasFollowedFirstMicSubject: BehaviorSubject<Boolean>

    fun hasFollowedFirstMic():Boolean

    /**
     * 把信息页的内容整个替换成 view 的内容。
     */
    fun replaceLiveInfoUi(view: View)

    /**
     * 恢复信息页原来的内容(清空所有子View，并重新inflate信息页内容。)
     */
    fun restoreLiveInfoUi()

    /**
     * 重置点击关注图标的监听
     */
    fun setClickFollowListener(listener: ClickFollowListener?)
}
