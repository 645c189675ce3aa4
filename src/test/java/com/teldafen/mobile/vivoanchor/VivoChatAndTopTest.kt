/*
 * Robolectric tests for the chat shown during the live and for the title fields and close button
 * at the top of the preview. Both tests start the host and fire the plug-in's start entry before
 * opening the screen. That way the screen comes up with the vivo room already in place. The chat
 * test ends the live itself, so its heartbeat does not keep running into later tests.
 */
package com.teldafen.mobile.vivoanchor

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.garvato.core.ICoreManagerBase
import com.garvato.core.basechannel.ChannelLinkCore
import com.garvato.core.channel.ChannelInfo
import com.garvato.core.channel.PublicChatMessage
import com.garvato.core.medal.MedalBaseEntry
import com.garvato.core.medal.MedalTailEntry
import com.teldafen.mobile.vivo.publicchat.privilege.VivoOperationEntry
import com.teldafen.mobile.vivoanchor.component.chat.VivoAnchorChatPluginComponent
import com.teldafen.mobile.vivoanchor.component.preview.VivoAnchorTopComponent
import com.teldafen.mobile.yyanchor.PendingRequestsAnchorHost.click
import com.teldafen.mobile.yyanchor.PendingRequestsAnchorHost.component
import com.teldafen.mobile.yyanchor.PendingRequestsAnchorHost.live
import com.yy.mobile.pluginstartlive.AnchorLiveActivity
import com.yy.mobile.pluginstartlive.startlivecore.IAnchorLiveViewModuleCore
import com.yy.mobile.pluginstartlive.template.Scene
import com.yy.mobile.pluginstartlive.viewmodel.PreviewViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The vivo anchor's public chat in the live and the preview's top. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class VivoChatAndTopTest {

    /**
     * The start entry fires before the screen opens, unlike VivoHost.openStarted, which opens
     * first and starts after.
     */
    private fun started(): AnchorLiveActivity {
        VivoHost.start()
        PluginEntryPoint.mainEntry(Intent("START_YYANCHOR_ACTION"), null, null)
        return VivoHost.open()
    }

    /**
     * Builds a one-entry map from the medal type to the entry, setting parserType and the note on
     * the entry itself through apply.
     */
    private fun medal(type: Int, note: String, entry: MedalBaseEntry) = hashMapOf(type to entry.apply { parserType = type; setNote(note) })

    @Test
    fun chatShowsTheMessagesWithTheirMedalsAndWithoutTheOperationNote() {
        val screen = started()
        val channel = ICoreManagerBase.getChannelLinkCore() as ChannelLinkCore
        // The anchor joins a channel as its owner before live(), so the chat has a channel whose
        // messages it shows.
        channel.join(ChannelInfo().apply { topSid = 1001; subSid = 1001; sitOwner = VivoHost.ANCHOR })
        screen.live()
        val chat = screen.component<VivoAnchorChatPluginComponent>().childFragmentManager.findFragmentByTag("VivoAnchorChatPluginComponent")
        // The chat must be the nested ChatComponent, found by tag in the component's child
        // fragments and placed inside yyanchor_chat_container.
        assertTrue(chat is VivoAnchorChatPluginComponent.ChatComponent && (chat.view!!.parent as View).id == R.id.yyanchor_chat_container)

        channel.appendChannelMsg(PublicChatMessage().apply {
            nickname = "小星"; text = "主播好"
            // A fans tail medal and an operation entry are attached, and only the fans note
            // "[fans]" is expected in the rendered line.
            medalEntryList[1] = medal(9, "[fans]", MedalTailEntry(1, null))
            medalEntryList[2] = medal(10, "[op]", VivoOperationEntry())
        })
        VivoHost.idle()
        val lines = chat!!.view as LinearLayout
        // The newest message is the last child of the chat's LinearLayout, shown as nickname,
        // medal notes, then ": " and the text.
        assertEquals("小星[fans]: 主播好", (lines.getChildAt(lines.childCount - 1) as TextView).text.toString())
        // the live ended: its heartbeat (real time) does not go on into later tests
        ICoreManagerBase.getCore(IAnchorLiveViewModuleCore::class.java).getAnchorLiveViewModule(screen)!!.scene.value = Scene.LiveEnd
        VivoHost.idle()
    }

    @Test
    fun previewTopKeepsTitleAndLabelAndCloses() {
        val screen = started()
        val top = screen.component<VivoAnchorTopComponent>()
        // Typing in the title and label fields writes straight through to the preview info, with
        // no separate confirm step.
        top.view!!.findViewById<EditText>(R.id.et_title).setText("夜聊")
        top.view!!.findViewById<EditText>(R.id.et_label).setText("音乐")
        val preview = PreviewViewModel.getWithinRepository(screen)!!.previewInfo
        assertEquals("夜聊" to "音乐", preview.mConversation to preview.mPopularLabel)
        // The close icon finishes the anchor activity.
        top.click(R.id.iv_close)
        assertTrue(screen.isFinishing)
    }
}
