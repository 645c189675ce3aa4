/*
 * Shows a ranked list of AirBorneInfo rows in a RecyclerView. Items arrive only through addData,
 * which appends to the internal list and refreshes the whole adapter. getItemCount and
 * onBindViewHolder read that same list by position. Each row is inflated from one layout and
 * filled by its holder's init with club name, member count, avatar, rank marker and join time.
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
import com.teldafen.mobile.meipai.airborne.bean.AirBorneInfo

import java.text.SimpleDateFormat
import java.util.Date

/**
 * Only one view type exists, so every holder created is an AirborneRankItemVIewHolder.
 */
class AirborneRankAdapter(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Kept in display order, so a row's position is also its rank index.
     */
    private val mDatas = mutableListOf<AirBorneInfo>()
    private val mLayoutInflater: LayoutInflater = LayoutInflater.from(context)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflate: View = mLayoutInflater.inflate(R.layout.meipai_live_airborne_rank, parent, false)
        return AirborneRankItemVIewHolder(inflate)
    }

    override fun getItemCount() = mDatas.size

    /**
     * Appends without clearing, so adding the same list twice shows each row twice.
     */
    fun addData(data: MutableList<AirBorneInfo>) {
        mDatas.addAll(data)
        notifyDataSetChanged()
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as? AirborneRankItemVIewHolder
        vh?.init(mDatas[position], position)
    }

    private class AirborneRankItemVIewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvRank: TextView = view.findViewById(R.id.tv_rank)
        val ivRank: ImageView = view.findViewById(R.id.iv_rank)
        val ivAvatar: ImageView = view.findViewById(R.id.iv_avatar)
        val tvGroupName: TextView = view.findViewById(R.id.tv_group_name)
        val tvJoinTime: TextView = view.findViewById(R.id.tv_join_time)
        val tvGroupCount: TextView = view.findViewById(R.id.tv_group_count)
        /**
         * Sets every field on each call, so nothing from a recycled row's earlier binding remains.
         */
        fun init(info: AirBorneInfo, pos: Int) {
            tvGroupName.text = "${info.clubName}空降团"
            tvGroupCount.text = "${info.memberNum}人"
            Glide.with(ivAvatar)
                .load(info.anchorAvator)
                .circleCrop()
                .placeholder(R.drawable.meipai_live_circle_icon_avatar_middle)
                .error(R.drawable.meipai_live_circle_icon_avatar_middle)
                .into(ivAvatar)
            // Positions 0 to 2 show a rank drawable and hide the number. Any later position hides
            // the image and shows position plus one, so position 3 reads "4".
            when (pos) {
                0 -> {
                    if (ivRank.visibility != View.VISIBLE) ivRank.visibility = View.VISIBLE
                    ivRank.setImageResource(R.drawable.meipai_live_fans_club_frist_rank)
                    // INVISIBLE rather than GONE keeps the number's space in the row layout.
                    if (tvRank.visibility != View.INVISIBLE) tvRank.visibility = View.INVISIBLE
                }
                1 -> {
                    if (ivRank.visibility != View.VISIBLE) ivRank.visibility = View.VISIBLE
                    ivRank.setImageResource(R.drawable.meipai_live_fans_club_second_rank)
                    if (tvRank.visibility != View.INVISIBLE) tvRank.visibility = View.INVISIBLE
                }
                2 -> {
                    if (ivRank.visibility != View.VISIBLE) ivRank.visibility = View.VISIBLE
                    ivRank.setImageResource(R.drawable.meipai_live_fans_club_thrid_rank)
                    if (tvRank.visibility != View.INVISIBLE) tvRank.visibility = View.INVISIBLE
                }
                else -> {
                    if (ivRank.visibility != View.GONE) ivRank.visibility = View.GONE
                    if (tvRank.visibility != View.VISIBLE) tvRank.visibility = View.VISIBLE
                    tvRank.text = (pos + 1).toString()
                }
            }
            // Treats lastestJoinTime as epoch milliseconds and shows month, day and time, with no
            // year.
            tvJoinTime.text = mFormat.format(Date(info.lastestJoinTime))
        }
    }

    companion object {
        /**
         * One formatter is shared by every holder and uses the device's default locale and time
         * zone.
         */
        private val mFormat = SimpleDateFormat("MM-dd HH:mm:ss")
    }
}
