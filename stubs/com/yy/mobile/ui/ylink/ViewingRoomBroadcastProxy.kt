// Stand-in for the host's ylink relays between the channel's broadcasts and a plug-in's live room: chat texts, role changes, chat bans.
package com.yy.mobile.ui.ylink

import com.duowan.mobile.basemedia.watchlive.activity.DLViewingRoom
import com.garvato.core.ICoreManagerBase
import com.yy.android.sniper.api.event.EventCompat
import com.yy.mobile.RxBus
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.plugin.main.events.IChannelLinkClient_onChannelRolesChange_EventArgs
import com.yy.mobile.plugin.main.events.IChannelLinkClient_onForbiddenUserText_EventArgs
import com.yy.mobile.plugin.main.events.IChannelLinkClient_updateCurrentChannelMessage_EventArgs
import com.yy.mobile.ui.utils.SingleToastUtil
import com.yy.mobile.util.log.MLog
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable

/** Subscribes to one broadcast of the host's bus while bound. */
abstract class ViewingRoomBroadcastProxy<T>(protected val room: DLViewingRoom, private val type: Class<T>) : EventCompat {
    private var disposable: Disposable? = null

    protected abstract fun onBroadcast(event: T)

    override fun onEventBind() {
        if (disposable == null) {
            disposable = RxBus.getDefault().register(type, true).subscribe({ onBroadcast(it) }, { MLog.error("ViewingRoomProxy", it) })
        }
    }

    override fun onEventUnBind() {
        disposable?.dispose()
        disposable = null
    }
}

/** Chat texts of the room's channel reach the room's public chat through the host; the relay logs them. */
open class ViewingRoomMessageBroadcastProxy(room: DLViewingRoom) :
    ViewingRoomBroadcastProxy<IChannelLinkClient_updateCurrentChannelMessage_EventArgs>(room, IChannelLinkClient_updateCurrentChannelMessage_EventArgs::class.java) {
    override fun onBroadcast(event: IChannelLinkClient_updateCurrentChannelMessage_EventArgs) {
        MLog.info("ViewingRoomProxy", "channel message in %s: %s", room, event.etSessOnText)
    }
}

/** The live room of the plug-in's screen, as the host's ylink sees it: its channel's chat texts. */
class LiveViewingRoomProxy(room: DLViewingRoom) : ViewingRoomMessageBroadcastProxy(room)

/** Tells the logged-in admin that the role change they made took effect. */
class ViewingRoomRolesBroadcastProxy(room: DLViewingRoom) :
    ViewingRoomBroadcastProxy<IChannelLinkClient_onChannelRolesChange_EventArgs>(room, IChannelLinkClient_onChannelRolesChange_EventArgs::class.java) {
    override fun onBroadcast(event: IChannelLinkClient_onChannelRolesChange_EventArgs) {
        if (event.role.admin == LoginUtil.getUid()) {
            SingleToastUtil.showToast(if (event.role.role >= 200) "TA已被设为管理员" else "TA已被撤销管理员")
        }
    }
}

/** Tells the logged-in admin that the chat ban they set in this channel took effect. */
class ViewingRoomForbidTextBroadcastProxy(room: DLViewingRoom) :
    ViewingRoomBroadcastProxy<IChannelLinkClient_onForbiddenUserText_EventArgs>(room, IChannelLinkClient_onForbiddenUserText_EventArgs::class.java) {
    override fun onBroadcast(event: IChannelLinkClient_onForbiddenUserText_EventArgs) {
        val info = ICoreManagerBase.getChannelLinkCore()?.currentChannelInfo ?: return
        if (event.admin == LoginUtil.getUid() && info.topSid == event.topSid && info.subSid == event.subSid) {
            SingleToastUtil.showToast(if (event.disable) "TA已被禁止公屏发言" else "TA已被允许公屏发言")
        }
    }
}
