/*
 * Multi-mic mobile-live container that inflates a layout chosen by an overridable method, reports
 * one-by-one as its media mode, and always consumes Back. On each resume it checks a boolean
 * preference. The first time only, it sets the preference and inflates a tip ViewStub from the
 * activity, showing the one-by-one tip and hiding the big-and-small tip, and a tap on the centre
 * dismisses it. Pending handler callbacks and messages are cleared when the view is destroyed.
 */
package com.duowan.mobile.basemedia.watchlive.template.container;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.annotation.LayoutRes;

import com.duowan.mobile.basemedia.R;
import com.duowan.mobile.basemedia.watchlive.template.AbstractComponentContainer;
import com.duowan.mobile.basemedia.watchlive.template.behavior.IMobileLiveMultiMicContainerBehavior;
import com.yy.mobile.image.RecycleImageView;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.pref.CommonPref;

public class MobileLiveMultiMicContainer extends AbstractComponentContainer implements IMobileLiveMultiMicContainerBehavior {
    public View mRootView;

    private static String TAG = "MobileLiveMultiMicContainer";

    public final static int ONE_BY_ONE_MEDIA_MODE = 1;

    final static String FIRST_ENTER_MULTI_MIC_TIP = "FIRST_ENTER_MULTI_MIC_TIP";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout comes from onGetLayoutResourceId, so a subclass can swap it without
        // overriding onCreateView.
        mRootView = inflater.inflate(onGetLayoutResourceId(), container, false);
        return mRootView;
    }

    @LayoutRes()
    protected int onGetLayoutResourceId() {
        return R.layout.mobile_live_multi_mic_container;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, but the preference check inside shows the tip only while the
        // stored flag is false.
        doFirstEnterLiveModeSlidTip();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (getHandler() != null) {
            // A null token removes every pending callback and message on the handler, so none runs
            // against a destroyed view.
            getHandler().removeCallbacksAndMessages(null);
        }
    }

    protected void doFirstEnterLiveModeSlidTip() {
        String FIRST_ENTER_MULTI_MIC_TIP = "FIRST_ENTER_MULTI_MIC_TIP";
        boolean isShowTip = CommonPref.instance().getBoolean(FIRST_ENTER_MULTI_MIC_TIP, false);
        if (!isShowTip) {
            try {
                // The flag is written before inflating, so even if inflation throws below, the tip
                // is not tried again on the next resume.
                CommonPref.instance().putBoolean(FIRST_ENTER_MULTI_MIC_TIP, true);
                ViewStub stub = getActivity().findViewById(R.id.muti_mic_live_tip);
                // The stub is looked up in the activity, not in this fragment's view; if the stub
                // is missing, the call throws and the catch logs it.
                stub.inflate();
                RelativeLayout tipContainer = getActivity().findViewById(R.id.multi_mic_tips);
                if (tipContainer != null) {
                    RecycleImageView onebyoneTip = tipContainer.findViewById(R.id.multi_mic_one_by_one_tip);
                    RecycleImageView bigandsmallTip = tipContainer.findViewById(R.id.multi_mic_big_and_small_tip);
                    if (onebyoneTip != null) {
                        onebyoneTip.setVisibility(View.VISIBLE);

                    }
                    if (bigandsmallTip != null) {
                        bigandsmallTip.setVisibility(View.GONE);
                    }

                    //拦截提示界面上的点击
                    tipContainer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                    MLog.info(TAG, "doFirstEnterLiveModeSlidTip: show tip");
                    tipContainer.findViewById(R.id.multi_mic_center_tips).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MLog.info(TAG, "doFirstEnterLiveModeSlidTip: click to hide tip");
                            // Hides the whole tip container; the stub is not inflated again
                            // because the flag is already set.
                            tipContainer.setVisibility(View.GONE);
                        }
                    });
                }
            } catch (Throwable ex) {
                MLog.error(TAG, "inflate show slide tip stubview failed !", ex);
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        // Back is always reported as handled here, with no call to the superclass.
        return true;
    }

    @Override
    public int getMediaMode() {
        return ONE_BY_ONE_MEDIA_MODE;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

}
