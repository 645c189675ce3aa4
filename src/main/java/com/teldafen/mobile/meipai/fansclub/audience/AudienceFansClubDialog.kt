/*
 * A bottom-sheet dialog for a live-stream audience member, showing an anchor's fans club with two
 * tabs: club level and tasks, and a child fragment for airborne members. On view creation it binds
 * views, attaches listeners, registers LiveData observers on AudienceFanclubInfoViewModel, and
 * then sends the page request through IMPFansclubCore. Each FansClubBean published by the view
 * model is cached in mFansClubBean, mClubInfo and mTaskInfo, and refreshUI rebuilds the screen
 * from them. Two slide-in overlays, the medal manager and the airborne member list, are tracked by
 * the closeLayoutFansManager and closeAirborneMembersView flags so the back key closes them before
 * the dialog itself. Bus events add or remove the member list, open the renewal confirmation, or
 * refresh the airborne tab.
 */
package com.teldafen.mobile.meipai.fansclub.audience

import android.app.Dialog
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v4.app.DialogFragment
import android.support.v4.app.FragmentActivity
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.teldafen.mobile.meipai.R
import com.teldafen.mobile.meipai.dialog.MeipaiOkCancelDialog
import com.teldafen.mobile.meipai.fansclub.anchor.AirBorneMemberListFragment
import com.teldafen.mobile.meipai.fansclub.bean.FansClubBean
import com.teldafen.mobile.meipai.fansclub.bean.FansClubInfo
import com.teldafen.mobile.meipai.fansclub.bean.FansTask
import com.teldafen.mobile.meipai.fansclub.bean.TopFans
import com.teldafen.mobile.meipai.fansclub.common.FansClubMedalsManagerView
import com.teldafen.mobile.meipai.fansclub.core.IMPFansclubCore
import com.teldafen.mobile.meipai.fansclub.event.AddAirborneMembersEvent
import com.teldafen.mobile.meipai.fansclub.event.FansCLubRenewClubDialogEvent
import com.teldafen.mobile.meipai.fansclub.event.FansClubOpenDialogEvent
import com.teldafen.mobile.meipai.fansclub.vm.AudienceFanclubInfoViewModel
import com.teldafen.mobile.meipai.gift.animation.utils.GlideUtil
import com.teldafen.mobile.meipai.pk.utils.AvatarRoundUtil
import com.teldafen.mobile.meipai.pk.utils.NumberUtils
import com.yy.android.sniper.annotation.inject.BusEvent
import com.yy.android.sniper.api.event.EventBinder
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.ui.basicchanneltemplate.component.BasePopupComponent
import com.yy.mobile.ui.utils.dialog.OkCancelDialogListener
import com.yy.mobile.util.ResolutionUtils
import com.yy.mobile.util.StringUtils
import com.yy.mobile.util.log.MLog
import com.yy.mobile.ylink.bridge.CoreApiManager
import com.yy.mobile.ylink.bridge.coreapi.NavigationUtilApi
import com.garvato.core.ICoreManagerBase

import kotlin.jvm.JvmStatic

import tv.athena.util.infix.click
import tv.athena.util.infix.gone
import tv.athena.util.infix.visible

/**
 * Popup dialog fragment; its lifecycle hooks run in the order onCreate, onCreateDialog,
 * onCreateView, onViewCreated, and onViewCreated relies on the dialog and root view already
 * existing.
 */
class AudienceFansClubDialog : BasePopupComponent() {

    /**
     * Anchor uid read from the arguments; the medal manager receives it as a string when it is
     * opened.
     */
    private var mAnchorUid: Long = 0
    /**
     * Anchor name, avatar and live id read from the arguments by parserArgs.
     */
    private var mAnchorNameStr: String? = null
    private var mAnchorAvatar: String? = null
    private var mLiveId: String? = null

    private var root: View? = null

    /**
     * Value of FansTask.mMedalValidity that marks the medal as out of validity and selects the
     * gray styling in refreshUI.
     */
    val MODAL_validity_OUT = 0
    /**
     * Sub-task status codes compared in addTaskUI: 1 not finished, 2 finished, 0 not open.
     */
    val TASK_NO_FINISH = 1
    val TASK_FNNISH = 2
    val TASK_NOOPEN = 0

    private var mImageSet: ImageView? = null// 设置按钮
    private var mImageQuestion: ImageView? = null// 问号
    private var mImageAvatar: ImageView? = null// 头像
    private var mImageFansThrid: ImageView? = null// 贡献第三
    private var mImageFansSecond: ImageView? = null// 贡献第二
    private var mImageFansFirst: ImageView? = null// 贡献第一
    private var mFansClubNum: TextView? = null// 粉丝团人数
    private var mAnchorUserName: TextView? = null// 用户名
    private var mFansRank: TextView? = null// 粉丝团排名
    private var mMyFansRank: TextView? = null// 个人贡献排名
    private var mMyCurrentLevel: TextView? = null
    private var mMyProgress: TextView? = null
    private var mMyTargetLevel: TextView? = null
    private var text_club_level: TextView? = null

