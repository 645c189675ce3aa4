/*
 * Declares the operations for creating a viewing room, switching a room class between Activity
 * form and Room form, and reading the current scene. Callers get the implementation through
 * Factory.get, which hands back the ViewingRoomProcessor singleton.
 */
package com.duowan.mobile.basemedia.api.template;

import com.duowan.mobile.basemedia.watchlive.activity.DLViewingRoom;
import com.duowan.mobile.basemedia.watchlive.activity.IViewingRoom;
import com.duowan.mobile.basemedia.watchlive.activity.ViewingRoomProcessor;
import com.duowan.mobile.basemedia.watchlive.template.IViewScene;

import io.reactivex.subjects.BehaviorSubject;

public interface ViewingRoomApi {

    /**
     * 创建观看页面
     */
    BehaviorSubject<IViewingRoom> createViewingRoom(IViewingRoom room);

    /**
     * 升级Activity, 从Activity升级到Room
     */
    void upgradeRoomClz(Class<? extends DLViewingRoom> roomClz);

    /**
     * 降级Room, 从Room降级到Activity
     */
    void downgradeRoomClz(Class<? extends DLViewingRoom> roomClz);

    /**
     * 获取当前Scene
     */
    IViewScene getCurrentScene();

    class Factory {

        /**
         * Returns whatever ViewingRoomProcessor.getInstance yields, so every caller of this
         * factory shares that one processor.
         */
        public static ViewingRoomApi get() {
            return ViewingRoomProcessor.getInstance();
        }
    }
}
