package com.garvato.core.sponsor

import com.garvato.core.IBaseCore
import com.garvato.core.sponsor.bean.AddSponsorRsp
import com.garvato.core.sponsor.bean.CancelSponsorRsp
import com.garvato.core.sponsor.bean.QuerySponsorInfoRsp
import com.garvato.core.sponsor.bean.SetSponsorAutoPlayRsp
import com.garvato.core.sponsor.bean.SetSponsorInfoReq
import com.garvato.core.sponsor.bean.SetSponsorInfoRsp

import io.reactivex.Flowable

/**
 * 助力山脚
 */

public interface ISponsorCore : IBaseCore {

    /**
     * 助力山脚上麦请求
     * @param uid 目标用户uid
     */
    fun addSponsorReq(uid: Long): Flowable<AddSponsorRsp>

    /**
     * 拉取助力山脚状态
     */
    fun querySponsorInfoReq(): Flowable<QuerySponsorInfoRsp>

    /**
     * 设置助力山脚信息,上麦 下麦 切歌 切换播放状态
     * @param req 助力山脚请求信息
     */
    fun setSponsorInfoReq(req: SetSponsorInfoReq): Flowable<SetSponsorInfoRsp>


    /**
     * 停止播放，播放状态变为暂停，用户先下麦
     */
    fun cancelSponsorPlay(): Flowable<CancelSponsorRsp>

    /**
     * 设置自动播放
     * @param autoPlay 是否自动播放
     */
    fun setAutoPlayReq(autoPlay : Boolean): Flowable<SetSponsorAutoPlayRsp>


}