    private var text_club_name: TextView? = null
    private var text_madel_level_tip: TextView? = null
    private var text_update_tip: TextView? = null
    private var text_up_title: TextView? = null
    private var view_split_line: View? = null
    private var text_up_content: TextView? = null

    private var mTaskContainer: LinearLayout? = null// 任务容器
    private var level_layout: RelativeLayout? = null

    /**
     * Main fans-club content; hideMadelManagerView makes it visible again as the manager slides
     * away.
     */
    internal var mLayoutFansOpen: LinearLayout? = null// 团开通
    private var layout_content: LinearLayout? = null
    private var layout_fans_empty: LinearLayout? = null
    private var layout_out_of_date: LinearLayout? = null// 过期布局
    /**
     * Medal manager panel that slides in over the content when the settings icon is tapped.
     */
    internal var mLayoutFansManager: FansClubMedalsManagerView? = null// 团设置

    private var mRightArrow: View? = null// 右侧箭头
    private var medalImageAudience: ImageView? = null// 团背景
    private var button_renew_club: Button? = null

    private var mProgressBarMyHot: ProgressBar? = null// 当前进度

    /**
     * Latest bean from the view model, with its club and task parts split out; all three are
     * replaced together on every LiveData update.
     */
    private var mFansClubBean: FansClubBean? = null
    private var mClubInfo: FansClubInfo? = null
    private var mTaskInfo: FansTask? = null

    private var mAirBorneMemberListFragment: AirBorneMemberListFragment? = null

    /**
     * True while the airborne member list overlay is closed; the back-key listener only consumes
     * the key while this is false.
     */
    internal var closeAirborneMembersView = true
    /**
     * True while the medal manager panel is closed; it is reset only when the slide-out animation
     * ends.
     */
    internal var closeLayoutFansManager = true

    private lateinit var mViewModel: AudienceFanclubInfoViewModel
    private var loadDataEnd = false

    /**
     * Initial tab from the arguments; 0 selects the club tab and any other value selects the
     * airborne tab.
     */
    private var mShowTab = 0

