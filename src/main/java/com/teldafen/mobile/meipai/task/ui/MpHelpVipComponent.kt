/*
 * Shows a weekly rank as a horizontal row of equal-width cards. Once the view exists, the row is
 * emptied and the rank is requested from ILiveTaskCore. Each result entry becomes a card through
 * getVipItemView, and getWeekOfDate supplies the weekday label. The row is padded to five weight
 * units, and an empty text appears when nothing arrives or the request fails. The subscription
 * lives in a CompositeDisposable that is cleared in onDestroy.
 */
package com.teldafen.mobile.meipai.task.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.teldafen.anchortask.core.ILiveTaskCore
import com.teldafen.anchortask.dto.VipRank
import com.teldafen.mobile.meipai.R
import com.yy.mobile.mvp.MvpPresenter
import com.yy.mobile.mvp.MvpView
import com.yy.mobile.ui.basicchanneltemplate.component.Component
import com.yy.mobile.util.log.MLog
import com.garvato.core.ICoreManagerBase

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * @Description 美拍小助手  大V强组件
 */
class MpHelpVipComponent : Component<MvpPresenter<MvpView>, MvpView>() {

    /**
     * Holds the rank subscription so that onDestroy can dispose it with clear.
     */
    private val mCompositeDisposable = CompositeDisposable()

    companion object {
        private const val TAG = "MpHelpVipComponent"

        fun newInstance(): MpHelpVipComponent {
            val args = Bundle()
            val fragment = MpHelpVipComponent()
            fragment.arguments = args
            return fragment
        }

        // Indexed by Calendar.DAY_OF_WEEK minus one, so Sunday (1) maps to index 0 and Saturday
        // (7) maps to index 6; the order must stay Sunday-first.
        private val weekDays = arrayListOf<String>("周日", "周一", "周二", "周三", "周四", "周五", "周六")

        // Parses eight-digit year-month-day strings in getWeekOfDate and is shared by every
        // instance through the companion object.
        private val mDateFormat = SimpleDateFormat("yyyyMMdd")

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView: View =
            inflater.inflate(R.layout.meipai_live_task_help_vip_view, null)
        return rootView
    }

    /**
     * Order matters: initView must empty ll_vip before initData adds cards, because the padding
     * step counts the container's children.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()

        initData()
    }

    private fun initView() {
        view!!.findViewById<LinearLayout>(R.id.ll_vip).removeAllViews()
    }

    private fun initListener() {

    }

    private fun initData() {
        // Results are observed on the main thread because both callbacks add views and change
        // visibility.
        val d =
            ICoreManagerBase.getCore(ILiveTaskCore::class.java).queryVipWeekRank()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                    it.forEach {
                        val view: View =
                            getVipItemView(it)
                        val lp =
                            LinearLayout.LayoutParams(
                                0,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                        lp.weight = 1f
                        this@MpHelpVipComponent.view!!.findViewById<LinearLayout>(R.id.ll_vip).addView(view, lp)
                    }


                    //不够五个用空白view填充
                    val count = view!!.findViewById<LinearLayout>(R.id.ll_vip).childCount
                    // Example: with 3 cards the spacer gets weight 2, so there are 5 units and
                    // each card takes one fifth of the width. With 0 cards the spacer fills the
                    // row, and with 5 or more no spacer is added.
                    if (count < 5) {
                        val lp =
                            LinearLayout.LayoutParams(
                                0,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                        lp.weight = (5 - count).toFloat()
                        view!!.findViewById<LinearLayout>(R.id.ll_vip)
                            .addView(View(context), lp)
                    }

                    // count is read before the spacer is added, so it equals the number of cards.
                    view!!.findViewById<TextView>(R.id.tv_empty).visibility =
                        if (count == 0) View.VISIBLE else View.GONE
                }, {
                    MLog.error(
                        TAG,
                        "queryVipWeekRank error " + it.message,
                        it
                    )
                    view!!.findViewById<TextView>(R.id.tv_empty).visibility = View.VISIBLE
                })
        mCompositeDisposable.add(d)
    }

    override fun onDestroy() {
        super.onDestroy()
        mCompositeDisposable.clear()
    }

    /**
     * A blank nick marks the day as unfinished, which shows the fixed text and the closed image
     * and hides the badge. Otherwise the nick, a circle-cropped avatar and a badge coloured by
     * colorType are shown.
     */
    private fun getVipItemView(item: VipRank): View {
        val view: View =
            View.inflate(context, R.layout.meipai_live_task_help_vip_item_view, null)

        val tvDay: TextView = view.findViewById(R.id.tv_day)
        val ivAvatar: ImageView = view.findViewById(R.id.iv_avatar)
        val tvNickName: TextView = view.findViewById(R.id.tv_nick_name)
        val tvVip: TextView = view.findViewById(R.id.tv_vip)


        tvDay.text = getWeekOfDate(item.date)

        if (TextUtils.isEmpty(item.nick)) {
            tvNickName.text = "未完成"
            ivAvatar.setImageResource(R.drawable.meipai_bg_vip_close)
            if (tvVip.visibility != View.GONE) tvVip.visibility = View.GONE
        } else {
            if (tvVip.visibility != View.VISIBLE) tvVip.visibility = View.VISIBLE
            tvNickName.text = item.nick
            // Values 1, 2 and 3 select gold, silver and copper styling; any other value hides the
            // badge but still shows the nick and avatar.
            when (item.colorType) {
                1 -> {
                    tvVip.setTextColor(resources.getColor(R.color.meipai_live_task_vip_color_gold))
                    tvVip.setBackgroundResource(R.drawable.meipai_live_task_vip_gold_bg)
                }
                2 -> {
                    tvVip.setTextColor(resources.getColor(R.color.meipai_live_task_vip_color_sliver))
                    tvVip.setBackgroundResource(R.drawable.meipai_live_task_vip_silver_bg)
                }
                3 -> {
                    tvVip.setTextColor(resources.getColor(R.color.meipai_live_task_vip_color_copper))
                    tvVip.setBackgroundResource(R.drawable.meipai_live_task_vip_copper_bg)
                }
                else -> {
                    if (tvVip.visibility != View.GONE) tvVip.visibility = View.GONE
                }
            }
            Glide.with(ivAvatar)
                .load(item.avatar)
                .circleCrop()
                .placeholder(R.drawable.meipai_live_circle_icon_avatar_middle)
                .error(R.drawable.meipai_live_circle_icon_avatar_middle)
                .into(ivAvatar)
        }

        return view
    }

    /**
     * Returns the weekday label, or an empty string when parsing fails, so a bad date blanks the
     * label instead of throwing.
     */
    private fun getWeekOfDate(dateStr: String): String {
        return try {
            val c = Calendar.getInstance()
            c.time = mDateFormat.parse(dateStr)
            // Example: a Wednesday gives DAY_OF_WEEK 4, so w is 3 and the label is weekDays[3].
            var w = c.get(Calendar.DAY_OF_WEEK) - 1
            if (w < 0) {
                w = 0
            }
            weekDays[w]
        } catch (e: java.lang.Exception) {
            MLog.error(TAG, "getWeekOfDate error " + e.message + "  " + dateStr, e)
            ""
        }
    }


}
