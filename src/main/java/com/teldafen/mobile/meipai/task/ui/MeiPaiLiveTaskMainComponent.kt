/*
 * Shows a bottom-anchored dialog with two swipeable tabs: an anchor task detail page and a web
 * page for the weekly task list. Callers create it through newInstance, which stores the
 * showBoxTab flag in the arguments; initView reads that flag back and passes it to the detail
 * page. The view is built in onViewCreated, which runs initView and then initListener, so the
 * pager adapter exists before the listeners touch the tabs. Bus events are bound in onCreate and
 * unbound in onDestroy through the generated binder, and both handled events close the dialog.
 */
package com.teldafen.mobile.meipai.task.ui

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import com.androidkun.xtablayout.XTabLayout
import com.teldafen.mobile.meipai.R
import com.yy.android.sniper.annotation.inject.BusEvent
import com.yy.android.sniper.api.event.EventCompat
import com.yy.mobile.android.arouter.launcher.ARouter
import com.yy.mobile.mvp.MvpDialogFragment
import com.yy.mobile.mvp.MvpPresenter
import com.yy.mobile.mvp.MvpView
import com.yy.mobile.plugin.main.events.IChannelLinkClient_leaveCurrentChannel_EventArgs
import com.yy.mobile.ui.sharpgirls.WebViewFragment
import com.garvato.core.UriProvider
import com.garvato.core.utils.EnvUtil

class MeiPaiLiveTaskMainComponent : MvpDialogFragment<MvpPresenter<MvpView>, MvpView>(), EventCompat{

    companion object{
        const val TAG = "MeiPaiLiveTaskMainComponent"
        const val TAB_ANCHOR_TASK = 0
        /**
         * Passes the flag through the arguments Bundle rather than a constructor parameter, so the
         * value survives when the system recreates the fragment with its no-argument constructor.
         */
        fun newInstance(showBoxTab : Boolean): MeiPaiLiveTaskMainComponent {
            val args = Bundle()
            args.putBoolean("showBoxTab", showBoxTab)
            val fragment = MeiPaiLiveTaskMainComponent()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Created lazily in onEventBind and kept for the fragment's whole life, so onEventUnBind can
     * release the same subscriptions that were registered.
     */
    private var mMeiPaiLiveTaskMainComponentSniperEventBinder: `MeiPaiLiveTaskMainComponent$$EventBinder`? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, 16973831);
        // Subscribes in onCreate, before any view exists, so a dismiss event can close the dialog
        // as soon as it is created; onDestroy undoes this.
        onEventBind()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        var dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window
        window.let {
            it.setWindowAnimations(R.style.DialogAnimation)
            it.setBackgroundDrawableResource(R.color.transparent)
            it.setGravity(Gravity.BOTTOM)
            // The height is 535 scaled pixels converted to raw pixels; for example, a
            // scaledDensity of 3.0 gives 1605 px. Because scaledDensity includes the user's font
            // scale, the sheet also grows with larger system text.
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (535f * Resources.getSystem().displayMetrics.scaledDensity).toInt())
        }
        return dialog

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.meipai_live_task_main_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
    }

    private fun initView() {
        // Falls back to false both when the key is absent and when there are no arguments at all.
        val showBoxTab = arguments?.getBoolean("showBoxTab", false) ?: false
        view!!.findViewById<ViewPager>(R.id.view_pager).apply {
            // Uses childFragmentManager so the page fragments are owned by this dialog and are
            // destroyed with it.
            adapter = object : FragmentPagerAdapter(childFragmentManager){
                override fun getItem(position: Int): Fragment {
                    // Position 0 builds the detail page; every other position, which here means
                    // only 1, builds the web page.
                    return if (position == TAB_ANCHOR_TASK){
                        MeiPaiLiveTaskDetailComponent.newInstance(showBoxTab);
                    }else {
                        WebViewFragment.newInstance(UriProvider.MP_ANCHOR_TASK_WEEK);
                    }
                }

                override fun getCount(): Int {
                    // Must stay in step with the branches in getItem and getPageTitle, which
                    // handle only position 0 and "anything else".
                    return 2
                }

                override fun getPageTitle(position: Int): CharSequence? {
                    return if (position == TAB_ANCHOR_TASK){
                        "主播任务"
                    }else {
                        "任务周榜"
                    }
                }
            }
            // Runs after the adapter is assigned, so the tab layout can build one tab per page and
            // take each label from getPageTitle.
            this@MeiPaiLiveTaskMainComponent.view!!.findViewById<XTabLayout>(R.id.tab_layout).setupWithViewPager(this@MeiPaiLiveTaskMainComponent.view!!.findViewById(R.id.view_pager))
        }
    }


    private fun initListener() {
        view!!.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        view!!.findViewById<TextView>(R.id.tv_detail).setOnClickListener {
            // Opens the task description through the router's web route, passing the URL chosen by
            // EnvUtil.getValue as the "url" extra.
            ARouter.getInstance()
                .build("/Web/View")
                .withString("url", EnvUtil.getValue(
                    "https://web.tasks.example/xn/2356/",
                    "https://web.tasks.example/xn/2356/"
                ))
                .navigation(context)

        }
        view!!.findViewById<XTabLayout>(R.id.tab_layout).addOnTabSelectedListener(object : XTabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: XTabLayout.Tab) {
                when(tab.position){
                    TAB_ANCHOR_TASK ->{

                    }
                }
            }

            override fun onTabUnselected(tab: XTabLayout.Tab) {
            }

            override fun onTabReselected(tab: XTabLayout.Tab) {
            }

        })
        // Selects the first page without a scroll animation.
        view!!.findViewById<ViewPager>(R.id.view_pager).setCurrentItem(TAB_ANCHOR_TASK, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        onEventUnBind()
    }
    /**
     * Delivered on the main thread because dismissing touches the fragment manager and the UI.
     */
    @BusEvent(mainThread = true)
    fun onDismiss(event: DismissLiveTask){
        // Uses the state-loss variant because the event can arrive after the host has saved its
        // state, when a plain dismiss would throw.
        dismissAllowingStateLoss()
    }

    override fun onEventBind() {
        // Reuses an existing binder, so calling this again does not allocate a new binder.
        if (mMeiPaiLiveTaskMainComponentSniperEventBinder == null) {
            mMeiPaiLiveTaskMainComponentSniperEventBinder = `MeiPaiLiveTaskMainComponent$$EventBinder`()
        }
        mMeiPaiLiveTaskMainComponentSniperEventBinder!!.bindEvent(this)
    }

    override fun onEventUnBind() {
        // The null check covers the case where binding never happened, so there is nothing to
        // release.
        if (mMeiPaiLiveTaskMainComponentSniperEventBinder != null) {
            mMeiPaiLiveTaskMainComponentSniperEventBinder!!.unBindEvent()
        }
    }

    /**
     * Leaving the current channel closes the task dialog, using the same state-loss-tolerant
     * dismissal as onDismiss.
     */
    @BusEvent
    fun onLeaveCurrentChannel(eventArgs: IChannelLinkClient_leaveCurrentChannel_EventArgs) {
        dismissAllowingStateLoss()
    }
}
