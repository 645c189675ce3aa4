/*
 * Anchor-side online audience panel that changes the exit, back-key and mic-list behaviour of its
 * base component. onViewCreated registers an exit interceptor on VivoAnchorLiveViewModule that
 * shows a confirmation popup, and both the exit button and the back key go through onAnchorExit
 * into that view module. The list uses VivoAnchorOnlineAudienceAdapter. Forbidden-user-text events
 * reach the list through the event binder that onEventBind attaches and onEventUnBind detaches.
 */
package com.teldafen.mobile.vivoanchor.component.online

import android.content.Context
import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.view.View
import android.widget.RelativeLayout
import com.teldafen.mobile.vivo.onlineaudience.VivoOnlineAudienceComponent
import com.teldafen.mobile.vivo.onlineaudience.VivoOnlineAudienceListAdapter
import com.teldafen.mobile.vivoanchor.R
import com.teldafen.mobile.vivoanchor.component.viewmodel.VivoAnchorLiveViewModule
import com.teldafen.mobile.yyanchor.component.exit.PopupDialogComponent
import com.yy.android.sniper.annotation.inject.BusEvent
import com.yy.android.sniper.api.event.EventBinder
import com.yy.mobile.plugin.main.events.IChannelLinkClient_onForbiddenUserText_EventArgs
import com.yy.mobile.pluginstartlive.exitinterceptor.ExitInterceptor
import com.yy.mobile.ui.audience.uicore.IMicAudienceCore
import com.yy.mobile.ui.basicchanneltemplate.component.IComponentRoot
import com.yy.mobile.ui.basicchanneltemplate.component.PopupComponent
import com.garvato.core.ICoreManagerBase

class VivoAnchorOnlineAudienceComponent : VivoOnlineAudienceComponent() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setShowAudienceMic(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the activity or its VivoAnchorLiveViewModule is missing, no interceptor is
        // registered.
        initAnchorDefaultExitInterceptor()
    }

    override fun showProgramInfoComponent() {
        // place this panel to the right of the program component, aligned to its top
        val parent = mRootView?.parent
        // The smart cast covers both a null root view and a parent that is not a View, and in
        // either case leaves the layout unchanged.
        if (parent !is View) return
        val lp = parent.layoutParams
        // Only RelativeLayout params carry these rules, so parents in other layouts keep their
        // position. Assigning layoutParams back makes the view apply the changed rules.
        if (lp is RelativeLayout.LayoutParams) {
            lp.setMargins(0,0,0,0)
            lp.addRule(RelativeLayout.RIGHT_OF, R.id.yyanchor_live_program_component)
            lp.addRule(RelativeLayout.ALIGN_TOP, R.id.yyanchor_live_program_component)
            parent.layoutParams = lp
        }

    }

    override fun getExitOnClickListener(): View.OnClickListener {
        return object: View.OnClickListener{
            override fun onClick(v: View) {
                onAnchorExit()
            }
        }
    }

    private fun onAnchorExit() {
        // Does nothing when the component is detached, because both the activity and its fragment
        // manager are needed.
        val activity = activity ?: return
        val fm = fragmentManager ?: return
        val viewModule = VivoAnchorLiveViewModule.get(activity)
        viewModule?.onAnchorExit(fm, activity)
    }

    private fun initAnchorDefaultExitInterceptor() {
        val activity = activity
        val viewModule = activity?.run { VivoAnchorLiveViewModule.get(this) }
        viewModule?.mExitInterceptors?.apply {
            add(object : ExitInterceptor{
                override var level: Int = 0
                override fun intercept(onExit: () -> Unit, fragmentManager: FragmentManager, context: Context): Boolean {
                    onShowAnchorExitDialog(onExit)
                    // Returning true marks the exit as handled here. onExit runs only when the
                    // popup's exit button is clicked, not right away.
                    return true
                }
            })
        }
    }


    private fun onShowAnchorExitDialog(onExit: () -> Unit) {
        PopupDialogComponent.newInstance(false)?.apply {
            setExitClickListener(View.OnClickListener { onExit() })
            // The popup is shown on the child fragment manager, so it belongs to this component
            // rather than to the activity.
            show(this@VivoAnchorOnlineAudienceComponent.childFragmentManager, "Personal_Info_Popup_-Fragment")
        }
    }

    override fun createAdapter(): VivoOnlineAudienceListAdapter = VivoAnchorOnlineAudienceAdapter()

    override fun showMicAudienceListFragment(root: IComponentRoot?, fragmentManager: FragmentManager) {
        if (root == null) {
            return
        }
        val tag = "VivoAnchorOnlineMicComponent"
        val fragmentByTag = fragmentManager.findFragmentByTag(tag)
        // An existing PopupComponent under the same tag is reused instead of adding a second one.
        // Any other fragment under that tag is ignored, and a new VivoAnchorOnlineMicComponent is
        // created.
        val component = if (fragmentByTag is PopupComponent) {
            fragmentByTag
        } else {
            VivoAnchorOnlineMicComponent()
        }
        // The template root is set before show, for both new and reused components.
        component.setTemplate(root)
        ICoreManagerBase.getCore(IMicAudienceCore::class.java).showMicAudienceListFragment()
        component.show(fragmentManager, tag)
    }


    /**
     * Returns true so the back key is consumed and leaving takes the same exit path as the exit
     * button.
     */
    override fun onBackPressed(): Boolean {
        onAnchorExit()
        return true
    }

    @BusEvent
    fun onForbiddenUserText(args: IChannelLinkClient_onForbiddenUserText_EventArgs) {
        // Only the uid from the event is passed on, and the adapter updates that user's entry.
        mAdapter.updateChatForbiddenState(args.uid)
    }

    private var mVivoAnchorOnlineAudienceComponentSniperEventBinder: EventBinder? = null

    override fun onEventBind() {
        super.onEventBind()
        // The binder is created once and kept across bind cycles, so it is reused after an unbind.
        if (mVivoAnchorOnlineAudienceComponentSniperEventBinder == null) {
            mVivoAnchorOnlineAudienceComponentSniperEventBinder = `VivoAnchorOnlineAudienceComponent$$EventBinder`()
        }
        mVivoAnchorOnlineAudienceComponentSniperEventBinder!!.bindEvent(this)
    }

    override fun onEventUnBind() {
        super.onEventUnBind()
        // There is nothing to detach if onEventBind never ran.
        if (mVivoAnchorOnlineAudienceComponentSniperEventBinder == null) {
            return
        }
        if (mVivoAnchorOnlineAudienceComponentSniperEventBinder is EventBinder) {
            mVivoAnchorOnlineAudienceComponentSniperEventBinder!!.unBindEvent()
        }
    }

}
