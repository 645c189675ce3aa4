/*
 * Shows an audience member's airborne-team tab: once the view exists it requests the page data,
 * and on success it fills a child member-list fragment, the petal-collection section and the card
 * for the previous day's team. The task state and gift id from the response are kept in fields,
 * and the collect button's click handler reads them later to pick which dialog event to post or
 * whether to send the gift. A countdown timer rewrites the collect tip every second. The timer
 * starts either from the response or from a NextAirBorneComeEvent delivered through the event
 * binder. Events are bound in onCreate, and onDestroy unbinds them, disposes pending requests and
 * cancels the timer.
 */
package com.teldafen.mobile.meipai.fansclub.audience

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.teldafen.mobile.meipai.R
import com.teldafen.mobile.meipai.airborne.bean.AirBorneMemberInfo
import com.teldafen.mobile.meipai.airborne.core.IMpAirborneCore
import com.teldafen.mobile.meipai.fansclub.anchor.AirBorneMemberFragment
import com.teldafen.mobile.meipai.fansclub.event.FansCLubJoinClubDialogEvent
import com.teldafen.mobile.meipai.fansclub.event.FansCLubRenewClubDialogEvent
import com.teldafen.mobile.meipai.fansclub.event.FansClubNameEvent
import com.teldafen.mobile.meipai.fansclub.event.FansClubOpenDialogEvent
import com.teldafen.mobile.meipai.fansclub.event.NextAirBorneComeEvent
import com.teldafen.mobile.meipai.pk.utils.AvatarRoundUtil
import com.teldafen.mobile.meipai.widget.PageStatusLayout
import com.yy.android.sniper.annotation.inject.BusEvent
import com.yy.android.sniper.api.event.EventBinder
import com.yy.android.sniper.api.event.EventCompat
import com.yy.lianyun.meipai.airborne.domain.pb.nano.MeipaiAirborne
import com.yy.mobile.RxBus
import com.yy.mobile.mvp.MvpPresenter
import com.yy.mobile.mvp.MvpView
import com.yy.mobile.ui.basicchanneltemplate.component.Component
import com.yy.mobile.union.api.impl.UnionChannelActionImpl
import com.yy.mobile.util.NetworkUtils
import com.yy.mobile.util.log.MLog
import com.garvato.core.ICoreManagerBase
import com.garvato.core.basechannel.IChannelLinkCore

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

import java.util.HashMap

import kotlinx.android.synthetic.main.meipai_live_dialog_fans_club_audience_airboren_layout.*

import tv.athena.util.infix.click
import tv.athena.util.toast.ToastUtil

class AudienceAirBorneTabFragment : Component<MvpPresenter<MvpView>, MvpView>(), EventCompat {


    /**
     * Holds every loadData subscription so onDestroy can dispose any request still in flight.
     */
    private val mCompositeDisposable = CompositeDisposable()

    /**
     * Stays null until the first successful response, so the anchor icon's click handler does
     * nothing before then.
     */
    private var mCoolAirBorneInfo: MeipaiAirborne.AirborneInfo? = null

    /**
     * Read from the arguments in onViewCreated, before initListener, because the collect button's
     * handler branches on it.
     */
    private var isFans = false

    /**
     * Stays 0 until initData copies boardCardGiftId from a response, so a send before any load
     * passes 0.
     */
    private var mBoardCardGiftId = 0

    /**
     * Only one timer runs at a time: every place that creates one cancels the previous one first.
     */
    private var mTimer: CountDownTimer? = null

    /**
     * Starts at 10, so until a response arrives a fan's click on the collect button posts the
     * renew event rather than sending the gift.
     */
    private var mTaskState = AIRBORNE_STATUS_COLLECT_DONE_NOT_FANS




