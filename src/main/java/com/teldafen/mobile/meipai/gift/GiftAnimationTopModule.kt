/*
 * Hosts the top layer of gift animations in a live room and wires bus events to them. onCreate
 * binds the bus handlers and starts vehicle event handling. onViewCreated then builds the
 * mount-car queue, the combo-gift button and the drop, dandelion and airborne animations, observes
 * the union-vehicle view model, and subscribes to airborne and dandelion events, so their
 * consumers find the animations already built. Channel join and leave events re-show or tear down
 * the animations, and a login-success flag decides whether the dandelion drop survives a leave.
 * onDestroy unbinds the handlers and releases the queues and subscriptions.
 */
package com.teldafen.mobile.meipai.gift

import android.annotation.SuppressLint
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.teldafen.mobile.meipai.R
import com.teldafen.mobile.meipai.airborne.AirborneEnterAnimation
import com.teldafen.mobile.meipai.airborne.DandelionDropAnimation
import com.teldafen.mobile.meipai.fansclub.event.AirBorneEnterEvent
import com.teldafen.mobile.meipai.fansclub.event.DandelionDropEvent
import com.teldafen.mobile.meipai.gift.animation.view.GiftAnimationLayout
import com.teldafen.mobile.meipai.gift.animation.view.VipUserArrivedDisplay
import com.teldafen.mobile.meipai.gift.animation.view.guard.GuardAnimationLayout
import com.teldafen.mobile.meipai.gift.core.IMPGiftCore
import com.teldafen.mobile.meipai.gift.dispatcher.MountCarQueue
import com.teldafen.mobile.meipai.gift.event.EventMountCarUserIn
import com.teldafen.mobile.meipai.gift.event.GestureGiftComboShow
import com.teldafen.mobile.meipai.gift.ui.GiftCombosView
import com.teldafen.mobile.meipai.vehicle.VehicleEventHandle
import com.yy.android.sniper.annotation.inject.BusEvent
import com.yy.android.sniper.api.event.EventBinder
import com.yy.android.sniper.api.event.EventCompat
import com.yy.mobile.RxBus
import com.yy.mobile.android.arouter.facade.annotation.Autowired
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.mvp.MvpPresenter
import com.yy.mobile.mvp.MvpView
import com.yy.mobile.plugin.main.events.IAuthClient_onLoginSucceed_EventArgs
import com.yy.mobile.plugin.main.events.IChannelLinkClient_leaveCurrentChannel_EventArgs
import com.yy.mobile.plugin.main.events.IChannelLinkClient_onJoinChannelSuccess_EventArgs
import com.yy.mobile.ui.basicchanneltemplate.component.Component
import com.yy.mobile.ui.unionvehicle.DropAnimation
import com.yy.mobile.ui.unionvehicle.VehicleConvertDialog
import com.yy.mobile.util.ResolutionUtils
import com.yy.mobile.util.log.MLog
import com.garvato.core.ICoreManagerBase
import com.garvato.core.mobilelive.IMobileLiveCore
import com.garvato.core.unionvehicle.IUnionVehicleCore
import com.garvato.core.unionvehicle.UnionVehicleViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * @DESCRIPTION: 上层组件，展示礼物顶层动画，处理礼物逻辑，等
 */
class GiftAnimationTopModule : Component<MvpPresenter<MvpView>, MvpView>(), EventCompat {

    companion object {
        const val TAG = "GiftAnimationTopModule"
        const val NeedShowConvertDebritsKey = "NeedShowConvertDebritsKey"
    }
    /**
     * 是否是观众端组件
     */
    @Autowired(name = "isAudience", desc = "true表示观众端组件，false表示开播端组件")
    var isAudience = true
    /**
     * Created only when absent in onCreate, using the audience flag; released and nulled in
     * onDestroy.
     */
    private var mVehicleEventHandle: VehicleEventHandle? = null
    /**
     * Built on the first assignView and kept across later view creations, where only its arrival
     * display is replaced; released and nulled in onDestroy.
     */
    private var mountCarQueue: MountCarQueue? = null
    private var mVipUserArrivedDisplay: VipUserArrivedDisplay? = null
    /**
     * These three are public so the consumers and the dandelion listener can reach them. They stay
     * null until onViewCreated and are rebuilt on every view creation.
     */
    var dropAnimation: DropAnimation? = null
    var dandelionDropAnimation: DandelionDropAnimation? = null
    var airborneEnterAnimation: AirborneEnterAnimation? = null
    private var mUnionVehicleViewModel: UnionVehicleViewModel? = null
    //转化载具弹窗
    var mConvertDialog: VehicleConvertDialog? = null
    /**
     * Holds the two sticky bus subscriptions; it is cleared before resubscribing in onViewCreated
     * and again in onDestroy.
     */
    private val mCompositeDisposable = CompositeDisposable()
    //是否重新登录更新数据
    private var mLoginForRefresh = false
    //礼物的触发区域
    private var mCombosView: GiftCombosView? = null
    private var rootView: View? = null
    /**
     * Created once in onEventBind and reused, so every bind and unbind goes through the same
     * binder.
     */
    private var mGiftAnimationTopModuleSniperEventBinder: EventBinder? = null

