/*
 * Builds, in code, a vertical panel holding a back image, the club's medal name and a wear button.
 * getMedalInfo stores the anchor uid and shows the club name, and clearData resets both. Once a
 * uid is set, the wear button asks IMPFansclubCore to wear the medal (opt 1). onCreateDataListener
 * must get the fragment whose view model receives the medal answers, so that a failed answer shows
 * a toast.
 */
package com.teldafen.mobile.meipai.fansclub.common

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.garvato.core.ICoreManagerBase
import com.teldafen.mobile.meipai.fansclub.bean.FansClubInfo
import com.teldafen.mobile.meipai.fansclub.core.IMPFansclubCore
import com.teldafen.mobile.meipai.fansclub.event.FansClubUserOptMedalEvent
import com.teldafen.mobile.meipai.fansclub.vm.AudienceFanclubInfoViewModel
import com.yy.mobile.ui.widget.toast.ToastCompat
import com.yy.mobile.util.StringUtils

/**
 * The fans-club medal panel that slides over a fans-club sheet: the club's medal name and the
 * button that wears it. The sheet closes the panel when the medal request succeeds; a failure is
 * told here.
 */
class FansClubMedalsManagerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    var mImageBack: ImageView? = null
    private val mMedalName = TextView(context)
    private val mWear = TextView(context)
    private var mAnchorUid = 0L
    private var mActivity: FragmentActivity? = null

    init {
        orientation = VERTICAL
        mImageBack = ImageView(context).apply { setImageResource(android.R.drawable.ic_menu_revert) }
        addView(mImageBack, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(mMedalName.apply { gravity = Gravity.CENTER }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        mWear.text = "佩戴勋章"
        mWear.gravity = Gravity.CENTER
        mWear.setOnClickListener {
            // A uid of 0, as before getMedalInfo or after clearData, sends no request.
            if (mAnchorUid != 0L) {
                ICoreManagerBase.getCore(IMPFansclubCore::class.java).onOptMedalReq(mAnchorUid, 1)
            }
        }
        addView(mWear, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /** Tells a failed medal request of the sheet's fans-club data. */
    fun onCreateDataListener(fragment: Fragment) {
        // The view model is looked up for this fragment, so the observer sees the answers that
        // this fragment's instance took from the bus. Passing the fragment as owner ties the
        // observer to the fragment's lifecycle.
        ViewModelProviders.of(fragment).get(AudienceFanclubInfoViewModel::class.java).mFansClubOptMedalLiveData
            .observe(fragment, Observer<FansClubUserOptMedalEvent> {
                // Only a non-zero result is reported here. A success (0) shows nothing.
                if (it != null && it.result != 0) {
                    // The toast uses the activity from wrapperFragmentActivity when one is set,
                    // and the view's own context otherwise.
                    ToastCompat.makeText(mActivity ?: context, "勋章设置失败，请稍后再试", Toast.LENGTH_SHORT).show()
                }
            })
    }

    fun wrapperFragmentActivity(activity: FragmentActivity) {
        mActivity = activity
    }

    fun getMedalInfo(anchorUid: String, clubInfo: FansClubInfo) {
        mAnchorUid = StringUtils.safeParseLong(anchorUid)
        mMedalName.text = clubInfo.mClubName ?: ""
    }

    fun clearData() {
        mAnchorUid = 0L
        mMedalName.text = ""
    }
}
