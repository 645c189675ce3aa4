// View properties of layout fragment_yyanchor_preview_meiyan, in place of the retired
// kotlin-android-extensions plug-in; only those that YYAnchorMeiyanComponent uses.
package kotlinx.android.synthetic.main.fragment_yyanchor_preview_meiyan

import android.support.v4.app.Fragment
import android.widget.LinearLayout
import com.teldafen.mobile.yyanchor.R

val Fragment.ll_meiyan: LinearLayout get() = view!!.findViewById(R.id.ll_meiyan)
