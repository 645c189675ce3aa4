// View properties of layout meipai_live_task_open_treasure_view, in place of the retired
// kotlin-android-extensions plug-in; only those that MpOpenTreasureComponent uses.
package kotlinx.android.synthetic.main.meipai_live_task_open_treasure_view

import android.support.v4.app.Fragment
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.teldafen.mobile.meipai.R
import com.teldafen.mobile.meipai.widget.PageStatusLayout

/**
 * psl_content also exists in the fans-club layout's package with the same type and the same R.id
 * from the same R class, so both getters do the same lookup; a file should import it from one
 * package only, since both names together are ambiguous.
 */
val Fragment.psl_content: PageStatusLayout get() = view!!.findViewById(R.id.psl_content)
/**
 * Every property here asserts the view with view!!, so none may be read before onCreateView has
 * returned or after the view is gone; such a read throws instead of giving null.
 */
val Fragment.rl_content: RelativeLayout get() = view!!.findViewById(R.id.rl_content)
val Fragment.ll_star: LinearLayout get() = view!!.findViewById(R.id.ll_star)
val Fragment.iv_box: ImageView get() = view!!.findViewById(R.id.iv_box)
val Fragment.iv_box_bg: ImageView get() = view!!.findViewById(R.id.iv_box_bg)
val Fragment.tv_box_op: TextView get() = view!!.findViewById(R.id.tv_box_op)
val Fragment.tv_tips_center: TextView get() = view!!.findViewById(R.id.tv_tips_center)
val Fragment.tv_tips: TextView get() = view!!.findViewById(R.id.tv_tips)
val Fragment.tv_empty_tips: TextView get() = view!!.findViewById(R.id.tv_empty_tips)
val Fragment.tv_empty_box: TextView get() = view!!.findViewById(R.id.tv_empty_box)
val Fragment.iv_left_decorate: ImageView get() = view!!.findViewById(R.id.iv_left_decorate)
val Fragment.iv_right_decorate: ImageView get() = view!!.findViewById(R.id.iv_right_decorate)
/**
 * Each read is a fresh findViewById through the whole fragment view, so code that updates these
 * stars, lines and dots in a loop pays one tree search per read.
 */
val Fragment.iv_star1: ImageView get() = view!!.findViewById(R.id.iv_star1)
val Fragment.iv_star2: ImageView get() = view!!.findViewById(R.id.iv_star2)
val Fragment.iv_star3: ImageView get() = view!!.findViewById(R.id.iv_star3)
val Fragment.iv_line_left: ImageView get() = view!!.findViewById(R.id.iv_line_left)
val Fragment.iv_line_right: ImageView get() = view!!.findViewById(R.id.iv_line_right)
val Fragment.iv_dot_left: ImageView get() = view!!.findViewById(R.id.iv_dot_left)
val Fragment.iv_dot_right: ImageView get() = view!!.findViewById(R.id.iv_dot_right)
