/*
 * Hosts a BarrageView inside a channel template component and drives it from channel and gift bus
 * events. onCreateView inflates the layout and finds the view, and every later step reaches it
 * through a null-safe let, so events that arrive before the view exists are ignored. View creation
 * and joining a channel both set the owner uid from the channel link core, leaving a channel
 * clears the barrage, and each BarrageEntity event adds one item. The pause, resume and destroy
 * callbacks pause, resume and release the view, and bus events flow only between onEventBind and
 * onEventUnBind.
 */
package com.teldafen.mobile.meipai.danmaku

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.teldafen.mobile.meipai.R
import com.teldafen.mobile.meipai.danmaku.basic.BarrageView
import com.yy.android.sniper.annotation.inject.BusEvent
import com.yy.android.sniper.api.event.EventBinder
import com.yy.android.sniper.api.event.EventCompat
import com.yy.mobile.mvp.MvpPresenter
import com.yy.mobile.mvp.MvpView
import com.yy.mobile.plugin.main.events.IChannelLinkClient_leaveCurrentChannel_EventArgs
import com.yy.mobile.plugin.main.events.IChannelLinkClient_onJoinChannelSuccess_EventArgs
import com.yy.mobile.ui.basicchanneltemplate.component.Component
import com.yy.mobile.util.log.MLog
import com.garvato.core.ICoreManagerBase

class BarrageComponent : Component<MvpPresenter<MvpView>, MvpView>(), EventCompat {

    companion object {
        private val TAG = "BarrageComponent"

        const val BULLETSCREEN_CONTEXT = "BULLETSCREEN_CONTEXT"
        const val AVATAR_URL = "avatarURL"
        const val BULLETSCREEN_STYLE = "BULLETSCREEN_STYLE"
    }

    /**
     * Created lazily on the first bind and reused on every later bind.
     */
    private var mBarrageComponentSniperEventBinder: EventBinder? = null

    private var rootView: View? = null
    private var barrageView: BarrageView? = null

    override fun onEventBind() {
        if (mBarrageComponentSniperEventBinder == null) {
            mBarrageComponentSniperEventBinder = `BarrageComponent$$EventBinder`()
        }
        mBarrageComponentSniperEventBinder?.bindEvent(this)
    }

    override fun onEventUnBind() {
        mBarrageComponentSniperEventBinder?.unBindEvent()
    }

    @SuppressLint("InflateParams")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflating with a null parent means layout params declared on the layout's root element
        // are not applied; the lint warning for this is suppressed above.
        rootView = inflater.inflate(R.layout.meipai_fragment_barrage, null)
        barrageView = rootView?.findViewById(R.id.barrage_root)
        barrageView?.setFragmentManager(fragmentManager)

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        barrageView?.let {
            val tempChannelCore = ICoreManagerBase.getChannelLinkCore()
            // Sets the owner uid as soon as the view exists; onJoinCurrentChannel repeats this so
            // the owner follows the current channel.
            it.setBarrageOwnerId(tempChannelCore.channelOwUid)
        }
    }

    @BusEvent
    fun onJoinCurrentChannel(join: IChannelLinkClient_onJoinChannelSuccess_EventArgs) {
        MLog.info(TAG, "onJoinCurrentChannel: ${join.info.topSid}")
        barrageView?.let {
            val tempChannelCore = ICoreManagerBase.getChannelLinkCore()
            it.setBarrageOwnerId(tempChannelCore.channelOwUid)
        }
    }

    @BusEvent
    fun onLeaveCurrentChannel(leave: IChannelLinkClient_leaveCurrentChannel_EventArgs) {
        MLog.info(TAG, "onLeaveCurrentChannel")
        barrageView?.let {
            // Clearing on leave stops items from the previous channel from showing in the next
            // one.
            it.clear()
        }
    }

    @BusEvent
    fun onReceiveGiftBroadcast(entity: BarrageEntity) {
        MLog.info(TAG, "onReceiveGiftBroadcast, entity:${entity.toString()}")
        barrageView?.let {
            it.addBarrage(entity)
        }
    }

    override fun onPause() {
        super.onPause()
        barrageView?.let {
            // Pausing is skipped until the view reports that it is prepared.
            if (it.isPrepared()) {
                it.pause()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        barrageView?.let {
            // Resumes only a prepared view that is actually paused, so a resume with no earlier
            // pause does nothing.
            if (it.isPrepared() && it.isPaused()) {
                it.resume()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        barrageView?.let {
            it.release()
        }
    }
}
