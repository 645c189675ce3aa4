/*
 * Shows the task panel for the anchor on the top mic: a profile header with level and experience
 * bar, three task lists, and a two-page tab pager. The presenter bound by the annotation loads
 * AnchorTaskInfo and calls back onViewUpdate on success or onLoadError on failure, and tapping the
 * error tip asks it to query again. onViewCreated wires the click handlers and draws a default
 * avatar, and for anyone who is not the top-mic user it also reveals a button that opens the gift
 * panel. Tapping the portrait fetches that user's personal card on an IO thread, and
 * UserInfoConsumer decides on the main thread whether to open their personal page.
 */
package com.teldafen.mobile.meipai.task.ui

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.androidkun.xtablayout.XTabLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.teldafen.anchortask.dto.AnchorTaskInfo
import com.teldafen.anchortask.dto.TaskInfo
import com.teldafen.anchortask.ui.viewbinder.ActivityTaskViewBinder
import com.teldafen.anchortask.ui.viewbinder.FanclubTaskViewBinder
import com.teldafen.anchortask.ui.viewbinder.GiftTaskViewBinder
import com.teldafen.mobile.meipai.R
import com.teldafen.mobile.meipai.api.YY2MPEnterPersonalPageAction
import com.teldafen.mobile.meipai.gift.ui.GiftComponent
import com.teldafen.mobile.meipai.lianmai.establish.MPInviteeManager
import com.teldafen.mobile.meipai.task.presenter.MeiPaiLiveTaskDetailPresenter
import com.teldafen.mobile.meipai.userinfo.MeiPaiUserInfoCore
import com.teldafen.mobile.meipai.userinfo.entity.MPPersonalCardUserInfo
import com.yy.android.sniper.annotation.mvp.DelegateBind
import com.yy.mobile.RxBus
import com.yy.mobile.android.arouter.launcher.ARouter
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.image.CircleCompatImageView
import com.yy.mobile.imageloader.transform.GlideCircleTransform
import com.yy.mobile.pluginstartlive.startlivecore.IAnchorLiveCore
import com.yy.mobile.replugin.ApiBridge
import com.yy.mobile.ui.basicchanneltemplate.component.Component
import com.yy.mobile.ui.utils.SingleToastUtil
import com.yy.mobile.util.FP
import com.yy.mobile.util.NetworkUtils
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.log.MLog
import com.garvato.core.CoreFactory
import com.garvato.core.ICoreManagerBase
import com.garvato.core.UriProvider
import com.garvato.core.basechannel.IChannelLinkCore
import com.trello.rxlifecycle2.android.FragmentEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import me.drakeet.multitype.MultiTypeAdapter
import tv.athena.util.infix.click
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The annotation pairs this component with MeiPaiLiveTaskDetailPresenter, which the `presenter`
 * property refers to. The component only renders what the presenter delivers and forwards retry
 * requests back to it.
 */
@DelegateBind(presenter = MeiPaiLiveTaskDetailPresenter::class)
class MeiPaiLiveTaskDetailComponent : Component<MeiPaiLiveTaskDetailPresenter, MeiPaiLiveTaskDetailComponent>() {
    companion object {
        private const val TAG = "MeiPaiLiveTaskDetailComponent"
        /**
         * Matches pager position 0, the help-VIP page built in initView.
         */
        private const val TAB_HELP_VIP = 0

        /**
         * 创建MeiPaiLiveTaskDetailComponent
         * @param showBoxTab 是否显示开启宝箱tab
         */
        fun newInstance(showBoxTab: Boolean): MeiPaiLiveTaskDetailComponent {
            // The flag travels in the fragment arguments so the framework restores it on
            // recreation. The "showBoxTab" key must match the one read in initView.
            val args = Bundle()
            args.putBoolean("showBoxTab", showBoxTab)
            val component = MeiPaiLiveTaskDetailComponent()
            component.arguments = args
            return component
        }

        /**
         * Produces four year digits followed by two month and two day digits with no separators,
         * eight characters in all. This fills the day slot of the rank URL in showTodayRank.
         */
        private val mDateFormat = SimpleDateFormat("yyyyMMdd")
    }

    /**
     * There is one adapter per RecyclerView. Each registers TaskInfo with a different binder, and
     * onViewUpdate replaces their item lists.
     */
    private val giftTaskAdapter = MultiTypeAdapter()
    private val liveTaskAdapter = MultiTypeAdapter()
    private val fanClubTaskAdapter = MultiTypeAdapter()

