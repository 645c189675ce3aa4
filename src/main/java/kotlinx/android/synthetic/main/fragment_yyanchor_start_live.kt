// View properties of layout fragment_yyanchor_start_live, in place of the retired
// kotlin-android-extensions plug-in; only those that YYAnchorStartLiveComponent uses.
package kotlinx.android.synthetic.main.fragment_yyanchor_start_live

import android.support.v4.app.Fragment
import android.widget.TextView
import com.teldafen.mobile.yyanchor.R

val Fragment.tv_liveagreement: TextView get() = view!!.findViewById(R.id.tv_liveagreement)
