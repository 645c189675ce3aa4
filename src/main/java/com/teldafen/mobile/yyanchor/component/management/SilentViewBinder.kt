/*
 * Binds each UserItem to a muted-user row, using the same row layout as the admin list.
 * onBindViewHolder loads a circular portrait, sets the nickname and wires three clicks. The revoke
 * label calls forbidUserComment on the channel link core for the current channel and then shows a
 * toast. The nickname and the portrait both open the user's personal card dialog.
 */
package com.teldafen.mobile.yyanchor.component.management

import android.content.Context
import android.support.v4.app.FragmentManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.teldafen.mobile.vivo.personalcard.VivoPersonalCardComponent
import com.teldafen.mobile.yyanchor.R
import com.yy.mobile.imageloader.transform.GlideCircleTransform
import com.yy.mobile.ui.utils.SingleToastUtil
import com.garvato.core.CoreFactory
import com.garvato.core.basechannel.IChannelLinkCore

import me.drakeet.multitype.ItemViewBinder

class SilentViewBinder(private val context: Context?, private val fragmentManager: FragmentManager) : ItemViewBinder<UserItem, SilentViewBinder.VH>() {

  companion object {
    private const val TAG = "SilentViewBinder"
  }

  /**
   * Holds the row's views, which are looked up once per inflated row.
   */
  class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val portraitView: ImageView = itemView.findViewById<View>(R.id.iv_portrait) as ImageView
    val nickView: TextView = itemView.findViewById<View>(R.id.tv_nick) as TextView
    val revokeView: TextView = itemView.findViewById<View>(R.id.tv_revoke) as TextView
  }

  override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
    val view = inflater.inflate(R.layout.fragment_user_management_item, parent, false)
    return VH(view)
  }

  override fun onBindViewHolder(holder: VH, item: UserItem) {
    // With no icon URL nothing is loaded, so the view keeps its previous image.
    item.iconUrl?.let {
      Glide.with(holder.itemView)
        .load(it)
        .apply(RequestOptions()
          .placeholder(R.drawable.default_portrait)
          .error(R.drawable.default_portrait)
          .transform(GlideCircleTransform()))
        .into(holder.portraitView)
    }
    holder.nickView.text = item.nick


    holder.revokeView.setOnClickListener {
      // The core is fetched on each click, so the channel ids come from whatever channel is
      // current when the user clicks, not when the row was bound.
      with(CoreFactory.getCore(IChannelLinkCore::class.java) as IChannelLinkCore) {
        forbidUserComment(currentChannelInfo.topSid, currentChannelInfo.subSid, false, item.uid, null)
      }
      SingleToastUtil.showToast("TA已被禁止公屏发言")
    }

    // One lambda is shared by the nickname and the portrait, and a missing icon URL becomes an
    // empty string.
    val openPersonalCard: (View) -> Unit = {
      VivoPersonalCardComponent.newInstance(item.uid, item.iconUrl ?: "", false, 0)
        .show(fragmentManager, TAG)
    }
    holder.nickView.setOnClickListener(openPersonalCard)
    holder.portraitView.setOnClickListener(openPersonalCard)
  }
}
