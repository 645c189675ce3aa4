/*
 * Lists airborne members in a RecyclerView, capped at five rows plus a trailing "more" row that
 * runs a callback supplied by the caller. addData appends to the list and refreshes the whole
 * view. The view holder tells the sentinel MORE_BEAN apart from real members and sets the avatar,
 * name and more icon to match.
 */
package com.teldafen.mobile.meipai.fansclub.common.adpater

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.teldafen.mobile.meipai.R
import com.teldafen.mobile.meipai.airborne.bean.AirBorneMemberInfo
import tv.athena.util.infix.click
import tv.athena.util.infix.gone
import tv.athena.util.infix.invisible
import tv.athena.util.infix.visible

class AirborneMemberAdapter(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val mDatas = mutableListOf<AirBorneMemberInfo>()

    private val mLayoutInflater: LayoutInflater = LayoutInflater.from(context)

    private var mHasMore = false

    private var moreClick: (() -> Unit)? = null

    fun setMoreCLick(l:() -> Unit){
        moreClick = l
    }

    companion object {
        /**
         * Sentinel added after the fifth member to stand for the more row; it is drawn as the more
         * icon, not as a member.
         */
        private val MORE_BEAN = AirBorneMemberInfo(0, "", "")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = mLayoutInflater.inflate(R.layout.meipai_live_airborne_member_style1, parent, false)
        return AirborneMemberItemVIewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return mDatas.size
    }

    fun addData(data: List<AirBorneMemberInfo>) {
        // Items are appended, not replaced. For example, 8 members give rows 1–5 plus the more row
        // (6 rows), while exactly 5 give 5 rows and no more row.
        mHasMore = data.size > 5
        if (mHasMore) {
            mDatas.addAll(data.subList(0, 5))
            mDatas.add(MORE_BEAN)
        } else {
            mDatas.addAll(data)
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AirborneMemberItemVIewHolder) {
            holder.init(mDatas[position])
        }
    }

    inner class AirborneMemberItemVIewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivAvatar: ImageView = view.findViewById(R.id.iv_avatar)
        val tvNickName: TextView = view.findViewById(R.id.tv_nick_name)
        val ivMore: View = view.findViewById(R.id.iv_more)
        fun init(info: AirBorneMemberInfo) {
            // Every branch sets the visibility of all three views, because a holder can be reused
            // for either the more row or a member row.
            if (info == MORE_BEAN) {
                tvNickName.invisible()
                ivMore.visible()
                ivAvatar.gone()
                // moreClick is read when the click happens, so a callback set after binding still
                // runs; if none is set, the click does nothing.
                ivMore.click {
                    moreClick?.invoke()
                }
            } else {
                tvNickName.visible()
                tvNickName.text = info.nickName
                ivMore.gone()
                ivAvatar.visible()
                Glide.with(ivAvatar).load(info.avatar).circleCrop().placeholder(R.drawable.meipai_live_circle_icon_avatar_middle).error(R.drawable.meipai_live_circle_icon_avatar_middle).into(ivAvatar)
            }
        }
    }

}
