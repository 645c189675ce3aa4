package com.duowan.mobile.basemedia.watchlive.template

import com.teldafen.mobile.spdt.annotation.SpdtExpect

import io.reactivex.Flowable

/**
 * Determines the locating policy of the [IViewScene].
 */
@SpdtExpect
interface FindSceneStrategy {

    /**
     * As an extension on ViewingRoomContext, an implementation can read currentScene and call
     * applySceneToRoot.
     */
    fun ViewingRoomContext.findScene(param: IChannelBaseParam): Flowable<IViewScene<IChannelBaseParam>>
}
