/*
 * Shows a bottom-sheet dialog to an audience member for a host whose fan club is not yet open,
 * with a live tab (host header, fan count, club rank, top-three fan avatars and an open button)
 * and an airborne tab hosted in a child fragment. Arguments written by newInstance are read in
 * onCreate, views are bound in onViewCreated, and that method then observes the view model's
 * LiveData and requests the page data from the fan-club core. Two overlays, the medals manager and
 * the airborne member list, slide in from the right and out to the right over 300 ms. A flag for
 * each overlay tells the back key whether it should close that overlay first. Bus handlers, bound
 * through onEventBind, open or remove the member list, show the open confirmation and refresh the
 * airborne tab.
 */
package com.teldafen.mobile.meipai.fansclub.audience

import android.app.Dialog
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.DialogInterface
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.CardView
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
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.bumptech.glide.Glide
import com.teldafen.mobile.meipai.R
import com.teldafen.mobile.meipai.dialog.MeipaiOkCancelDialog
import com.teldafen.mobile.meipai.fansclub.anchor.AirBorneMemberListFragment
import com.teldafen.mobile.meipai.fansclub.bean.FansClubBean
import com.teldafen.mobile.meipai.fansclub.bean.FansClubInfo
import com.teldafen.mobile.meipai.fansclub.bean.TopFans
import com.teldafen.mobile.meipai.fansclub.common.FansClubMedalsManagerView
import com.teldafen.mobile.meipai.fansclub.core.IMPFansclubCore
import com.teldafen.mobile.meipai.fansclub.event.AddAirborneMembersEvent
import com.teldafen.mobile.meipai.fansclub.event.FansCLubJoinClubDialogEvent
import com.teldafen.mobile.meipai.fansclub.event.FansClubOpenDialogEvent
import com.teldafen.mobile.meipai.fansclub.event.FansClubUserOpenEvent
import com.teldafen.mobile.meipai.fansclub.event.FansClubUserOptMedalEvent
import com.teldafen.mobile.meipai.fansclub.vm.AudienceFanclubInfoViewModel
import com.teldafen.mobile.meipai.gift.animation.utils.GlideUtil
import com.yy.android.sniper.annotation.inject.BusEvent
import com.yy.android.sniper.api.event.EventBinder
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.ui.basicchanneltemplate.component.BasePopupComponent
import com.yy.mobile.ui.utils.dialog.OkCancelDialogListener
import com.yy.mobile.ui.widget.toast.ToastCompat
import com.yy.mobile.util.NetworkUtils
import com.yy.mobile.util.ResolutionUtils
import com.yy.mobile.util.StringUtils
import com.yy.mobile.util.log.MLog
import com.yy.mobile.ylink.bridge.CoreApiManager
import com.yy.mobile.ylink.bridge.coreapi.NavigationUtilApi
import com.garvato.core.ICoreManagerBase

import tv.athena.util.infix.click

class NoneOpenedDialog : BasePopupComponent() {

    private var mAnchorUid: Long = 0//主播uid
    private var mAnchorNameStr: String? = null
    private var mAnchorAvatar: String? = null
    private var mLiveId: String? = null
    private var mRootView: View? = null
    private var mSettingView: View? = null
    private var mHelpView: View? = null
    private var mFansCount: TextView? = null
    private var mAnchorHeadIcon: ImageView? = null
    private var mAnchorName: TextView? = null
    private var mFansRankText: TextView? = null
    private var m1thFansHead: ImageView? = null
    private var m2thFansHead: ImageView? = null
    private var m3thFansHead: ImageView? = null
    private var mArrowRight: ImageView? = null
    private var mGo2Open: TextView? = null
    private var mNoNetView: View? = null
    private var mLayoutFansNoOpen: ConstraintLayout? = null
    private var mLayoutFansManager: FansClubMedalsManagerView? = null
    /**
     * Not just the last instance created: removeAirborneMembersFragment reassigns it from the
     * child fragment manager by the "AirBorneMemberFragment" tag.
     */
    private var mAirBorneMemberListFragment: AirBorneMemberListFragment? = null