    /**
     * The default avatar and the loaded avatar share these options, so both get the same circular
     * crop and placeholder, with no fade between them.
     */
    private val avatarOptions = RequestOptions()
            .placeholder(R.drawable.meipai_live_circle_icon_avatar_middle)
            .transform(GlideCircleTransform()).dontAnimate()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.meipai_live_task_detail_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Retry entry point: the error tip is only visible after onLoadError, and tapping it asks
        // the presenter to load again.
        view.findViewById<TextView>(R.id.tv_error_tips)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        presenter.queryAnchorTaskInfo()
                    }
                })
        view.findViewById<FrameLayout>(R.id.fl_portrait)
                .setOnClickListener(PortraitClickListener())


        // Draws the circular default avatar before any data arrives. onViewUpdate overwrites it
        // only when the info carries an anchor.
        Glide.with(view.findViewById<CircleCompatImageView>(R.id.iv_portrait))
                .load(R.drawable.meipai_default_avatar_small)
                .apply(avatarOptions)
                .into(view.findViewById<CircleCompatImageView>(R.id.iv_portrait))


        // A uid of 0 skips the top-mic comparison, so users who are not logged in get the help
        // button. When the logged-in user is the top-mic user, the button stays hidden and
        // initialisation ends early. Both paths run the same three init calls.
        val myUid = LoginUtil.getUid()
        if (myUid != 0L) {
            val channelLinkCore = CoreFactory.getCore(IChannelLinkCore::class.java)
            if (myUid == channelLinkCore.currentTopMicId) {
                initAdapters()
                initView()
                initListener()
                return
            }
        }
        val tv=view.findViewById<TextView>(R.id.tv_help_ta)
        tv.visibility=View.VISIBLE
        // Opens the gift panel through the activity's fragment manager, then posts
        // DismissLiveTask(true) on RxBus for any subscriber that reacts to it.
        view.findViewById<TextView>(R.id.tv_help_ta).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                var component= GiftComponent.newInstance(false)
                component.show(activity?.supportFragmentManager,"GiftComponent")
                RxBus.getDefault().post(DismissLiveTask(true))
            }

        })


        // view!! holds here because the fragment's view is assigned before onViewCreated is
        // called.
        initAdapters()
        initView()
        initListener()
    }

    private fun initAdapters() {
        // A single decoration instance is shared by all three lists. Horizontal orientation draws
        // separators between items laid out side by side.
        val decoration = DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL)
        decoration.setDrawable(resources.getDrawable(R.drawable.meipai_live_task_item_decoration))
        // Only TaskInfo has a binder in each adapter, so the lists from AnchorTaskInfo must hold
        // TaskInfo items.
        giftTaskAdapter.register(TaskInfo::class.java, GiftTaskViewBinder())
        view!!.findViewById<RecyclerView>(R.id.rv_task_gift).adapter = giftTaskAdapter
        view!!.findViewById<RecyclerView>(R.id.rv_task_gift).addItemDecoration(decoration)

        liveTaskAdapter.register(TaskInfo::class.java, ActivityTaskViewBinder())
        view!!.findViewById<RecyclerView>(R.id.rv_task_activity).adapter = liveTaskAdapter
        view!!.findViewById<RecyclerView>(R.id.rv_task_activity).addItemDecoration(decoration)

        fanClubTaskAdapter.register(TaskInfo::class.java, FanclubTaskViewBinder())
        view!!.findViewById<RecyclerView>(R.id.rv_task_fanclub).adapter = fanClubTaskAdapter
        view!!.findViewById<RecyclerView>(R.id.rv_task_fanclub).addItemDecoration(decoration)
    }

    /**
     * 主播详情信息
     */
    internal fun onViewUpdate(info: AnchorTaskInfo) {
        MLog.debug(TAG, "updateView info = %s", info)
        // The success path is the mirror of onLoadError: content shown, error tip hidden.
        view!!.findViewById<LinearLayout>(R.id.ll_content).visibility = View.VISIBLE
        view!!.findViewById<TextView>(R.id.tv_error_tips).visibility = View.INVISIBLE
        // Each section is guarded separately. A null section leaves whatever that part of the view
        // showed before, so partial data only updates what it carries.
        info?.anchor?.let {
            Glide.with(this).load(it.avatar).apply(avatarOptions).into(view!!.findViewById<CircleCompatImageView>(R.id.iv_portrait))
            Glide.with(this).load(it.avatarFrame).into(view!!.findViewById<ImageView>(R.id.iv_portrait_frame))
            view!!.findViewById<TextView>(R.id.tv_nick).text = it.nickname
            val sexView = view!!.findViewById<ImageView>(R.id.iv_sex)
            val sex = it.sex
            var resId: Int
            // A sex of 0 selects the female icon. Every other value, including unexpected ones,
            // shows the male icon.
            when (sex) {
                0 -> resId = R.drawable.meipai_icon_personal_card_sex_female
                else -> resId = R.drawable.meipai_live_task_sex_male
            }
            sexView.setImageResource(resId)

            // The icon loads asynchronously as the background of the level text view, and that
            // view becomes visible only once the image is ready.
            if (!FP.empty(it.anchorLevelIcon)) {
                Glide.with(this).load(it.anchorLevelIcon).into(object : SimpleTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        view!!.findViewById<TextView>(R.id.tv_anchor_level).setBackgroundDrawable(resource)
                        view!!.findViewById<TextView>(R.id.tv_anchor_level).visibility = View.VISIBLE
                    }
                })
            }
            if (!FP.empty(it.titleIcon)) {
                Glide.with(this).load(it.titleIcon).into(object : SimpleTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        view!!.findViewById<ImageView>(R.id.iv_anchor_title).setBackgroundDrawable(resource)
                        view!!.findViewById<ImageView>(R.id.iv_anchor_title).visibility = View.VISIBLE
                    }
                })
            }
            // At level 0 no level number is shown and hint 1 gets the remaining experience. For
            // example, exp 30 and nextExp 100 give 70. At any other level the number is shown and
            // hint 2 gets the same difference.
            if (it.anchorLevel == 0) {
                view!!.findViewById<TextView>(R.id.tv_upgrade_hints).text = getString(R.string.meipai_live_task_upgrade_hints_1, (it.nextExp - it.exp))
            } else {
                view!!.findViewById<TextView>(R.id.tv_anchor_level).text = it.anchorLevel.toString()
                view!!.findViewById<TextView>(R.id.tv_anchor_level).visibility = View.VISIBLE
                view!!.findViewById<TextView>(R.id.tv_upgrade_hints).text = getString(R.string.meipai_live_task_upgrade_hints_2, (it.nextExp - it.exp))
            }
            // Max is set before progress because ProgressBar clamps progress to the current max.
            // With max 100 and progress 30, the bar fills 30 percent.
            view!!.findViewById<ProgressBar>(R.id.pb_exp).max = it.nextExp
            view!!.findViewById<ProgressBar>(R.id.pb_exp).progress = it.exp
        }
        info?.giftTaskList?.let {
            // Replaces the whole list and refreshes every row.
            giftTaskAdapter.items = it
            giftTaskAdapter.notifyDataSetChanged()
        }
        info?.liveTaskList?.let {
            liveTaskAdapter.items = it
            liveTaskAdapter.notifyDataSetChanged()
        }
        info?.fanClubTask?.let {
            // Status 1 shows the plain title. Any other status appends the minCount threshold, so
            // a minCount of 50 puts 50 into the title text.
            if (it.status == 1L) {
                view!!.findViewById<TextView>(R.id.tv_task_title).text = "后援会 "
            } else {
                view!!.findViewById<TextView>(R.id.tv_task_title).text = "后援会（后援会人数>${info?.fanClubTask?.minCount}人时开启）"
            }
        }
        // The fan club list is filled regardless of status, so tasks appear even when the title
        // shows the opening threshold.
        info?.fanClubTask?.taskList?.let {
            fanClubTaskAdapter.items = it
            fanClubTaskAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 加载失败
     */
    internal fun onLoadError() {
        // INVISIBLE keeps the content's layout space, so the panel does not change size between
        // the error state and the content state.
        view!!.findViewById<TextView>(R.id.tv_error_tips).visibility = View.VISIBLE
        view!!.findViewById<LinearLayout>(R.id.ll_content).visibility = View.INVISIBLE
    }

    private fun initView() {
        // childFragmentManager nests both pages inside this fragment. FragmentPagerAdapter calls
        // getItem only when no fragment for that position already exists in the manager.
        view!!.findViewById<ViewPager>(R.id.view_pager).adapter = object : FragmentPagerAdapter(childFragmentManager) {

            override fun getItem(position: Int): Fragment {
                // Any position other than 0 yields the treasure page. With a count of 2, that can
                // only be position 1.
                return if (position == 0) MpHelpVipComponent.newInstance() else MpOpenTreasureComponent.newInstance()
            }

            override fun getCount(): Int {
                return 2
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return if (position == 0) "助力VIP" else "开启宝箱"
            }
        }

        // Builds one tab per page, using getPageTitle for the labels.
        view!!.findViewById<XTabLayout>(R.id.tab_layout).setupWithViewPager(view!!.findViewById(R.id.view_pager))

        // Falls back to false when there are no arguments, for example when the component was
        // created without newInstance.
        val showBoxTab = arguments?.getBoolean("showBoxTab", false) ?: false
        if (showBoxTab) {
            view!!.findViewById<ViewPager>(R.id.view_pager).currentItem = 1
        }
    }

    private fun initListener() {
        view!!.findViewById<XTabLayout>(R.id.tab_layout).addOnTabSelectedListener(object : XTabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: XTabLayout.Tab) {
                when (tab.position) {
                    TAB_HELP_VIP -> {

                    }
                }
            }

            override fun onTabUnselected(tab: XTabLayout.Tab) {
            }

            override fun onTabReselected(tab: XTabLayout.Tab) {
            }
        })
        view!!.findViewById<TextView>(R.id.tv_task_reword).click {
            // Connectivity is checked before opening the web page. When offline, only a toast is
            // shown.
            if (NetworkUtils.isNetworkAvailable(context)) {
                showTaskReward()
            } else {
                toast("网络异常")
            }
        }
        view!!.findViewById<TextView>(R.id.tv_today_rank).click {
            if (NetworkUtils.isNetworkAvailable(context)) {
                showTodayRank()
            } else {
                toast("网络异常")
            }
        }
    }

    /**
     * 展示任务奖励窗口
     */
    private fun showTaskReward() {
        // The rule page URL is passed as the "url" extra to the "/Web/View" route.
        val uri = UriProvider.MP_ANCHOR_TASK_RULE
        ARouter.getInstance().build("/Web/View")
                .withString("url", uri)
                .navigation(context)
    }

    /**
     * 今日排行榜
     */
    private fun showTodayRank() {
        // String.format substitutes the current day, in the device's default time zone, into the
        // rank URL template.
        val uri = String.format(UriProvider.MP_ANCHOR_TASK_DAY_RANK, mDateFormat.format(Date()))
        ARouter.getInstance().build("/Web/View")
                .withString("url", uri)
                .navigation(context)
    }

    /**
     * Runs on the main thread because of observeOn in PortraitClickListener. Two guards can stop
     * it before the personal page opens.
     */
    private inner class UserInfoConsumer : Consumer<MPPersonalCardUserInfo> {
        override fun accept(info: MPPersonalCardUserInfo) {//直播间点击头像跳转个人主页
            val anchorLiveCore: IAnchorLiveCore? = ICoreManagerBase.getCore(IAnchorLiveCore::class.java)
            if (anchorLiveCore != null) {
                val anchorInfo = anchorLiveCore.getCurrentAnchorInfo()
                // Blocks only when all three hold: anchor info present, user logged in, and user
                // uid equal to the anchor uid.
                if (anchorInfo != null && LoginUtil.isLogined() && LoginUtil.getUid() == (anchorInfo.uid)) {//直播中，不许进自己的个人主页
                    SingleToastUtil.showToast("当前正在直播，无法进入个人页")
                    return
                }
            }
            // Evaluated even when anchorLiveCore is null, so the mic-link check never depends on
            // the anchor check.
            if (MPInviteeManager.isLining()) {
                SingleToastUtil.showToast("当前正在连麦，无法查看别人的个人页")
                return
            }
            // When the bridge returns no API, or the fragment has no context, the tap ends
            // silently.
            val api = ApiBridge.getApi(YY2MPEnterPersonalPageAction::class.java)
            if (api != null) {
                val bundle = Bundle()
                bundle.putLong("mpUserId", info.mpuid)
                context?.let { api.enterPersonalPageAction(it, bundle) }
            }
        }
    }

    /**
     * 头像点击
     */
    private inner class PortraitClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            // The uid is read from the top mic at click time, not from the loaded task info.
            val channelLinkCore = CoreFactory.getCore(IChannelLinkCore::class.java)
            val anchorUid = channelLinkCore.getCurrentTopMicId()
            // bindUntilEvent(DESTROY) disposes the request if the fragment is destroyed first, so
            // UserInfoConsumer never runs afterwards. Errors go to RxUtils.errorConsumer with TAG.
            MeiPaiUserInfoCore.requestMPPersonalCardUserInfo(anchorUid.toLong())
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(UserInfoConsumer(), RxUtils.errorConsumer(TAG))

        }
    }
}