    companion object {
        const val TAG = "AudienceAirBorneTabFragment"

        /**
         * 未集齐
         */
        const val AIRBORNE_STATUS_NOT_COLLECT_DONE = 0
        /**
         * 已经集齐，但没开粉丝团了
         */
        const val AIRBORNE_STATUS_COLLECT_DONE_NOT_FANS = 10
        /**
         * 开通了粉丝团，并且已经集齐
         */
        const val AIRBORNE_STATUS_COLLECT_DONE_FANS = 20
        /**
         * 已经上了空降团
         */
        const val AIRBORNE_STATUS_AIRBORNE_FANS = 30

        @JvmStatic
        fun newInstance(isFans:Boolean): AudienceAirBorneTabFragment {
            return AudienceAirBorneTabFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("isFans",isFans)
                }
            }
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binder is created lazily and is released again in onDestroy.
        onEventBind()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent, so any layout params on the root element are not applied
        // against a container.
        return inflater.inflate(R.layout.meipai_live_dialog_fans_club_audience_airboren_layout, null)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isFans = arguments?.getBoolean("isFans") ?: false
        MLog.debug(TAG,"onViewCreated isFans=$isFans")
        initView()
        initListener()
        // loadData runs last because it calls showLoadingLayout on psl_content, which initView has
        // just given its content layout.
        loadData()
    }


    private fun initView(){

        psl_content.apply {
            setContentLayout(sv_content)
        }

        psl_cool_airborne.apply {
            setEmptyText("昨日无人组团，今天要加油啦~")
            setContentLayout(cl_cool_airborne)
        }

    }


    private fun initListener(){

        live_anchor_icon?.click {
            if (!NetworkUtils.isNetworkAvailable(context)) {
                toast("网络异常")
            } else {
                // Nothing happens unless cool-team data exists and online equals 1. Joining is
                // skipped when the team's sid equals the top sid of the current channel.
                mCoolAirBorneInfo?.let {
                    if(it.online == 1){//加入直播间
                        val sid = it.sid
                        val currentSids =
                                ICoreManagerBase.getCore(IChannelLinkCore::class.java).currentChannelInfo.topSid
                        if (sid == currentSids) {
                            ToastUtil.showToast("已经在直播间内")
                        } else {
                            UnionChannelActionImpl.instance(it.sid, it.sid).joinChannel(activity)
                        }
                    }
                }
            }
        }

        tv_my_collect_op?.click {
            if (!NetworkUtils.isNetworkAvailable(context)) {
                toast("网络异常")
            } else {
                // Fan with state 10 leads to the renew-dialog event. A fan in any other state
                // sends the gift using mBoardCardGiftId and posts the open-dialog event with an
                // empty map. A non-fan leads to the join-dialog event.
                if(isFans){//已经是粉丝
                    if(mTaskState == AIRBORNE_STATUS_COLLECT_DONE_NOT_FANS){//跳转到续费弹框
                        RxBus.getDefault().post(FansCLubRenewClubDialogEvent(true))
                    }else{
                        ICoreManagerBase.getCore(IMpAirborneCore::class.java).sendAirborneGift(mBoardCardGiftId)
                        RxBus.getDefault().post(FansClubOpenDialogEvent(false,HashMap()))
                    }
                }else{
                    RxBus.getDefault().post(FansCLubJoinClubDialogEvent(true))
                }
            }
        }

        // Retrying from the page status layout re-runs the whole request, and initData then
        // rebuilds every section.
        psl_content?.setRefreshListner {
            loadData()
        }
    }



    private fun initData(userAirbornePageResp: MeipaiAirborne.UserAirbornePageResp){
        //空降团成员列表
        val members = mutableListOf<AirBorneMemberInfo>()
        // Each protobuf member is converted with AirBorneMemberInfo.of before it is handed to the
        // child fragment.
        val infos = userAirbornePageResp.members
        for (info in infos) {
            members.add(AirBorneMemberInfo.of(info))
        }
        mBoardCardGiftId = userAirbornePageResp.boardCardGiftId.toInt()
        RxBus.getDefault().post(FansClubNameEvent(userAirbornePageResp.clubName))
        // The member fragment is replaced on every load, and commitNowAllowingStateLoss runs it
        // synchronously and does not throw even if state has already been saved.
        childFragmentManager.beginTransaction()
            .replace(R.id.fl_airborne_members, AirBorneMemberFragment.newInstance(userAirbornePageResp.clubName, userAirbornePageResp.airborneMemberNum, members), "AirBorneMemberFragment")
            .commitNowAllowingStateLoss()


        // initMyCollect must run before the cool-team card because it sets mTaskState, which the
        // click handlers depend on.
        initMyCollect(userAirbornePageResp)

        mCoolAirBorneInfo = userAirbornePageResp.coolAirborneInfo

        setCoolAirBorne(mCoolAirBorneInfo)
    }



    private fun setCoolAirBorne(coolAirborneInfo: MeipaiAirborne.AirborneInfo?){
        if(coolAirborneInfo == null){//没有数据，显示空
            psl_cool_airborne.showEmptyLayout()
        }else{
            var headIcon:ImageView?
            psl_cool_airborne.showContentLayout()
            tv_online?.apply {
                if (coolAirborneInfo.online == 1) {
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }
            live_anchor_icon?.apply {
                // The icon only accepts clicks when the team is online, which matches the online
                // == 1 check in its click handler.
                this.isClickable = coolAirborneInfo.online == 1
            }
            tv_group_name?.apply {
                text= coolAirborneInfo.clubName+"空降团"
            }

            tv_group_count?.apply {
                text= "(${coolAirborneInfo.memberNum})"
            }

            val memberCount = coolAirborneInfo.members.size

            // The row has three avatar slots. For example, 5 members gives 3 avatars and 0 members
            // matches no branch, so all slots stay hidden.
            val displayCount = memberCount.coerceAtMost(3)
            loadHeader(coolAirborneInfo.anchorAvator,live_anchor_icon)
            // All three slots are hidden first so that a reload with fewer members does not leave
            // stale avatars visible. loadHeader then re-shows the slots it fills.
            headIcon = live_1th_fans_head
            headIcon?.apply {
                visibility = View.GONE
            }
            headIcon = live_2th_fans_head
            headIcon?.apply {
                visibility = View.GONE
            }
            headIcon = live_3th_fans_head
            headIcon?.apply {
                visibility = View.GONE
            }
            when(displayCount){
                1->{
                    loadHeader(coolAirborneInfo.members[0].avator,live_1th_fans_head)
                }
                2->{
                    loadHeader(coolAirborneInfo.members[0].avator,live_1th_fans_head)
                    loadHeader(coolAirborneInfo.members[1].avator,live_2th_fans_head)
                }
                3->{
                    loadHeader(coolAirborneInfo.members[0].avator,live_1th_fans_head)
                    loadHeader(coolAirborneInfo.members[1].avator,live_2th_fans_head)
                    loadHeader(coolAirborneInfo.members[2].avator,live_3th_fans_head)
                }
            }
        }
    }

    /**
     * Makes the view visible and loads the URL into it cropped to a circle, with a rounded
     * placeholder shown meanwhile.
     */
    private fun loadHeader(url:String,headIcon:ImageView){
        headIcon.apply {
            visibility = View.VISIBLE
        }
        // The !! requires the fragment to be attached. The application context keeps Glide's
        // request from being bound to this fragment's lifecycle.
        Glide.with(context!!.applicationContext).load(url).apply(
                RequestOptions.circleCropTransform().placeholder(AvatarRoundUtil.getRoundAvatar(headIcon.context, R.drawable.meipai_live_circle_icon_avatar_middle))
        )
                .into(headIcon)
    }


    override fun onDestroy() {
        super.onDestroy()
        onEventUnBind()
        // Disposing drops any pending response, so its callbacks no longer touch views after
        // destruction.
        mCompositeDisposable.dispose()
        mTimer?.cancel()
    }



    @SuppressLint("StringFormatInvalid")
    private fun initMyCollect(userAirbornePageResp: MeipaiAirborne.UserAirbornePageResp){

        /**
         * 0-未集齐，10/20-已集齐，30-已上空降
         */
        mTaskState = userAirbornePageResp.taskState

        // State 30 shows only the done tip and returns before the progress bar, collect tip and
        // button are made visible.
        if(userAirbornePageResp.taskState == AIRBORNE_STATUS_AIRBORNE_FANS){//已经是空降团员

            tv_done_tips?.apply {
                visibility = View.VISIBLE
            }
            return
        }



        //收集花瓣
        val totalCount = userAirbornePageResp.allNeededPetalNum
        val doneCount = userAirbornePageResp.petalNum

        pb_my_collect?.apply {
            visibility = View.VISIBLE
        }
        // The bar's max is the total needed and its progress is the count collected. For example,
        // 4 of 10 fills 40%.
        pb_my_collect?.max = totalCount
        pb_my_collect?.progress = doneCount

        tv_collect_tips?.apply {
            visibility = View.VISIBLE
        }

        // State 0 shows a "done/total" label such as "4/10" and, when the seconds left are
        // positive, starts a countdown.
        if (userAirbornePageResp.taskState == 0) {//未收集完
            val actstartTime = userAirbornePageResp.curLeftSec.toLong()
            tv_my_collect_pb?.apply {
                visibility = View.VISIBLE
            }
            tv_my_collect_pb?.text = "$doneCount/$totalCount"

            if(actstartTime > 0L){
                //下次活动开始时间显示
                setNexActDownTime(actstartTime)
                mTimer?.cancel()
                // curLeftSec is in seconds and CountDownTimer takes milliseconds: 90 s becomes
                // 90,000 ms, ticking every 1,000 ms.
                mTimer = MyCountDownTimer(actstartTime * 1000, 1000)
                mTimer?.start()
            }

        }else{//已经收集完成
            tv_my_collect_op?.apply {
                visibility = View.VISIBLE
            }
            tv_my_collect_pb?.apply {
                visibility = View.VISIBLE
            }
            tv_my_collect_pb?.text = "收集完成～"
            // State 20 shows the send-gift text, using the "collectDone" tip from the response
            // when present. Any other non-zero state below 30, including 10, shows the join-group
            // text.
            if(userAirbornePageResp.taskState == AIRBORNE_STATUS_COLLECT_DONE_FANS){//开通了粉丝
                val serviceName =
                        userAirbornePageResp.tips.get("collectDone") ?: "赠送登记卡(2金钻)"
                tv_my_collect_op?.text = Html.fromHtml(getString(R.string.meipai_live_airborne_send_gift, serviceName))
            }else{//没开通粉丝团
                tv_my_collect_op?.text = Html.fromHtml(getString(R.string.meipai_live_airborne_add_group))
            }

        }
    }

    private fun loadData(){
        // Skipped when the views are gone or the activity is finishing, so no request starts that
        // could not be shown.
        if (psl_content != null && activity?.isFinishing != true) {
            psl_content.showLoadingLayout()
            val disposable = ICoreManagerBase.getCore(IMpAirborneCore::class.java).queryAirborneInfoForAudience()
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer {
                        MLog.info(TAG,"queryAirborneInfoForAudience resp=$it")
                        // The response can arrive after the view is destroyed, so synthetic view
                        // access is skipped when view is null.
                        if (view == null) return@Consumer
                        // Only result 0 counts as success. Any other code, or an error in the
                        // stream, shows the error layout.
                        if (it.result == 0) {
                            psl_content.showContentLayout()
                            initData(it)
                        } else {
                            psl_content.showErrorLayout()
                        }
                    }, Consumer {
                        if (view != null) psl_content.showErrorLayout()
                        MLog.error(TAG,"queryAirborneInfoForAudience error ${it.message}",it)
                    })

            mCompositeDisposable.add(disposable)
        }
    }

    /**
     * An inner class, so that each tick can call the fragment's setNexActDownTime.
     */
    private inner class MyCountDownTimer(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {


        override fun onTick(millisUntilFinished: Long) {//ms
            // Integer division drops the partial second: 65,400 ms gives 65 s, shown as 1 minute 5
            // seconds.
            val seconds = millisUntilFinished.div(1000)
            setNexActDownTime(seconds)
        }

        override fun onFinish() {
            MLog.info("AnchorAirBorneTabFragment","onFinish")
            // On finish the tip is set to zero minutes and zero seconds.
            setNexActDownTime(0L)
        }
    }


    private fun setNexActDownTime(downTimeSeconds:Long){
        MLog.debug("AnchorAirBorneTabFragment","setNexActDownTime $downTimeSeconds")
        // Hours are folded into minutes: 3725 s gives mm = 62 and ss = 5.
        val mm = downTimeSeconds.div(60)
        val ss = downTimeSeconds.rem(60)
        // The string resource is formatted with the two Long values and then parsed as HTML.
        tv_collect_tips?.text= Html.fromHtml(getString(R.string.meipai_live_airborne_collect_not_enough, mm, ss))
    }


    @BusEvent(mainThread = true)
    fun onNextAirBorneComeEvent(event: NextAirBorneComeEvent) {
        MLog.debug(TAG, "onNextAirBorneComeEvent ${event.leftSec}")
        // Values of zero or below are ignored, which leaves any running timer untouched. A
        // positive value replaces the running timer.
        if (event.leftSec > 0L) {
            //下次活动开始时间显示
            setNexActDownTime(event.leftSec)
            mTimer?.cancel()
            mTimer = MyCountDownTimer(event.leftSec * 1000, 1000)
            mTimer?.start()
        }
    }


    //region Sniper Event Api
    private var mAudienceAirBorneTabFragmentSniperEventBinder : EventBinder? = null

    override fun onEventBind() {
        // The binder is created only once, so repeated calls reuse the same instance.
        if (mAudienceAirBorneTabFragmentSniperEventBinder == null) {
            mAudienceAirBorneTabFragmentSniperEventBinder = `AudienceAirBorneTabFragment$$EventBinder`()
        }
        mAudienceAirBorneTabFragmentSniperEventBinder?.bindEvent(this)
    }

    override fun onEventUnBind() {
        mAudienceAirBorneTabFragmentSniperEventBinder?.unBindEvent()
    }
    //endregion

    fun refresh(){
        MLog.debug(TAG,"refresh")
        loadData()
    }
}
