// View properties of layout meipai_live_dialog_fans_club_audience_airboren_layout, in place of the
// retired kotlin-android-extensions plug-in; only those that AudienceAirBorneTabFragment uses.
// Properties the fragment only reaches with ?. are null while it has no view, as before.
package kotlinx.android.synthetic.main.meipai_live_dialog_fans_club_audience_airboren_layout

import android.support.v4.app.Fragment
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import com.teldafen.mobile.meipai.R
import com.teldafen.mobile.meipai.widget.PageStatusLayout

/**
 * Each property looks its view up again on every read and caches nothing, so a reference kept past
 * a rebuilt view still points at the old one. The non-null ones throw through view!! when the
 * fragment has no view.
 */
val Fragment.psl_content: PageStatusLayout get() = view!!.findViewById(R.id.psl_content)
/**
 * The declared view class has to match the class the layout uses for the same id, or reading the
 * property fails with a class cast.
 */
val Fragment.psl_cool_airborne: PageStatusLayout get() = view!!.findViewById(R.id.psl_cool_airborne)
val Fragment.sv_content: ScrollView get() = view!!.findViewById(R.id.sv_content)
val Fragment.cl_cool_airborne: LinearLayout get() = view!!.findViewById(R.id.cl_cool_airborne)
val Fragment.live_anchor_icon: ImageView get() = view!!.findViewById(R.id.live_anchor_icon)
val Fragment.live_1th_fans_head: ImageView get() = view!!.findViewById(R.id.live_1th_fans_head)
val Fragment.live_2th_fans_head: ImageView get() = view!!.findViewById(R.id.live_2th_fans_head)
val Fragment.live_3th_fans_head: ImageView get() = view!!.findViewById(R.id.live_3th_fans_head)
/**
 * A null from these getters means either that there is no view or that the current view has no
 * such id, and the caller cannot tell the two cases apart.
 */
val Fragment.tv_online: TextView? get() = view?.findViewById(R.id.tv_online)
val Fragment.tv_group_name: TextView? get() = view?.findViewById(R.id.tv_group_name)
val Fragment.tv_group_count: TextView? get() = view?.findViewById(R.id.tv_group_count)
val Fragment.tv_done_tips: TextView? get() = view?.findViewById(R.id.tv_done_tips)
val Fragment.pb_my_collect: ProgressBar? get() = view?.findViewById(R.id.pb_my_collect)
val Fragment.tv_collect_tips: TextView? get() = view?.findViewById(R.id.tv_collect_tips)
val Fragment.tv_my_collect_pb: TextView? get() = view?.findViewById(R.id.tv_my_collect_pb)
val Fragment.tv_my_collect_op: TextView? get() = view?.findViewById(R.id.tv_my_collect_op)