    /**
     * Arguments are parsed before the view model is fetched, so they are ready by the time
     * initView reads mShowTab.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, 16973834)
        parserArgs()
        mViewModel = ViewModelProviders.of(this).get(AudienceFanclubInfoViewModel::class.java)
    }

    // parse arguments
    private fun parserArgs() {
        // Does nothing when there are no arguments, leaving the defaults: uid 0, null strings, tab
        // 0.
        arguments?.apply {
            mAnchorUid = getLong(AudienceFansClubDialog.ARGS_KEY_ANCHOR_ID)
            mAnchorNameStr = getString(AudienceFansClubDialog.ARGS_KEY_ANCHOR_NAME)
            mAnchorAvatar = getString(AudienceFansClubDialog.ARGS_KEY_ANCHOR_AVATAR)
            mLiveId = getString(AudienceFansClubDialog.ARGS_KEY_ANCHOR_LIVEID)
            mShowTab = getInt(AudienceFansClubDialog.ARGS_KEY_TAB)
        }
    }

    /**
     * Sets up the window as a full-width sheet at the bottom with a transparent background and the
     * dialog animation style; a touch outside cancels it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(true)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawableResource(R.color.transparent)

        dialog.window!!.setGravity(Gravity.BOTTOM)
        dialog.window!!.setWindowAnimations(R.style.DialogAnimation)
        val context = BasicConfig.getInstance().getAppContext()
        // Fixed sheet height of 454dp converted to pixels through the application context.
        val screenHeight = ResolutionUtils.convertDpToPixel(454f, context).toInt() // 固定高度
        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, screenHeight)
        // Clears the dim flag so the content behind the sheet is not darkened.
        dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        return dialog
    }

    /**
     * Marks the dialog as showing as soon as its view is inflated; onDestroyView clears the flag
     * again.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        root = inflater.inflate(R.layout.meipai_live_audience_fans_club_fragment, container)
        isShow = true
        return root
    }

    /**
     * Setup order matters: views must be bound before listeners are attached to them, and
     * observers are registered before the data request goes out.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(root!!)
        initListener()
        // Hands this dialog to the medal manager view as its data listener.
        mLayoutFansManager?.onCreateDataListener(this)

        // Each published bean replaces the cached state and triggers a full refreshUI; a null bean
        // clears the club and task parts, so only the content/empty layout toggle runs.
        mViewModel.mAudienceFanclubInfoLiveData.observe(this, Observer {
            mFansClubBean = it
            mClubInfo = it?.clubInfo
            mTaskInfo = it?.fanTask
            refreshUI()
        })

        // Hides the medal manager only when result and status are both 0 and opt is 2; every other
        // combination is ignored.
        mViewModel.mFanClubUserOpenUpLiveData.observe(this, Observer { event ->
            event ?: return@Observer
            if (event.result == 0) {//操作成功
                if (event.status == 0) {
                    when (event.opt) {
                        2 -> {
                            hideMadelManagerView()
                        }
                    }
                }
            }
        })

        // A successful medal operation, with result 0, closes the manager panel.
        mViewModel.mFansClubOptMedalLiveData.observe(this, Observer { event ->
            event ?: return@Observer
            if (event.result == 0) {//操作成功
                hideMadelManagerView()
            }
        })

        // Closes this dialog once the view model reports that the anchor's live stream has ended.
        mViewModel.mAnchorLiveIsEnd.observe(this, Observer { isEnd ->
            if (isEnd!!) {
                this@AudienceFansClubDialog.dismissAllowingStateLoss()
            }
        })

        // The medal manager needs the hosting FragmentActivity; this cast fails if the context is
        // anything else.
        mLayoutFansManager?.wrapperFragmentActivity(context as FragmentActivity)

        // Requests the fans-club page for the logged-in user and the current top-mic id rather
        // than mAnchorUid.
        ICoreManagerBase.getCore(IMPFansclubCore::class.java)
            .onMobUserFanclubPageReq(LoginUtil.getUid(), ICoreManagerBase.getChannelLinkCore().currentTopMicId)
    }

    /**
     * Drops the medal manager's data and clears the static showing flag set in onCreateView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mLayoutFansManager?.clearData()
        isShow = false
    }

    /**
     * Binds every view field from the inflated root, attaches the airborne tab fragment, then
     * selects the starting tab.
     */
    private fun initView(root: View) {
        mImageSet = root.findViewById(R.id.image_about)
        mImageQuestion = root.findViewById(R.id.image_question)
        mImageAvatar = root.findViewById(R.id.image_avastar)
        mImageFansThrid = root.findViewById(R.id.image_fans_thrid)
        mImageFansSecond = root.findViewById(R.id.image_fans_second)
        mImageFansFirst = root.findViewById(R.id.image_fans_first)
        mRightArrow = root.findViewById(R.id.view_right_arrow)

        mFansClubNum = root.findViewById(R.id.text_fans_club_num)
        mAnchorUserName = root.findViewById(R.id.text_user_name)
        mFansRank = root.findViewById(R.id.text_fans_rank)
        mMyFansRank = root.findViewById(R.id.text_rank)
        mMyCurrentLevel = root.findViewById(R.id.text_my_current_level)
        mMyProgress = root.findViewById(R.id.text_my_progress)
        mProgressBarMyHot = root.findViewById(R.id.progressBar_my_hot)
        mMyTargetLevel = root.findViewById(R.id.text_my_target_level)
        mTaskContainer = root.findViewById(R.id.layout_task_container)
        mLayoutFansOpen = root.findViewById(R.id.layout_fans_open)
        mLayoutFansManager = root.findViewById(R.id.layout_fans_manager)

        text_club_level = root.findViewById(R.id.text_club_level)
        text_club_name = root.findViewById(R.id.text_club_name)
        text_madel_level_tip = root.findViewById(R.id.text_madel_level_tip)
        text_update_tip = root.findViewById(R.id.text_update_tip)
        text_up_title = root.findViewById(R.id.text_up_title)
        view_split_line = root.findViewById(R.id.view_split_line)
        text_up_content = root.findViewById(R.id.text_up_content)
        button_renew_club = root.findViewById(R.id.button_renew_club)

        level_layout = root.findViewById(R.id.level_layout)
        layout_content = root.findViewById(R.id.layout_content)
        layout_fans_empty = root.findViewById(R.id.layout_fans_empty)
        layout_out_of_date = root.findViewById(R.id.layout_out_of_date)

        medalImageAudience = root.findViewById(R.id.medal_image_audience)

        // The tab fragment must be attached before selectTab toggles the visibility of its
        // container.
        addAirBorneTab()
        if (mShowTab == 0) {
            selectTab(0)
        } else {
            selectTab(1)
        }
    }

    /**
     * Reuses an existing airborne tab fragment found by tag, which avoids adding a duplicate when
     * the view is rebuilt, and commits synchronously so it is in place immediately.
     */
    private fun addAirBorneTab() {
        var fragment: AudienceAirBorneTabFragment? = childFragmentManager.findFragmentByTag(
            TAG_AUDIENCE_AIR_BORNE_TAB
        ) as? AudienceAirBorneTabFragment
        if (fragment == null) {
            fragment = AudienceAirBorneTabFragment.newInstance(true)
        }
        // Replacing is skipped when the fragment is already added, for example when it was
        // restored by the child fragment manager.
        if (!fragment.isAdded) {
            val transaction = childFragmentManager.beginTransaction()
                .replace(R.id.fl_airborne, fragment, TAG_AUDIENCE_AIR_BORNE_TAB)
            transaction.commitNowAllowingStateLoss()
        }
    }

