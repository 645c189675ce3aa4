/*
 * Sends fans-club requests through the ent core and answers them on the RxBus. Each request takes
 * the first response, moves to the main thread and posts an event. queryPage fetches and parses
 * the club page for both onMobUserFanclubPageReq, which posts a FansClubPageEvent, and
 * onFansClubOpenDialogEvent, which opens a member or join sheet. The init block subscribes to
 * open-dialog requests, so they are handled as soon as an instance exists.
 */
package com.teldafen.mobile.meipai.fansclub.core

import android.support.v4.app.FragmentActivity
import com.garvato.core.ICoreManagerBase
import com.teldafen.mobile.meipai.fansclub.audience.AudienceFansClubDialog
import com.teldafen.mobile.meipai.fansclub.audience.NoneOpenedDialog
import com.teldafen.mobile.meipai.fansclub.bean.FansClubBean
import com.teldafen.mobile.meipai.fansclub.event.FansClubOpenDialogEvent
import com.teldafen.mobile.meipai.fansclub.event.FansClubPageEvent
import com.teldafen.mobile.meipai.fansclub.event.FansClubUserOpenEvent
import com.teldafen.mobile.meipai.fansclub.event.FansClubUserOptMedalEvent
import com.yy.android.sniper.annotation.sneak.DartsRegister
import com.yy.lianyun.meipai.fansclub.domain.pb.nano.MeipaiFansclub
import com.yy.mobile.RxBus
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.ui.activity.GlobalActivityManager
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.json.JsonParser
import com.yy.mobile.util.log.MLog
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Asks the fans-club service for the viewer's club page, joins, renews and wears the medal, and
 * opens the fans-club sheet that a FansClubOpenDialogEvent asks for: the member sheet when the
 * viewer has opened the club, the join sheet otherwise.
 */
@DartsRegister(dependent = IMPFansclubCore::class, lazyLoad = false)
class MPFansclubCoreImpl : IMPFansclubCore {

    private companion object {
        const val TAG = "MPFansclubCoreImpl"
    }

    init {
        RxBus.getDefault().register(FansClubOpenDialogEvent::class.java, true)
            .subscribe({ onFansClubOpenDialogEvent(it) }, RxUtils.errorConsumer(TAG))
    }

    private fun queryPage(uid: Long, anchorUid: Long): Flowable<FansClubBean> {
        val req = MeipaiFansclub.FanclubPageReq()
        req.uid = uid
        req.anchorUid = anchorUid
        // take(1) ends the stream after the first response. A non-zero result is filtered out, so
        // the Flowable then completes with no item, and its subscriber gets neither a bean nor an
        // error.
        return ICoreManagerBase.getEntCore().sendAsFlowable(MeipaiFansclub.FanclubPageResp::class.java, req).take(1)
            .filter { it.result == 0 }
            .map { JsonParser.parseJsonObject(it.data, FansClubBean::class.java) }
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun onMobUserFanclubPageReq(uid: Long, anchorUid: Long) {
        // The anchor uid travels with the page in the event. A failed result posts nothing.
        queryPage(uid, anchorUid).subscribe({ RxBus.getDefault().post(FansClubPageEvent(anchorUid, it)) },
            RxUtils.errorConsumer(TAG))
    }

    override fun onOpenUpFanClubReq(anchorUid: Long, type: Int, opt: Int) {
        val req = MeipaiFansclub.OpenUpFanClubReq()
        req.anchorUid = anchorUid
        req.type = type
        req.opt = opt
        // Unlike queryPage, this posts any response it gets, non-zero results included, along with
        // the server's status, opt and message.
        ICoreManagerBase.getEntCore().sendAsFlowable(MeipaiFansclub.OpenUpFanClubResp::class.java, req).take(1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                MLog.info(TAG, "onOpenUpFanClubReq opt=$opt result=${it.result} status=${it.status}")
                RxBus.getDefault().post(FansClubUserOpenEvent(it.result, it.status, it.opt, it.msg))
            }, RxUtils.errorConsumer(TAG))
    }

    override fun onOptMedalReq(anchorUid: Long, opt: Int) {
        val req = MeipaiFansclub.OptMedalReq()
        req.anchorUid = anchorUid
        req.opt = opt
        // The medal answer is posted whatever its result. FansClubMedalsManagerView shows a toast
        // for a non-zero one.
        ICoreManagerBase.getEntCore().sendAsFlowable(MeipaiFansclub.OptMedalResp::class.java, req).take(1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ RxBus.getDefault().post(FansClubUserOptMedalEvent(it.result, it.opt)) },
                RxUtils.errorConsumer(TAG))
    }

    /** A sheet already on screen refreshes itself on the same event, so none is opened over it. */
    private fun onFansClubOpenDialogEvent(event: FansClubOpenDialogEvent) {
        // The request is ignored when isOpen is false, or when either sheet's isShow flag is set.
        if (!event.isOpen || AudienceFansClubDialog.isShow || NoneOpenedDialog.isShow) return
        val params = event.params
        // A missing or non-Long anchor id falls back to the channel's current top mic uid. The
        // name and avatar fall back to empty strings, and the tab falls back to 0.
        val anchorUid = params["param_anchor_id"] as? Long ?: ICoreManagerBase.getChannelLinkCore().currentTopMicId
        val name = params["param_anchor_name"] as? String ?: ""
        val avatar = params["param_anchor_avatar"] as? String ?: ""
        val tab = params["param_tab"] as? Int ?: 0
        // The page is requested with the logged-in uid, so bean.opened tells whether this viewer
        // has joined.
        queryPage(LoginUtil.getUid(), anchorUid).subscribe({ bean ->
            val activity = GlobalActivityManager.INSTANCE.currentActivity as? FragmentActivity ?: return@subscribe
            // If opened is true, AudienceFansClubDialog is shown; if false, NoneOpenedDialog is
            // shown. Both get the same uid, name, avatar, an empty string and tab.
            if (bean.opened) {
                AudienceFansClubDialog.newInstance(anchorUid, name, avatar, "", tab)
                    .show(activity.supportFragmentManager, AudienceFansClubDialog.TAG)
            } else {
                NoneOpenedDialog.newInstance(anchorUid, name, avatar, "", tab)
                    .show(activity.supportFragmentManager, NoneOpenedDialog.TAG)
            }
        }, RxUtils.errorConsumer(TAG))
    }
}