    /**
     * Requests the union vehicle core when the module is constructed; the returned core is not
     * stored.
     */
    init {
        MLog.info(TAG, "GiftAnimationTopModule initView")
        ICoreManagerBase.getCore(IUnionVehicleCore::class.java)
    }

    /**
     * Reusing one binder means a repeated bind reaches a binder whose own flag ignores the second
     * registration.
     */
    override fun onEventBind() {
        if (mGiftAnimationTopModuleSniperEventBinder == null) {
            mGiftAnimationTopModuleSniperEventBinder = `GiftAnimationTopModule$$EventBinder`()
        }
        mGiftAnimationTopModuleSniperEventBinder!!.bindEvent(this)
    }

    override fun onEventUnBind() {
        mGiftAnimationTopModuleSniperEventBinder?.unBindEvent()
    }


    /**
     * Handlers are bound before any view exists, so bus handlers can run while view fields are
     * still null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onEventBind()
        // A second onCreate reuses the existing handle, but init is still called each time.
        if (mVehicleEventHandle == null) {
            mVehicleEventHandle = VehicleEventHandle(isAudience)
        }
        mVehicleEventHandle?.init()
    }

    @SuppressLint("InflateParams")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent, so the root's layout params are not applied here; the view is
        // returned for the caller to attach.
        rootView = inflater.inflate(R.layout.meipai_fragment_gift_animation_top, null)
        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unbinding first stops bus events from reaching the queue and handle that are released
        // below.
        onEventUnBind()
        // Clearing the callback stops the combo view from calling back into this module after
        // destroy.
        mCombosView?.setCallback(null)
        mountCarQueue?.release()
        mVipUserArrivedDisplay?.clear()
        mVehicleEventHandle?.release()
        mountCarQueue = null
        mVehicleEventHandle = null
        // clear disposes the subscriptions but leaves the container usable, which a later
        // onViewCreated relies on.
        mCompositeDisposable.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        assignView()
        // 创建连击礼物入口
        createComboView()

        // Each view creation replaces any animations built for an earlier view, and all three draw
        // into rootView.
        dropAnimation = DropAnimation(rootView!!, context!!)
        dandelionDropAnimation = DandelionDropAnimation(rootView!!, context!!)
        airborneEnterAnimation = AirborneEnterAnimation(rootView!!, context!!)
        mUnionVehicleViewModel = ViewModelProviders.of(this).get(UnionVehicleViewModel::class.java)
        // Both observers are tied to this component's lifecycle, so LiveData removes them once it
        // is destroyed.
        mUnionVehicleViewModel?.mVehicleDebrisInfoLiveData?.observe(this, vehicleDebrisObserver(this@GiftAnimationTopModule))
        mUnionVehicleViewModel?.mVehicleNotifyLiveData?.observe(
                this, vehicleNotifyObserver()
        )
        val mobileLive = ICoreManagerBase.getCore(IMobileLiveCore::class.java)
        // Only a viewer who is not broadcasting gets a petal listener; a broadcaster's dandelion
        // animation gets none here.
        if (!mobileLive!!.isLoginUserMobileLive) {
            //点击花瓣收集蒲公英
            dandelionDropAnimation?.setDropLister(DandelionDropListener(this@GiftAnimationTopModule))
        }
        // Clearing first stops a repeated onViewCreated from leaving duplicate subscriptions
        // alive.
        mCompositeDisposable.clear()
        // The subscriptions are made after the animations are assigned above, so the consumers see
        // them non-null. Delivery moves to the main thread because the consumers touch views.
        mCompositeDisposable.add(RxBus.getDefault().registerSticky(AirBorneEnterEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AirborneEnterConsumer(this@GiftAnimationTopModule), AirborneErrorConsumer))
        mCompositeDisposable.add(RxBus.getDefault().registerSticky(DandelionDropEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(DandelionDropConsumer(this@GiftAnimationTopModule), DandelionErrorConsumer))
    }

    /**
     * 初始化不同类型控件
     */
    private fun assignView() {
        GiftProcessorManager.getInstances().registerStateToInitAnimationProcessor(context,
                2,
                null,
                view!!.findViewById<GiftAnimationLayout>(R.id.large_gift_animation_layout))
        // Both lookups are cast without null checks, so the inflated layout must contain these
        // ids.
        val vstubVipUser = view?.findViewById<View>(R.id.vstub_vip_user_arrived) as ViewStub
        val vehicleToastView = view?.findViewById<View>(R.id.vehicle_toast_view) as ViewGroup
        mVipUserArrivedDisplay = VipUserArrivedDisplay(vstubVipUser, vehicleToastView)
        // On the first call the queue is built with the mount-car layout; on later calls only the
        // arrival display is swapped in.
        if (mountCarQueue == null) {
            mountCarQueue = MountCarQueue(context, mVipUserArrivedDisplay, view!!.findViewById<GiftAnimationLayout>(R.id.mount_car_large_gift_animation_layout))
        } else {
            mountCarQueue!!.setLiveUnifyDispatcherFragment(mVipUserArrivedDisplay)
        }
        mountCarQueue!!.visibleChange(true)
    }