    /**
     * Wires all click handlers and the back-key handling; it must run after initView because every
     * handler is attached to a field set there.
     */
    private fun initListener() {
        mImageSet?.setOnClickListener {
            // Slides the manager in from one full width to the right of its own position to its
            // resting place over 300 ms.
            val animationIn = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f
            )
            animationIn.duration = 300L
            if (mLayoutFansManager != null) {
                mLayoutFansManager?.startAnimation(animationIn)
                mLayoutFansManager?.visible()
                // Medal info can only be requested once club info has arrived; until then the
                // panel opens empty and the case is logged.
                if (mClubInfo != null) {
                    mLayoutFansManager?.getMedalInfo(mAnchorUid.toString(), mClubInfo!!)
                } else {
                    MLog.info(AudienceFansClubDialog.TAG, "mclubInfo is null")
                }
            }
            // Marks the panel open so the next back press closes it instead of the dialog.
            closeLayoutFansManager = false
        }

        // The manager's own back arrow uses the same slide-out path as the back key.
        mLayoutFansManager?.mImageBack?.setOnClickListener {
            hideMadelManagerView()
        }

        // Opens the help page from the bean's detailUrl in a web view; taps before the first bean
        // arrives are ignored.
        mImageQuestion?.setOnClickListener {
            if (mFansClubBean == null) {
                return@setOnClickListener
            }
            (CoreApiManager.getInstance().getApi(NavigationUtilApi::class.java)!!).toJSSupportedWebView(
                activity,
                mFansClubBean?.detailUrl
            )
        }

        button_renew_club?.setOnClickListener(View.OnClickListener {
            // 显示续费弹框
            showRenewClubDialog()
        })

        // An empty listener makes the empty-state layout consume taps so they do not reach the
        // views beneath it.
        layout_fans_empty?.setOnClickListener { }

