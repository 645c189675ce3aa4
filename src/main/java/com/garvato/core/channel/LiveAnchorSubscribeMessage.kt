/*
 * Builds a chat message asking the viewer to follow an anchor. The text is the nick, then the
 * content, then a follow label. The content is colored white, and a followed or unfollowed image
 * covers the label. The follow state comes from the subscribe core's query result for anchorUid.
 * If that core is absent, the anchor is treated as not followed. The init block runs update once
 * with no click handlers. Calling update again with handlers rebuilds the spannable and attaches
 * them.
 */
package com.garvato.core.channel

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan

import com.duowan.mobile.livebasebiz.R
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.util.log.MLog
import com.garvato.core.CoreFactory
import com.garvato.core.subscribe.ISubscribeCore
import com.garvato.core.subscribe.QueryResult

/**
 * 主播关注提示消息
 */
class LiveAnchorSubscribeMessage(val anchorUid: Long, val anchorName: String, val content: String) : ChannelMessage() {
    companion object {
        private val TAG = "LiveAnchorSubscribeMessage"
        private val FOLLOWED = "已关注"
        private val NOT_FOLLOWED = "关注"
    }

    init {
        update()

    }

    fun update(followClicker: ClickableSpan? = null, showAnchorInfo: ClickableSpan? = null) {
        val nick = anchorName + " "
        val content = "$content ";
        val follow = querySubscribe(anchorUid)
        // For example, with anchorName "Ann" and content "hi" while not followed, msg is "Ann hi
        // 关注". Here nick.length is 4 and content.length is 3, so the white span covers [4,7) and
        // the image and click spans cover [7,10).
        val msg = "$nick$content${if (follow) FOLLOWED else NOT_FOLLOWED}";
        val spannable = SpannableStringBuilder(msg)
        spannable.setSpan(ForegroundColorSpan(Color.parseColor("#ffffff")), nick.length, content.length + nick.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val img = if (follow) R.drawable.chat_room_followed else R.drawable.chat_room_unfollow
        spannable.setSpan(ImageSpan(BasicConfig.getInstance().appContext, img), content.length + nick.length, msg.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        // The follow click is only attached while not followed, so a followed label stays inert.
        if(!follow && followClicker != null){
            spannable.setSpan(followClicker, content.length + nick.length, spannable.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        spannable.setSpan(showAnchorInfo, 0, nick.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        this.spannable = spannable
    }

    private fun querySubscribe(uid: Long): Boolean {
        MLog.debug(TAG, "querySubscribe : uid = $uid")
        val result = if (CoreFactory.getCore(ISubscribeCore::class.java) == null) QueryResult.NoSubscribe else (CoreFactory.getCore(ISubscribeCore::class.java) as ISubscribeCore).getQuerySubscribeResultHashMap(uid)
        if (result == QueryResult.Subscribe) {
            return true
        } else {
            return false
        }
    }

}
