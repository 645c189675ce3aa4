/*
 * Contract for a holder that builds the viewing room, stacks optional DLViewingRoom capability
 * layers onto it, and publishes the current outermost room through a BehaviorSubject. Subscribers
 * get the latest room at once and then every later replacement caused by adding or removing a
 * layer.
 */
package com.duowan.mobile.basemedia.api.template;

import com.duowan.mobile.basemedia.watchlive.activity.DLViewingRoom;
import com.duowan.mobile.basemedia.watchlive.activity.IViewingRoom;
import com.duowan.mobile.basemedia.watchlive.activity.ViewingRoomProcessor;
import com.duowan.mobile.basemedia.watchlive.template.IChannelBaseParam;
import com.duowan.mobile.basemedia.watchlive.template.IViewScene;

import io.reactivex.subjects.BehaviorSubject;

public interface ViewingRoomApi<Param extends IChannelBaseParam> {
    /**
     * 创建观看房间对象，整个房间对象在底层不会为null.
     * 后续的vr均发送给下游
     * @return vr.
     */
    BehaviorSubject<IViewingRoom<Param>> createViewingRoom(IViewingRoom<Param> baseViewingRoom);

    /**
     * 让直播间拥有某种能力
     * @param dlRoomClz 能力接口
     */
    void upgradeRoomClz(Class<? extends DLViewingRoom> dlRoomClz);

    /**
     * 让直播间拥有删除某种直播能力
     * @param dlRoomClz 能力接口
     */
    void downgradeRoomClz(Class<? extends DLViewingRoom> dlRoomClz);

    /**
     * 销毁房间对象
     */
    void destroyViewingRoom();


    /**
     * 获取当前场景状态
     */
    IViewScene<Param> getCurrentScene();

    class Factory {

        /**
         * Returns the ViewingRoomProcessor singleton through a raw-typed reference.
         */
        public static ViewingRoomApi get() {
            return ViewingRoomProcessor.getInstance();
        }
    }
}