        // The club rank text opens the weekly rank page from weekRankUrl, and only once a bean is
        // loaded.
        mFansRank?.setOnClickListener {
            if (mFansClubBean == null) {
                return@setOnClickListener
            }
            (CoreApiManager.getInstance().getApi(NavigationUtilApi::class.java)!!).toJSSupportedWebView(
                activity,
                mFansClubBean?.weekRankUrl
            )
        }
        // Back key on release: the airborne member list closes first, then the medal manager, and
        // the key is consumed; returning false leaves all other keys and states to the dialog's
        // default handling.
        dialog!!.setOnKeyListener { _, keyCode, event ->
            // 返回键先关闭打开的子页面
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                if (!closeAirborneMembersView) {
                    doHideAirborneMembers()
                    return@setOnKeyListener true
                }
                if (!closeLayoutFansManager) {
                    hideMadelManagerView()
                    return@setOnKeyListener true
                }
            }
            false
        }

        // All three top-fan avatars and the right arrow share one listener that opens the intimacy
        // list page.
        mImageFansThrid?.setOnClickListener(rankListListener)
        mImageFansSecond?.setOnClickListener(rankListListener)
        mImageFansFirst?.setOnClickListener(rankListListener)
        mRightArrow?.setOnClickListener(rankListListener)

        // The two tab labels switch between the club tab (0) and the airborne tab (1).
        requireView().findViewById<TextView>(R.id.live_textview).click {
            selectTab(0)
        }
        requireView().findViewById<TextView>(R.id.tv_airborne_tab).click {
            selectTab(1)
        }
    }

    /**
     * Shows the content layout again and slides the manager out to the right over 300 ms; the
     * panel is hidden, its data cleared and the closed flag set only when the animation ends.
     */
    private fun hideMadelManagerView() {
        mLayoutFansOpen?.visible()
        val animationOut = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 1.0f,
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.0f
        )
        animationOut.duration = 300L
        animationOut.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {
            }

            // The open flag stays false during the 300 ms animation, so a back press in that
            // window starts another slide-out.
            override fun onAnimationEnd(animation: Animation?) {
                mLayoutFansManager?.gone()
                closeLayoutFansManager = true
                mLayoutFansManager?.clearData()
            }

            override fun onAnimationStart(animation: Animation?) {
            }
        })
        mLayoutFansManager?.startAnimation(animationOut)
    }

    /**
     * Loads the avatar only when a URL is given, circle-cropped and with the default avatar as
     * placeholder and error image; an empty name hides the name view but keeps its space
     * (INVISIBLE).
     */
    private fun setAnchorInfo(avatar_url: String, name: String) {
        // 主播信息
        if (!TextUtils.isEmpty(avatar_url)) {
            // Uses the application context so the image request is not bound to this fragment's
            // lifecycle.
            val requestBuilder = Glide.with(context!!.applicationContext)
                .load(avatar_url).circleCrop()
                .placeholder(R.drawable.meipai_live_circle_icon_avatar_middle)
                .error(R.drawable.meipai_live_circle_icon_avatar_middle)
            requestBuilder.into(mImageAvatar!!)
        }
        if (TextUtils.isEmpty(name)) {
            mAnchorUserName?.visibility = View.INVISIBLE
        } else {
            mAnchorUserName?.text = name
            mAnchorUserName?.visibility = View.VISIBLE
        }
    }

    /**
     * Rebuilds the screen from the cached bean, club info and task info; it does nothing once the
     * activity is gone or finishing.
     */
    private fun refreshUI() {
        if (activity != null) {
            if (!activity!!.isFinishing) {
                // Data has arrived, so the content is shown and the empty placeholder hidden, even
                // if the club and task parts are null.
                layout_content?.visible()
                layout_fans_empty?.gone()
                if (mClubInfo != null) {
                    setAnchorInfo(mClubInfo?.avatar!!, mClubInfo?.nickName!!)
                    text_club_name?.text = mClubInfo?.mClubName
                    val fansCount = mClubInfo?.fansCount
                    if (mFansClubNum != null) {
                        // A null count is treated as 0; a count of 0 or less hides the
                        // member-count label, otherwise it reads "( formatted )".
                        if ((fansCount ?: 0) > 0) {
                            val str = "( " + NumberUtils.formatNumber(
                                fansCount?.toLong(),
                                1, 1, 1, 1, 1
                            ) + " )"
                            mFansClubNum?.visible()
                            mFansClubNum?.text = str
                        } else {
                            mFansClubNum?.gone()
                        }
                    }

                    if (mFansRank != null) {
                        // A positive parsed rank fills the rank template with the raw clubRank
                        // string; anything else shows the no-rank text.
                        if (StringUtils.safeParseInt(mClubInfo?.clubRank) > 0) {
                            mFansRank?.text = String.format(
                                resources.getString(R.string.meipai_live_anchor_fans_club_rank),
                                mClubInfo?.clubRank.toString()
                            )
                        } else {
                            mFansRank?.text = resources.getString(R.string.meipai_live_anchor_fans_club_rank_no)
                        }
                    }
                    // Fills up to three top-fan slots in list order; for example a list of 2 fills
                    // first and second and leaves the third image untouched, and entries past
                    // index 2 are ignored.
                    val topfans_list = mClubInfo?.topFans
                    if (topfans_list != null && !topfans_list.isEmpty()) {
                        val size = topfans_list!!.size
                        var firstFans: TopFans? = null
                        var firstFans1: TopFans? = null
                        var firstFans2: TopFans? = null
                        if (size == 1) {
                            firstFans = topfans_list!![0]
                        } else if (size == 2) {
                            firstFans = topfans_list!![0]
                            firstFans1 = topfans_list!![1]
                        } else if (size >= 3) {
                            firstFans = topfans_list!![0]
                            firstFans1 = topfans_list!![1]
                            firstFans2 = topfans_list!![2]
                        }

                        // Each slot loads only when its fan exists and has a non-empty avatar URL;
                        // otherwise the image keeps whatever it showed before.
                        if (firstFans != null &&
                            !TextUtils.isEmpty(firstFans!!.avatar)
                        ) {
                            Glide.with(context!!.applicationContext)
                                .load(firstFans!!.avatar)
                                .apply(
                                    RequestOptions.circleCropTransform()
                                        .placeholder(
                                            AvatarRoundUtil.getRoundAvatar(
                                                context,
                                                R.drawable.meipai_live_circle_icon_avatar_middle
                                            )
                                        )
                                )
                                .into(mImageFansFirst!!)
                        }

                        if (firstFans1 != null &&
                            !TextUtils.isEmpty(firstFans1!!.avatar)
                        ) {
                            Glide.with(context!!.applicationContext)
                                .load(firstFans1!!.avatar)
                                .apply(
                                    RequestOptions.circleCropTransform()
                                        .placeholder(
                                            AvatarRoundUtil.getRoundAvatar(
                                                context,
                                                R.drawable.meipai_live_circle_icon_avatar_middle
                                            )
                                        )
                                )
                                .into(mImageFansSecond!!)
                        }

                        if (firstFans2 != null &&
                            !TextUtils.isEmpty(firstFans2!!.avatar)
                        ) {
                            Glide.with(context!!.applicationContext)
                                .load(firstFans2!!.avatar)
                                .apply(
                                    RequestOptions.circleCropTransform()
                                        .placeholder(
                                            AvatarRoundUtil.getRoundAvatar(
                                                context,
                                                R.drawable.meipai_live_circle_icon_avatar_middle
                                            )
                                        )
                                )
                                .into(mImageFansThrid!!)
                        }
                    }
                }

                // Task info drives the intimacy numbers, medal styling, progress bar and the
                // expired or active layout.
                if (mTaskInfo != null) {
                    // This rank label actually shows the current intimacy truncated to an integer.
                    mMyFansRank?.text = String.format("%d", mTaskInfo?.mCurrentIntimacy?.toInt())
                    mMyCurrentLevel?.text = String.format("Lv.%d", mTaskInfo?.mCurrentIntimacyLevel)
                    // A colored medal requires both a validity other than MODAL_validity_OUT (0)
                    // and a club that is not expired; either condition alone switches to the gray
                    // text and backgrounds.
                    if (MODAL_validity_OUT != mTaskInfo!!.mMedalValidity && !mFansClubBean!!.expired) {
                        text_club_level?.setTextColor(resources.getColor(R.color.meipai_live_color_FF6756))
                        text_club_level?.setBackgroundResource(R.drawable.meipai_fansclub_level_bg)
                        medalImageAudience?.setBackgroundResource(R.drawable.meipai_fansclub_layout_bg)
                    } else {
                        text_club_level?.setTextColor(resources.getColor(R.color.meipai_live_color_8B8D93))
                        text_club_level?.setBackgroundResource(R.drawable.meipai_fansclub_level_bg_gray)
                        medalImageAudience?.setBackgroundResource(R.drawable.meipai_fansclub_layout_bg_gray)
                    }
                    // Tip text under the level comes straight from the task's mCopy.
                    text_madel_level_tip?.text = mTaskInfo?.mCopy
                    val procentile = mTaskInfo?.mPercent
                    val expected_value = mTaskInfo?.mNextLevelIntimacy?.toInt()
                    if (mProgressBarMyHot != null) {
                        mProgressBarMyHot?.max = 100
                        // The bar runs from 0 to 100 and the fraction is scaled by 100: 0.37
                        // becomes 37, while 0 or a negative value becomes 0.01 and so shows 1.
                        mProgressBarMyHot?.progress = ((if (procentile!! <= 0) 0.01f else procentile) * 100).toInt()
                    }
                    text_club_level?.text = mTaskInfo?.mCurrentIntimacyLevel.toString()
                    // Shows current over next-level intimacy as integers, for example "350 / 500".
                    mMyProgress?.text = "${mTaskInfo?.mCurrentIntimacy?.toInt()} / $expected_value"
                    mMyTargetLevel?.text = "Lv.${mTaskInfo?.mNextIntimacyLevel}"
                    // When expired, the task sections are hidden and the renew button and
                    // out-of-date layout are shown; otherwise the reverse, and the task rows are
                    // built.
                    if (mFansClubBean!!.expired) {// 是否是过期状态
                        mTaskContainer?.gone()
                        text_update_tip?.gone()
                        text_up_title?.gone()
                        view_split_line?.gone()
                        text_up_content?.gone()
                        button_renew_club?.visible()
                        // Renew button label embeds the club's monthly price from club info.
                        button_renew_club?.text = "立即续费(" + mClubInfo?.price + "金钻/月)"
                        layout_out_of_date?.visible()
                    } else {
                        mTaskContainer?.visible()
                        text_update_tip?.visible()
                        text_up_title?.visible()
                        view_split_line?.visible()
                        text_up_content?.visible()
                        button_renew_club?.gone()
                        layout_out_of_date?.gone()
                        // Task rows are appended to mTaskContainer on every non-expired refresh.
                        addTaskUI()
                    }
                }
            }
        }
    }

    /**
     * Inflates one row per sub-task in mProgress and adds it to the task container; a null or
     * empty list adds nothing.
     */
    private fun addTaskUI() {
        // 添加任务
        val mFansSubTasks = mTaskInfo?.mProgress
        if (mFansSubTasks != null && !mFansSubTasks.isEmpty()) {
            for (FansSubTask in mFansSubTasks!!) {
                val view = LayoutInflater.from(context).inflate(
                    R.layout.meipai_live_audience_fans_club_task_item, null
                )
                // 图标
                val image_send_gift = view.findViewById<ImageView>(R.id.image_task)
                // 任务名称
                val text_task = view.findViewById<TextView>(R.id.text_task)
                // 任务效果
                val text_task_effect = view.findViewById<TextView>(R.id.text_task_effect)
                // 任务详情
                val text_task_describe = view.findViewById<TextView>(R.id.text_task_describe)
                // 执行操作
                val button_task = view.findViewById<Button>(R.id.button_send_gift)

                // Loads the task icon as a circle image through the application context.
                GlideUtil.loadCircleImage(context!!.applicationContext, image_send_gift, FansSubTask.icon)
                text_task.text = FansSubTask.name
                text_task_describe.text = FansSubTask.description
                text_task_effect.text = "+" + FansSubTask.intimacy + "亲密度"
                // The behaviour mark is kept on the button only for the click log.
                button_task.tag = FansSubTask.behaviourMark
                val status = FansSubTask.status
                // Status 1 leaves the button active with the "go complete" text; statuses 2 and 0
                // disable it and gray it out, with 0 using the server-provided button text; any
                // other value keeps the layout's default look.
                if (TASK_NO_FINISH == status) {
                    button_task.text = getString(R.string.meipai_live_fansclub_task_go_complete)
                    button_task.isClickable = true

                } else if (TASK_FNNISH == status) {
                    button_task.text = getString(R.string.meipai_live_fansclub_task_go_completed)
                    button_task.isClickable = false
                    button_task.isEnabled = false
                    button_task.setTextColor(resources.getColor(R.color.meipai_live_color_d8d8d8))
                    button_task.setBackgroundResource(R.drawable.meipai_live_fans_club_manager_shape)
                } else if (TASK_NOOPEN == status) {
                    button_task.text = FansSubTask.btntxt
                    button_task.isEnabled = false
                    button_task.isClickable = false
                    button_task.setTextColor(resources.getColor(R.color.meipai_live_color_d8d8d8))
                    button_task.setBackgroundResource(R.drawable.meipai_live_fans_club_manager_shape)
                }
                // Setting a click listener makes the button clickable again, but disabled buttons
                // (status 2 or 0) still do not fire; an enabled tap logs the mark and closes the
                // dialog.
                button_task.setOnClickListener {
                    MLog.info(TAG, "task click: " + button_task.tag)
                    dismissAllowingStateLoss()
                }
                mTaskContainer?.addView(view)
            }
        }
    }

    /**
     * Tab 0 highlights the club label and shows its indicator and the task ScrollView; tab 1
     * highlights the airborne label and shows the airborne FrameLayout; any other value changes
     * nothing.
     */
    private fun selectTab(tab: Int) {
        when (tab) {
            0 -> {
                requireView().findViewById<TextView>(R.id.live_textview).setTextColor(
                    (content.resources.getColor(R.color.meipai_live_color_FE6B87))
                )
                requireView().findViewById<TextView>(R.id.tv_airborne_tab).setTextColor(
                    (content.resources.getColor(R.color.meipai_live_color_8B8D93))
                )
                requireView().findViewById<View>(R.id.airborne_index).gone()
                requireView().findViewById<View>(R.id.live_index).visible()
                requireView().findViewById<FrameLayout>(R.id.fl_airborne).gone()
                requireView().findViewById<ScrollView>(R.id.sl_club_task).visible()
            }
            1 -> {
                requireView().findViewById<TextView>(R.id.live_textview).setTextColor(
                    (content.resources.getColor(R.color.meipai_live_color_8B8D93))
                )
                requireView().findViewById<TextView>(R.id.tv_airborne_tab).setTextColor(
                    (content.resources.getColor(R.color.meipai_live_color_FE6B87))
                )
                requireView().findViewById<View>(R.id.airborne_index).visible()
                requireView().findViewById<View>(R.id.live_index).gone()
                requireView().findViewById<FrameLayout>(R.id.fl_airborne).visible()
                requireView().findViewById<ScrollView>(R.id.sl_club_task).gone()
            }
        }
    }

    // 添加空降成员界面
    private fun addAirborneMembersFragment(title: String, totalCount: Int) {
        // Any exception while swapping in or animating the member list is caught and printed,
        // leaving the dialog open.
        try {
            // Removes an earlier member list first so only one is shown at a time.
            removeAirborneMembersFragment()
            // Marks the overlay open before the transaction, so the back key targets it from now
            // on.
            closeAirborneMembersView = false

            mAirBorneMemberListFragment = AirBorneMemberListFragment.newInstance(title, totalCount)
            val transaction = childFragmentManager.beginTransaction()
                .replace(R.id.airborne_container, mAirBorneMemberListFragment!!, TAG_AIRBORNE)
            transaction.commitNowAllowingStateLoss()

            // Shows the container and slides it in from the right over 300 ms.
            requireView().findViewById<ConstraintLayout>(R.id.airborne_container)?.visibility = View.VISIBLE
            val animationIn = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f
            )
            animationIn.duration = 300L
            requireView().findViewById<ConstraintLayout>(R.id.airborne_container)?.startAnimation(animationIn)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 关闭空降用户列表
    private fun removeAirborneMembersFragment() {
        // Looks the fragment up by tag instead of trusting the cached field, so a list restored by
        // the fragment manager is found as well.
        mAirBorneMemberListFragment =
            childFragmentManager.findFragmentByTag(TAG_AIRBORNE) as? AirBorneMemberListFragment

        // Removes only a fragment that is found and added; the removal commit is asynchronous, and
        // a failure is printed and swallowed.
        if (mAirBorneMemberListFragment != null && mAirBorneMemberListFragment!!.isAdded) {
            try {
                childFragmentManager.beginTransaction().remove(mAirBorneMemberListFragment!!).commit()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // hide air member view
    internal fun doHideAirborneMembers() {
        // Slides the member container out to the right over 300 ms, then hides it and removes the
        // fragment when the animation ends.
        val animationOut = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 1.0f,
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.0f
        )
        // The flag is set before the animation starts, unlike the medal manager, so a back press
        // during the slide goes to the next overlay or to the dialog.
        closeAirborneMembersView = true
        animationOut.duration = 300L
        animationOut.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                requireView().findViewById<ConstraintLayout>(R.id.airborne_container)?.visibility = View.GONE
                removeAirborneMembersFragment()
            }

            override fun onAnimationStart(animation: Animation?) {
            }
        })

        requireView().findViewById<ConstraintLayout>(R.id.airborne_container)?.startAnimation(animationOut)
    }

    /**
     * Bus event: add=true opens the member list with the event's title and count; add=false
     * removes the fragment directly without animation and leaves closeAirborneMembersView
     * unchanged.
     */
    @BusEvent
    fun onAddAirborneMembers(event: AddAirborneMembersEvent) {
        if (event.add) {
            addAirborneMembersFragment(event.title, event.count)
        } else {
            removeAirborneMembersFragment()
        }
    }

    /**
     * Bus event that opens the renewal confirmation only when show is true.
     */
    @BusEvent
    fun onRenewClubDialog(evt: FansCLubRenewClubDialogEvent) {
        MLog.info("NoneOpenedDialog", "onRenewClubDialog " + evt.show)
        if (evt.show) {
            showRenewClubDialog()
        }
    }

    /**
     * Builds an OK/Cancel confirmation; cancel does nothing, while OK sends the open-up request
     * for the current top-mic id with arguments 1 and 2 and then closes this dialog.
     */
    private fun showRenewClubDialog() {
        val param = "确认续费后援会?"
        val tipsDialog = MeipaiOkCancelDialog.create(
            "",
            param,
            "确定",
            "取消",
            false,
            true,
            object : OkCancelDialogListener {
                override fun onCancel() {}
                // 确认续费粉丝团
                override fun onOk() {
                    ICoreManagerBase.getCore(IMPFansclubCore::class.java)
                        .onOpenUpFanClubReq(
                            ICoreManagerBase.getChannelLinkCore().currentTopMicId,
                            1,
                            2
                        )
                    // This dialog is dismissed right after the request is sent, without waiting
                    // for its result.
                    this@AudienceFansClubDialog.dismissAllowingStateLoss()
                }
            }).also {
            // Shown on the activity's fragment manager rather than the child manager, so its
            // lifecycle is not tied to this dialog.
            it.show((context as FragmentActivity).supportFragmentManager, TAG)
        }
    }

    /**
     * When the event reports the club as open, the airborne tab fragment, if attached, reloads its
     * content.
     */
    @BusEvent
    fun onFansClubOpenDialogEvent(event: FansClubOpenDialogEvent) {
        if (event.isOpen) {
            var fragment = childFragmentManager.findFragmentByTag(
                TAG_AUDIENCE_AIR_BORNE_TAB
            ) as? AudienceAirBorneTabFragment
            fragment?.refresh()
        }
    }

    /**
     * Shared handler for the top-fan avatars and the arrow; it opens intimatelistUrl in a web view
     * once a bean is loaded.
     */
    private val rankListListener = View.OnClickListener {
        if (mFansClubBean == null) {
            return@OnClickListener
        }
        (CoreApiManager.getInstance().getApi(NavigationUtilApi::class.java)!!).toJSSupportedWebView(
            activity,
            mFansClubBean?.intimatelistUrl
        )
    }

    override fun onEventBind() {
        super.onEventBind()
        if (mAudienceFansClubDialogSniperEventBinder == null) {
            mAudienceFansClubDialogSniperEventBinder = `AudienceFansClubDialog$$EventBinder`()
        }
        mAudienceFansClubDialogSniperEventBinder?.bindEvent(this)
    }

    /**
     * Unbinds the handlers; the binder instance is kept for the next bind.
     */
    override fun onEventUnBind() {
        super.onEventUnBind()
        mAudienceFansClubDialogSniperEventBinder?.unBindEvent()
    }

    private var mAudienceFansClubDialogSniperEventBinder: EventBinder? = null

    companion object {

        const val TAG = "AudienceFansClubDialog"

        /**
         * Static flag for callers to check whether an instance's view currently exists; every
         * instance shares it.
         */
        @JvmStatic
        var isShow = false

        private const val ARGS_KEY_ANCHOR_ID = "param_anchor_id"
        private const val ARGS_KEY_ANCHOR_NAME = "param_anchor_name"
        private const val ARGS_KEY_ANCHOR_AVATAR = "param_anchor_avatar"
        private const val ARGS_KEY_ANCHOR_LIVEID = "param_anchor_liveId"
        private const val ARGS_KEY_TAB = "param_tab"

        private const val TAG_AUDIENCE_AIR_BORNE_TAB = "AudienceAirBorneTabFragment"
        private const val TAG_AIRBORNE = "AirBorneMemberFragment"

        /**
         * Packs the anchor data and tab into the arguments bundle that parserArgs reads back in
         * onCreate; tab defaults to 0, and any non-zero value, for example 2, opens the airborne
         * tab.
         */
        @JvmStatic
        fun newInstance(
            anchor_uid: Long,
            anchor_name: String,
            avatar: String,
            liveId: String,
            tab: Int = 0
        ): AudienceFansClubDialog {
            val fragment = AudienceFansClubDialog()
            val args = Bundle()
            args.putLong(ARGS_KEY_ANCHOR_ID, anchor_uid)
            args.putString(ARGS_KEY_ANCHOR_NAME, anchor_name)
            args.putString(ARGS_KEY_ANCHOR_AVATAR, avatar)
            args.putString(ARGS_KEY_ANCHOR_LIVEID, liveId)
            args.putInt(ARGS_KEY_TAB, tab)
            fragment.arguments = args
            return fragment
        }
    }
}
