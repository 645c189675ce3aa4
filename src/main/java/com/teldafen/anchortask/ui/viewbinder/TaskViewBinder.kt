/*
 * Binds each TaskInfo to one task row. onCreateViewHolder inflates the row layout and its
 * ViewHolder looks up the four views once, then onBindViewHolder fills them on every bind,
 * including for recycled rows. The three subclasses add no behaviour; they differ only as classes.
 */
package com.teldafen.anchortask.ui.viewbinder

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.bumptech.glide.Glide
import com.teldafen.anchortask.dto.TaskInfo
import com.teldafen.mobile.meipai.R

import me.drakeet.multitype.ItemViewBinder

/**
 * A task row: icon, name and progress "n/total".
 */
open class TaskViewBinder : ItemViewBinder<TaskInfo, TaskViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(inflater.inflate(R.layout.meipai_live_task_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, item: TaskInfo) {
        holder.name.text = item.name
        // Shows the raw numbers without clamping, e.g. progress 3 and total 5 give "3/5".
        holder.progressText.text = "${item.progress}/${item.total}"
        // max is set before progress because of recycled rows: if the previous row had total 5,
        // setting progress 8 first would be clamped to 5, and raising max to 10 afterwards would
        // leave the bar at 5.
        holder.progress.max = item.total
        holder.progress.progress = item.progress
        // Loading into the same ImageView replaces whatever request a recycled row started there.
        Glide.with(holder.icon).load(item.icon).into(holder.icon)
    }

    /**
     * Finds the views once for each inflated row, so binding does no lookups.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.iv_task_icon)
        val name: TextView = view.findViewById(R.id.tv_task_name)
        val progress: ProgressBar = view.findViewById(R.id.pb_task)
        val progressText: TextView = view.findViewById(R.id.tv_task_progress)
    }
}

/** Gift tasks of the anchor-task page. */
class GiftTaskViewBinder : TaskViewBinder()

/** Live (activity) tasks of the anchor-task page. */
class ActivityTaskViewBinder : TaskViewBinder()

/** Fan-club tasks of the anchor-task page. */
class FanclubTaskViewBinder : TaskViewBinder()
