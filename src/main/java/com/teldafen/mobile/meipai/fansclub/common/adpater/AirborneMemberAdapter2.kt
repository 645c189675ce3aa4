/*
 * Shows every airborne member with the style2 row layout, with no cap and no more row. addData
 * appends the given members and redraws the whole list. Each bind writes the nickname and loads a
 * circle-cropped avatar.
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

class AirborneMemberAdapter2 (context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){


    private val mDatas = mutableListOf<AirBorneMemberInfo>()

    private val mLayoutInflater = LayoutInflater.from(context)

    companion object {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = mLayoutInflater.inflate(R.layout.meipai_live_airborne_member_style2,parent,false)
        return AirborneMemberItemVIewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return mDatas.size
    }

    fun addData(data: List<AirBorneMemberInfo>){
        // Existing rows are kept, so calling addData twice with the same list shows its members
        // twice.
        mDatas.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is AirborneMemberItemVIewHolder){
            holder.init(mDatas[position])
        }
    }

    /**
     * The holder is nested rather than inner, so it keeps no reference to the adapter.
     */
    private class AirborneMemberItemVIewHolder(view: View) : RecyclerView.ViewHolder(view){
        val ivAvatar: ImageView = view.findViewById(R.id.iv_avatar)
        val tvNickName: TextView = view.findViewById(R.id.tv_nick_name)
        fun init(info : AirBorneMemberInfo){

            tvNickName.text = info.nickName
            // The name and avatar are rewritten on every bind, so a reused row never shows the
            // previous member; the default avatar shows while loading and if loading fails.
            Glide.with(ivAvatar).load(info.avatar).circleCrop().placeholder(R.drawable.meipai_live_circle_icon_avatar_middle).error(R.drawable.meipai_live_circle_icon_avatar_middle).into(ivAvatar)
        }
    }


}
