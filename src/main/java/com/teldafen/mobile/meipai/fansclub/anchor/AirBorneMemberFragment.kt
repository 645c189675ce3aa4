/*
 * Shows an airborne group's title with its member count and a horizontal row of the members passed
 * to newInstance. The club name, count and members travel in the argument Bundle. onViewCreated
 * reads them back, fills an AirborneMemberAdapter, and makes its more click post an
 * AddAirborneMembersEvent with the club name and count.
 */
package com.teldafen.mobile.meipai.fansclub.anchor

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.teldafen.mobile.meipai.R
import com.teldafen.mobile.meipai.airborne.bean.AirBorneMemberInfo
import com.teldafen.mobile.meipai.fansclub.common.adpater.AirborneMemberAdapter
import com.teldafen.mobile.meipai.fansclub.event.AddAirborneMembersEvent
import com.yy.mobile.RxBus

/**
 * The airborne group's first members in a row; "more" asks the sheet for the whole paged list
 * (AddAirborneMembersEvent).
 */
class AirBorneMemberFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance(clubName: String, count: Int, members: MutableList<AirBorneMemberInfo>): AirBorneMemberFragment {
            return AirBorneMemberFragment().apply {
                arguments = Bundle().apply {
                    putString("clubName", clubName)
                    putInt("count", count)
                    // The members go into a new ArrayList, which is Serializable, whatever kind of
                    // MutableList the caller passes.
                    putSerializable("members", ArrayList(members))
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.meipai_live_airborne_member_fragment, container, false)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val clubName = arguments?.getString("clubName") ?: ""
        val count = arguments?.getInt("count") ?: 0
        // The list comes back from the Bundle untyped, hence the unchecked cast. A missing or
        // non-list value gives an empty row.
        val members = arguments?.getSerializable("members") as? List<AirBorneMemberInfo> ?: emptyList()
        // For example, club name X and count 12 give the title "X空降团 (12)".
        view.findViewById<TextView>(R.id.tv_group_title).text = "${clubName}空降团 ($count)"
        val adapter = AirborneMemberAdapter(view.context)
        adapter.setMoreCLick { RxBus.getDefault().post(AddAirborneMembersEvent(true, clubName, count)) }
        adapter.addData(members)
        view.findViewById<RecyclerView>(R.id.ry_members).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            this.adapter = adapter
        }
    }
}