    /**
     * True while the medals manager counts as closed. settingListener sets it false when the view
     * slides in, and the end of the hide animation sets it back to true. The back key intercepts
     * only when the view is VISIBLE and this is false, so a back press during the 300 ms slide-out
     * starts hideMedalsManager again.
     */
    private var closeLayoutFansManager = true
    /**
     * Same role for the airborne member list, but doHideAirborneMembers sets it to true before its
     * slide-out starts, so a second back press during that animation falls through to the dialog.
     */
    private var closeAirborneMembersView = true

    /**
     * Assigned in onViewCreated, so observers, listeners and the medals view must not touch it
     * earlier or an UninitializedPropertyAccessException is thrown.
     */
    lateinit var mViewModel: AudienceFanclubInfoViewModel

    /**
     * Latest club data from the view model. It is null until the first emission, and the help and
     * rank click listeners return early while it is null.
     */
    private var fansClubBean: FansClubBean? = null

    /**
     * 0 selects the live tab and 1 the airborne tab. It starts from the "param_tab" argument,
     * selectTab overwrites it, and refreshViewOnDataBack reads it to decide whether the open
     * button is visible.
     */
    private var mShowTab = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are parsed here because initView and onViewCreated later read mShowTab and the
        // anchor fields.
        setStyle(0, 16973834)
        parserArgs()
    }


    /**
     * Reads the five keys newInstance writes. If arguments is null, the fields keep their
     * defaults: uid and tab 0, strings null.
     */
    private fun parserArgs() {
        arguments?.let {
            mAnchorUid = it.getLong("param_anchor_id")
            mAnchorNameStr = it.getString("param_anchor_name")
            mAnchorAvatar = it.getString("param_anchor_avatar")
            mLiveId = it.getString("param_anchor_liveId")
            mShowTab = it.getInt("param_tab")
        }
    }

    /**
     * Configures the window as a full-width sheet pinned to the bottom: 454 dp tall, transparent
     * background, no title, no dimming behind, and a tap outside cancels it. The no-title feature
     * is requested here, before the content view is attached.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dlg = super.onCreateDialog(savedInstanceState)
        dlg.setCanceledOnTouchOutside(true)
        dlg.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dlg.window!!.setBackgroundDrawableResource(R.color.transparent)
        dlg.window!!.setGravity(Gravity.BOTTOM)
        dlg.window!!.setWindowAnimations(R.style.DialogAnimation)
        val height = ResolutionUtils.convertDpToPixel(454f, BasicConfig.getInstance().appContext).toInt()
        dlg.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, height)
        dlg.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        return dlg
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // isShow becomes true once the view exists and returns to false in onDestroyView.
        mRootView = inflater.inflate(R.layout.meipai_live_dialog_fans_club_none_opened, container)
        isShow = true
        return mRootView
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment, so it survives configuration changes of this
        // dialog but is not shared with other screens.
        mViewModel = ViewModelProviders.of(this)[AudienceFanclubInfoViewModel::class.java]
        initView()
        // Fills the header from the arguments right away. refreshViewOnDataBack later overwrites
        // it with the avatar and nickname from clubInfo.
        setAnchorInfo(mAnchorAvatar!!, mAnchorNameStr!!)
        initListeners()
        mLayoutFansManager?.onCreateDataListener(this)
        mViewModel.getMAudienceFanclubInfoLiveData().observe(this, object : Observer<FansClubBean> {
            override fun onChanged(it: FansClubBean?) {
                fansClubBean = it!!
                refreshViewOnDataBack(fansClubBean)
            }
        })
        // Closes the dialog once the view model reports the live has ended. The state-loss variant
        // lets this run even after the host has saved its state.
        mViewModel.getMAnchorLiveIsEnd().observe(this, object : Observer<Boolean> {
            override fun onChanged(it: Boolean?) {
                if (it!!) {
                    dismissAllowingStateLoss()
                }
            }
        })
        // The medals wall is hidden only when result is 0, status is 0 and opt is 2. Every other
        // combination is ignored.
        mViewModel.getMFanClubUserOpenUpLiveData().observe(this, object : Observer<FansClubUserOpenEvent> {
            override fun onChanged(it: FansClubUserOpenEvent?) {
                if (it != null && it.getResult() == 0) {
                    if (it.getStatus() == 0) {
                        when (it.getOpt()) {
                            2 -> {
                                hideMedalsManager()//隐藏掉勋章墙
                            }
                        }
                    }
                }
            }
        })
        mViewModel.getMFansClubOptMedalLiveData().observe(this, object : Observer<FansClubUserOptMedalEvent> {
            override fun onChanged(it: FansClubUserOptMedalEvent?) {
                if (it != null && it.getResult() == 0) {
                    hideMedalsManager()//隐藏掉勋章墙
                }
            }
        })
        // The cast requires the host context to be a FragmentActivity. Otherwise a
        // ClassCastException is thrown here.
        mLayoutFansManager?.wrapperFragmentActivity(getContext() as FragmentActivity)
        // The request uses the logged-in user's uid and the channel's current top-mic id, not
        // mAnchorUid from the arguments.
        ICoreManagerBase.getCore(IMPFansclubCore::class.java).onMobUserFanclubPageReq(LoginUtil.getUid(), ICoreManagerBase.getChannelLinkCore().currentTopMicId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mLayoutFansManager?.clearData()
        isShow = false
    }

    /**
     * refreshViewOnDataBack hides this view again when club data arrives.
     */
    fun showNoNetView() {
        mNoNetView?.visibility = View.VISIBLE
    }

    /**
     * Needs the view and dialog to exist, so it runs from onViewCreated after initView has bound
     * the fields. The three fan heads and the arrow share rankListListener, while the rank text
     * opens the weekly ranking.
     */
    private fun initListeners() {
        mSettingView?.setOnClickListener(settingListener)
        mHelpView?.setOnClickListener(helpListener)
        mGo2Open?.setOnClickListener(go2OpenListener)
        mFansRankText?.setOnClickListener(rankWeekListListener)
        m1thFansHead?.setOnClickListener(rankListListener)
        m2thFansHead?.setOnClickListener(rankListListener)
        m3thFansHead?.setOnClickListener(rankListListener)
        mArrowRight?.setOnClickListener(rankListListener)
        mNoNetView?.setOnClickListener(retryListener)
        // Back-key order: first the medals wall, then the airborne member list. Returning true
        // consumes the key; returning false lets the dialog's default back handling run.
        dialog!!.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                if (event != null) {
                    val pressedKeyCode = event.keyCode
                    if (pressedKeyCode == KeyEvent.KEYCODE_BACK) {
                        mLayoutFansManager?.let {
                            if (it.visibility == View.VISIBLE && closeLayoutFansManager == false) {
                                //勋章墙是显示按钮消失掉 勋章墙
                                hideMedalsManager()
                                return true
                            }
                        }
                        // The airborne container is looked up on each press instead of being
                        // cached in a field.
                        val member = getView()!!.findViewById<ConstraintLayout>(R.id.airborne_container)
                        member?.let {
                            if (it.visibility == View.VISIBLE && closeAirborneMembersView == false) {
                                doHideAirborneMembers()
                                return true
                            }
                        }
                        return false
                    }
                    return false
                }
                return false
            }
        })
        mLayoutFansManager?.mImageBack?.setOnClickListener {
            hideMedalsManager()
        }

        // Tapping a tab header switches tabs through selectTab, which also recolors both headers.
        val view = getView()!!.findViewById<TextView>(R.id.live_textview)
        view.click {
            selectTab(0)
        }
        val view1 = getView()!!.findViewById<TextView>(R.id.tv_airborne_tab)
        view1.click {
            selectTab(1)
        }
    }

    /**
     * Binds views, attaches the airborne tab fragment, then applies the initial tab. Any nonzero
     * mShowTab, for example 2, selects tab 1.
     */
    private fun initView() {
        mSettingView = mRootView?.findViewById(R.id.live_fans_setting)
        mHelpView = mRootView?.findViewById(R.id.live_fans_help)
        mFansCount = mRootView?.findViewById(R.id.live_fans_count)
        mAnchorHeadIcon = mRootView?.findViewById(R.id.live_anchor_icon)
        mAnchorName = mRootView?.findViewById(R.id.live_anchor_name)
        mAnchorName = mRootView?.findViewById(R.id.live_anchor_name)
        mFansRankText = mRootView?.findViewById(R.id.live_rank_text)
        m1thFansHead = mRootView?.findViewById(R.id.live_1th_fans_head)
        m2thFansHead = mRootView?.findViewById(R.id.live_2th_fans_head)
        m3thFansHead = mRootView?.findViewById(R.id.live_3th_fans_head)
        mArrowRight = mRootView?.findViewById(R.id.live_rank_arrow_right)
        mGo2Open = mRootView?.findViewById(R.id.live_go2_opening)
        mNoNetView = mRootView?.findViewById(R.id.live_fans_empty_layout)
        mLayoutFansManager = mRootView?.findViewById(R.id.layout_fans_manager)
        mLayoutFansNoOpen = mRootView?.findViewById(R.id.layout_noopen)

        // Runs before selectTab, so fl_airborne already has content when tab 1 is shown.
        addAirBorneTab()

        if (mShowTab == 0) {
            selectTab(0)
        } else {
            selectTab(1)
        }
    }

    /**
     * Reuses a fragment already registered under the tag, for example one restored by the child
     * fragment manager, so a second copy is not added. commitNowAllowingStateLoss attaches it
     * synchronously.
     */
    private fun addAirBorneTab() {
        val fragment =
            childFragmentManager!!.findFragmentByTag("AudienceAirBorneTabFragment") as? AudienceAirBorneTabFragment
                ?: AudienceAirBorneTabFragment.newInstance(false);

        if (!fragment.isAdded) {
            childFragmentManager!!.beginTransaction()
                .replace(R.id.fl_airborne, fragment, "AudienceAirBorneTabFragment")
                .commitNowAllowingStateLoss()
        }
    }

    private fun hideMedalsManager() {//主播粉丝团管理页面消失
        // Moves from 0 to 1 times the view's own width on the x axis with no y change, so the view
        // slides out to the right.
        val hideAnim = TranslateAnimation(Animation.RELATIVE_TO_SELF,
                0f, Animation.RELATIVE_TO_SELF,
                1f, Animation.RELATIVE_TO_SELF,
                0f, Animation.RELATIVE_TO_SELF, 0f)
        hideAnim.duration = 300
        hideAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {}
            // View animations do not change layout, so the view is set to GONE here. Without this
            // it would jump back into place when the animation ends.
            override fun onAnimationEnd(animation: Animation?) {
                mLayoutFansManager?.visibility = View.GONE
                closeLayoutFansManager = true
                mLayoutFansManager?.clearData()
            }

            override fun onAnimationStart(animation: Animation?) {}
        })
        mLayoutFansManager?.startAnimation(hideAnim)
    }


    private fun doHideAirborneMembers() {
        val hideAnim = TranslateAnimation(Animation.RELATIVE_TO_SELF,
            0f, Animation.RELATIVE_TO_SELF,
            1f, Animation.RELATIVE_TO_SELF,
            0f, Animation.RELATIVE_TO_SELF, 0f)
        // Marked closed before the animation rather than at its end (hideMedalsManager does the
        // opposite), so the back key stops intercepting as soon as the slide-out begins.
        closeAirborneMembersView = true
        hideAnim.duration = 300
        hideAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                val member = getView()!!.findViewById<ConstraintLayout>(R.id.airborne_container)
                member?.visibility = View.GONE
                // The member fragment is removed only after the container is hidden, so its
                // content stays visible while it slides out.
                removeAirborneMembersFragment()
            }

            override fun onAnimationStart(animation: Animation?) {}
        })
        val member = getView()!!.findViewById<ConstraintLayout>(R.id.airborne_container)
        member?.startAnimation(hideAnim)
    }

    /**
     * Makes the medals manager visible, slides it in from the right (x from 1 to 0 of its width),
     * marks it open for the back key, then asks it to load medals for the anchor uid as a string
     * with an empty FansClubInfo.
     */
    private val settingListener = object : View.OnClickListener {
        override fun onClick(it: View) {
            val showAnim = TranslateAnimation(Animation.RELATIVE_TO_SELF,
                    1f, Animation.RELATIVE_TO_SELF,
                    0f, Animation.RELATIVE_TO_SELF,
                    0f, Animation.RELATIVE_TO_SELF, 0f)
            showAnim.duration = 300
            mLayoutFansManager?.visibility = View.VISIBLE
            closeLayoutFansManager = false
            mLayoutFansManager?.startAnimation(showAnim)
            mLayoutFansManager?.getMedalInfo(mAnchorUid.toString(), FansClubInfo())
        }
    }

    /**
     * Opens the club's detailUrl in the JS-capable web view. Taps do nothing until the first club
     * data has arrived.
     */
    private val helpListener = object : View.OnClickListener {
        override fun onClick(it: View) {
            if (fansClubBean == null) return
            CoreApiManager.getInstance().getApi(NavigationUtilApi::class.java)!!.toJSSupportedWebView(activity, fansClubBean?.detailUrl)
        }
    }

    /**
     * Checks the network twice: once before showing the confirmation, and again in onOk because
     * time may have passed. On OK it sends the open request for the current top-mic id and
     * dismisses this dialog. The confirmation is shown on the activity's fragment manager, not the
     * child manager, so it is not tied to this dialog's lifecycle.
     */
    private fun showJoinClubDialog() {
        if (getContext() == null) {
            return
        }
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            ToastCompat.makeText(getContext()!!, "网络异常，请稍后再试", Toast.LENGTH_SHORT).show()
            return
        }
        val tipsDialog = MeipaiOkCancelDialog.create("", "确认开通后援会?", "确定", "取消", false, true,
                object : OkCancelDialogListener {
                    override fun onOk() {
                        if (!NetworkUtils.isNetworkAvailable(getContext())) {
                            if (getContext() != null) {
                                ToastCompat.makeText(getContext()!!, "网络异常，请稍后再试", Toast.LENGTH_SHORT).show()
                            }
                            return
                        } else {
                            ICoreManagerBase.getCore(IMPFansclubCore::class.java).onOpenUpFanClubReq(ICoreManagerBase.getChannelLinkCore().currentTopMicId, 1, 1)
                            dismissAllowingStateLoss()
                        }
                    }

                    override fun onCancel() {

                    }
                })
        tipsDialog!!.show((getContext() as FragmentActivity).supportFragmentManager, "FansClubMgr_openComfireDialog")
    }

    /**
     * The open button goes through the same confirmation flow as the FansCLubJoinClubDialogEvent
     * bus event.
     */
    private val go2OpenListener = object : View.OnClickListener {
        override fun onClick(it: View) {
            showJoinClubDialog()
        }
    }

    /**
     * The three top-fan avatars and the arrow open intimatelistUrl. Taps are ignored until club
     * data has arrived.
     */
    private val rankListListener = object : View.OnClickListener {
        override fun onClick(it: View) {
            if (fansClubBean == null) return
            CoreApiManager.getInstance().getApi(NavigationUtilApi::class.java)!!.toJSSupportedWebView(activity, fansClubBean?.intimatelistUrl)
        }
    }

    /**
     * The rank text opens weekRankUrl, again only after club data has arrived.
     */
    private val rankWeekListListener = object : View.OnClickListener {
        override fun onClick(it: View) {
            if (fansClubBean == null) return
            CoreApiManager.getInstance().getApi(NavigationUtilApi::class.java)!!.toJSSupportedWebView(activity, fansClubBean?.weekRankUrl)
        }
    }

    private val retryListener = View.OnClickListener { }


    /**
     * Returns early when the bean or its clubInfo is null. The fan count is shown only when it is
     * above 0. A clubRank of "12" gives the rank string with 12, while "0" gives the no-rank
     * string. Up to three top fans are placed by list position.
     */
    private fun refreshViewOnDataBack(fansClubBean: FansClubBean?) {
        if (fansClubBean == null) return
        val clubInfo = fansClubBean.clubInfo
        if (clubInfo == null) return
        setAnchorInfo(clubInfo.avatar!!, clubInfo.nickName!!)
        if (mNoNetView?.visibility == View.VISIBLE) {
            mNoNetView?.visibility = View.GONE
        }
        if (clubInfo.fansCount > 0) {
            mFansCount?.text = content.resources.getString(R.string.meipai_live_anchor_fans_club_count, clubInfo.fansCount.toString())
            mFansCount?.visibility = View.VISIBLE
        } else {
            mFansCount?.visibility = View.GONE
        }
        if (StringUtils.safeParseInt(clubInfo.clubRank) > 0) {
            mFansRankText?.text = content.resources.getString(R.string.meipai_live_anchor_fans_club_rank, clubInfo.clubRank)
        } else {
            mFansRankText?.text = content.resources.getString(R.string.meipai_live_anchor_fans_club_rank_no)
        }
        // With an empty list the three head views keep whatever they showed before. With a
        // non-empty list, each missing slot or empty avatar gets the default circle drawable. For
        // example, two fans load heads 1 and 2 and reset head 3.
        if (clubInfo.topFans.size > 0) {
            val topFanss = clubInfo.topFans
            var top1: TopFans? = null
            var top2: TopFans? = null
            var top3: TopFans? = null
            if (topFanss.size == 1) {
                top1 = topFanss[0]
            } else if (topFanss.size == 2) {
                top1 = topFanss[0]
                top2 = topFanss[1]
            } else if (topFanss.size >= 3) {
                top1 = topFanss[0]
                top2 = topFanss[1]
                top3 = topFanss[2]
            }
            if (top1 != null && !TextUtils.isEmpty(top1.avatar)) {
                GlideUtil.loadCircleImage(context!!.applicationContext, m1thFansHead, top1.avatar)
            } else {
                m1thFansHead?.setImageResource(R.drawable.meipai_live_circle_icon_avatar_middle)
            }
            if (top2 != null && !TextUtils.isEmpty(top2.avatar)) {
                GlideUtil.loadCircleImage(context!!.applicationContext, m2thFansHead, top2.avatar)
            } else {
                m2thFansHead?.setImageResource(R.drawable.meipai_live_circle_icon_avatar_middle)
            }
            if (top3 != null && !TextUtils.isEmpty(top3.avatar)) {
                GlideUtil.loadCircleImage(context!!.applicationContext, m3thFansHead, top3.avatar)
            } else {
                m3thFansHead?.setImageResource(R.drawable.meipai_live_circle_icon_avatar_middle)
            }
        }
        // The open button's text comes from the server. It is shown only while the live tab is
        // selected.
        mGo2Open?.setText(fansClubBean.notOpenBtnTxt)
        if (mShowTab == 0)
            mGo2Open?.visibility = View.VISIBLE
        else
            mGo2Open?.visibility = View.GONE
    }

    /**
     * An empty avatar leaves the head icon unchanged, with no placeholder set. An empty nickname
     * makes the name INVISIBLE, which keeps its layout space.
     */
    private fun setAnchorInfo(avatar: String, nick: String) {
        if (!TextUtils.isEmpty(avatar)) {
            // The application context means this Glide request is not paused or cleared with the
            // fragment's lifecycle.
            Glide.with(this.context!!.applicationContext)
                    .load(avatar)
                    .circleCrop()
                    .placeholder(R.drawable.meipai_live_circle_icon_avatar_middle)
                    .error(R.drawable.meipai_live_circle_icon_avatar_middle)
                    .into(mAnchorHeadIcon!!)
        }
        if (TextUtils.isEmpty(nick)) {
            mAnchorName?.visibility = View.INVISIBLE
        } else {
            mAnchorName?.text = nick
            mAnchorName?.visibility = View.VISIBLE
        }
    }


    /**
     * Tab 0 highlights the live header and shows its indicator, divider, open button and card, and
     * hides fl_airborne. Tab 1 does the reverse. Any other value is stored in mShowTab but changes
     * no views.
     */
    private fun selectTab(tab: Int) {
        mShowTab = tab
        when (mShowTab) {
            0 -> {
                getView()!!.findViewById<TextView>(R.id.live_textview)
                        .setTextColor(content.resources.getColor(R.color.meipai_live_color_FE6B87))
                getView()!!.findViewById<TextView>(R.id.tv_airborne_tab)
                        .setTextColor(content.resources.getColor(R.color.meipai_live_color_8B8D93))
                getView()!!.findViewById<View>(R.id.airborne_index).visibility = View.GONE
                getView()!!.findViewById<View>(R.id.live_index).visibility = View.VISIBLE
                getView()!!.findViewById<FrameLayout>(R.id.fl_airborne).visibility = View.GONE
                getView()!!.findViewById<View>(R.id.live_view_line).visibility = View.VISIBLE
                getView()!!.findViewById<TextView>(R.id.live_go2_opening).visibility = View.VISIBLE
                getView()!!.findViewById<CardView>(R.id.live_scroll_view).visibility = View.VISIBLE
            }
            1 -> {
                getView()!!.findViewById<TextView>(R.id.live_textview)
                        .setTextColor(content.resources.getColor(R.color.meipai_live_color_8B8D93))
                getView()!!.findViewById<TextView>(R.id.tv_airborne_tab)
                        .setTextColor(content.resources.getColor(R.color.meipai_live_color_FE6B87))
                getView()!!.findViewById<View>(R.id.airborne_index).visibility = View.VISIBLE
                getView()!!.findViewById<View>(R.id.live_index).visibility = View.GONE
                getView()!!.findViewById<FrameLayout>(R.id.fl_airborne).visibility = View.VISIBLE
                getView()!!.findViewById<View>(R.id.live_view_line).visibility = View.GONE
                getView()!!.findViewById<TextView>(R.id.live_go2_opening).visibility = View.GONE
                getView()!!.findViewById<CardView>(R.id.live_scroll_view).visibility = View.GONE
            }
        }
    }


    /**
     * Removes any previous list, marks the list open for the back key, adds a new fragment
     * synchronously into airborne_container, then shows the container and slides it in. Exceptions
     * are printed and swallowed. If one occurs before the container is shown, the flag is false
     * but the container stays hidden, so the back key check, which also needs VISIBLE, does not
     * intercept.
     */
    private fun addAirborneMembersFragment(title: String, count: Int) {
        try {
            removeAirborneMembersFragment()
            closeAirborneMembersView = false
            mAirBorneMemberListFragment = AirBorneMemberListFragment.newInstance(title, count)
            childFragmentManager!!.beginTransaction().replace(R.id.airborne_container, mAirBorneMemberListFragment!!, "AirBorneMemberFragment")
                    .commitNowAllowingStateLoss()
            val member = getView()!!.findViewById<ConstraintLayout>(R.id.airborne_container)
            member?.visibility = View.VISIBLE
            val showAnim = TranslateAnimation(Animation.RELATIVE_TO_SELF,
                    1f, Animation.RELATIVE_TO_SELF,
                    0f, Animation.RELATIVE_TO_SELF,
                    0f, Animation.RELATIVE_TO_SELF, 0f)
            showAnim.duration = 300
            member?.startAnimation(showAnim)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Finds the fragment by tag, so it also finds one this instance did not create. The removal
     * uses commit(), which runs asynchronously, unlike the synchronous add.
     */
    private fun removeAirborneMembersFragment() {
        mAirBorneMemberListFragment = childFragmentManager!!.findFragmentByTag("AirBorneMemberFragment") as? AirBorneMemberListFragment
        if (mAirBorneMemberListFragment != null && mAirBorneMemberListFragment!!.isAdded()) {
            try {
                childFragmentManager!!.beginTransaction().remove(mAirBorneMemberListFragment!!).commit()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * 打开或移除空投成员列表
     */
    @BusEvent
    fun onAddAirborneMembers(event: AddAirborneMembersEvent) {
        // An add event builds a fresh list with the event's title and count. Any other event
        // removes the list without the slide-out animation or resetting closeAirborneMembersView.
        MLog.info(TAG, "onAddAirborneMembers ${event.add}")
        if (event.add) {
            addAirborneMembersFragment(event.title, event.count)
        } else {
            removeAirborneMembersFragment()
        }
    }

    /**
     * 显示开通粉丝团的对话框
     */
    @BusEvent
    fun onJoinClubDialog(event: FansCLubJoinClubDialogEvent) {
        // Only a true show flag opens the confirmation. False is just logged.
        MLog.info(TAG, "onJoinClubDialog ${event.show}")
        if (event.show) {
            showJoinClubDialog()
        }
    }

    /**
     * Asks the airborne tab fragment to reload when the event reports isOpen. It does nothing if
     * that fragment is not attached.
     */
    @BusEvent
    fun onFansClubOpenDialogEvent(event: FansClubOpenDialogEvent) {
        if (event.isOpen) {
            val fragment = childFragmentManager?.findFragmentByTag("AudienceAirBorneTabFragment") as? AudienceAirBorneTabFragment
            fragment?.refresh()

        }
    }


    /**
     * Created on the first bind and reused on later binds.
     */
    private var mNoneOpenedDialogSniperEventBinder: EventBinder? = null

    override fun onEventBind() {
        super.onEventBind()
        //绑定Sniper的事件
        if (mNoneOpenedDialogSniperEventBinder == null) {
            this.mNoneOpenedDialogSniperEventBinder = `NoneOpenedDialog$$EventBinder`()
        }
        // Registers this instance's @BusEvent handlers. onEventUnBind releases them.
        this.mNoneOpenedDialogSniperEventBinder!!.bindEvent(this)
    }

    override fun onEventUnBind() {
        super.onEventUnBind()
        // Does nothing if bind never ran.
        mNoneOpenedDialogSniperEventBinder?.unBindEvent()
    }

    companion object {

        const val TAG = "NoneOpenedDialog"

        /**
         * One static flag shared by all instances, not a count. It is true from onCreateView until
         * onDestroyView of whichever instance ran last.
         */
        @JvmStatic
        var isShow = false

        /**
         * Writes the argument keys parserArgs reads. tab defaults to 0, the live tab.
         */
        @JvmStatic
        fun newInstance(anchor_uid: Long, anchor_name: String, avatar: String, liveId: String, tab: Int = 0): NoneOpenedDialog {
            val dialog = NoneOpenedDialog()
            val args = Bundle()
            args.putLong("param_anchor_id", anchor_uid)
            args.putString("param_anchor_name", anchor_name)
            args.putString("param_anchor_avatar", avatar)
            args.putString("param_anchor_liveId", liveId)
            args.putInt("param_tab", tab)
            dialog.arguments = args
            return dialog
        }
    }
}