    /**
     * 创建连击礼物入口
     */
    private fun createComboView() {
        val mobileLive = ICoreManagerBase.getCore(IMobileLiveCore::class.java)
        // Broadcasters get no combo entry, so mCombosView stays null and the combo event and leave
        // handler skip it.
        if (mobileLive!!.isLoginUserMobileLive) {
            return
        }
        val comboView = LinearLayout(context)
        // Makes a 65 dp square touch area placed 48 dp above the bottom and 5 dp from the right
        // edge. Each value is converted to pixels and truncated to Int.
        val areaSize = ResolutionUtils.convertDpToPixel(65f, BasicConfig.getInstance().appContext)
        val layoutParams = RelativeLayout.LayoutParams(areaSize.toInt(), areaSize.toInt())
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        layoutParams.bottomMargin = ResolutionUtils.convertDpToPixel(48f, BasicConfig.getInstance().appContext).toInt()
        layoutParams.rightMargin = ResolutionUtils.convertDpToPixel(5f, BasicConfig.getInstance().appContext).toInt()
        mCombosView = GiftCombosView(context, false)
        mCombosView?.setDuration(3)
        comboView.addView(mCombosView?.view)
        mCombosView?.setVisibility(false)
        // 挂到根布局父容器的父容器上，位于右下角
        (rootView?.parent?.parent as ViewGroup).addView(comboView, -1, layoutParams)
        // A stop hides the button. A click resends the last gift through IMPGiftCore and keeps the
        // button shown.
        mCombosView?.setCallback(object : GiftCombosView.OnCombosCallback {
            override fun OnCombosStop() {
                mCombosView?.setVisibility(false)
            }

            override fun OnCombosClick() {
                ICoreManagerBase.getCore(IMPGiftCore::class.java)!!.sendLastGift(true)
                mCombosView?.setVisibility(true)
            }
        })
    }

    /**
     * 手势类礼物倒计时显示事件
     */
    @BusEvent
    fun GestureGiftComboShow(event: GestureGiftComboShow) {
        // This only shows an existing, hidden combo view. An event with isShow false hides
        // nothing; hiding comes from the stop callback or a channel leave.
        if (event.isShow && mCombosView != null) {
            if (!mCombosView!!.isShow) {
                mCombosView?.setVisibility(true)
            }
        }

    }


    /**
     * 管理坐骑动画队列
     */
    @BusEvent
    fun onMountCarAnim(event: EventMountCarUserIn) {
        // Events that arrive before assignView or after onDestroy are dropped, because the queue
        // is null then.
        mountCarQueue?.addNewUserInfo(event)
    }

    /**
     * 加入房间的时候重新播放
     */
    @BusEvent
    fun onJoinCurrentChannel(join: IChannelLinkClient_onJoinChannelSuccess_EventArgs) {
        MLog.debug(TAG, "onJoinCurrentChannel ")
        // Points the queue at the current arrival display again and makes it visible for the newly
        // joined room.
        if (mountCarQueue != null && mVipUserArrivedDisplay != null) {
            mountCarQueue!!.setLiveUnifyDispatcherFragment(mVipUserArrivedDisplay)
            mountCarQueue!!.visibleChange(true)
        }
        // Reset here so that only a login between this join and the next leave keeps the dandelion
        // animation alive across that leave.
        mLoginForRefresh = false
    }

    @BusEvent(sync = true)
    fun onLoginSuccess(event: IAuthClient_onLoginSucceed_EventArgs) {
        MLog.debug(TAG, "onLoginSuccess")
        // Records that a login happened since the last join; onLeaveCurrentChannel reads this
        // flag.
        mLoginForRefresh = true
    }

    /**
     * 离开直播房间
     */
    @BusEvent
    fun onLeaveCurrentChannel(eventArgs: IChannelLinkClient_leaveCurrentChannel_EventArgs) {
        MLog.debug(TAG, "onLeaveCurrentChannel " + mLoginForRefresh)
        // The view may already be gone. Handlers stay bound until onDestroy.
        val guardLayout = view?.findViewById<GuardAnimationLayout>(R.id.guardLayout)
        guardLayout?.clearAnimationList()
        mountCarQueue?.clearWhenOutRoom()
        mCombosView?.setVisibility(false)
        dropAnimation?.onDisponse()
        airborneEnterAnimation?.onDisponse()
        // Example: a login followed by a leave, with no join between them, keeps
        // dandelionDropAnimation alive. A plain leave disposes it along with the other animations.
        if (!mLoginForRefresh) {
            dandelionDropAnimation?.onDisponse()
        }
    }

}
