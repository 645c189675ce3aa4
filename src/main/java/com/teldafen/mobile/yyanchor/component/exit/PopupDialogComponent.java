/*
 * Shows a popup pinned to the top of the screen, with no dimming, that asks whether to stop the
 * live broadcast and can show how many viewers remain. newInstance stores the fullscreen choice in
 * the arguments, and onCreate turns it into a window theme. onCreateDialog shapes the window, and
 * onCreateView builds the two buttons and starts load-time sampling. show adds the fragment by tag
 * and does nothing if a fragment with that tag is already registered. The close button hides the
 * popup and then forwards the click to the listener given to setExitClickListener; the continue
 * button only hides it.
 */
package com.teldafen.mobile.yyanchor.component.exit;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.Html;
import android.text.Spanned;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.teldafen.mobile.yyanchor.R;
import com.yy.mobile.perf.PerfSDK;
import com.yy.mobile.statistic.StatisticService;
import com.yy.mobile.ui.basicchanneltemplate.component.BasePopupComponent;
import com.yy.mobile.util.log.MLog;
import com.garvato.core.ICoreManagerBase;
import com.garvato.core.mobilelive.IMobileLiveCore;
import com.garvato.core.statistic.PersonalProfilePageLoadSampling;

public class PopupDialogComponent extends BasePopupComponent {

    /**
     * 是否添加 FLAG_DIM_BEHIND 属性
     */
    public static final String FLAG_DIM_BEHIND = "flag_dim_behind";
    public static final String FLAG_OPEN_NOBEL = "flag_open_nobel";
    /**
     * 是否隐藏私聊入口
     */
    public static final String FLAG_HIDE_PRIVATE_CHAT = "flag_hide_private_chat";
    /**
     * 是否是录播场景
     */
    public static final String FLAG_SCENE_REPLAY = "flag_scene_replay";
    public static final String FLAG_TREASURELOVE = "flag_treasureLove";
    /**
     * 判断当前页面是否是主播自己
     */
    public static final String FLAG_IS_ANCHOR_MYSELF = "flag_is_anchor_myself";

    public static final String EXTRA_UID = "Extra_Uid";
    public static final String EXTRA_PARAMS = "Extra_Params";
    public static final String TAG = "Personal_Info_Popup_-Fragment";

    private static final int CLICK_BLANK = 0;  // 点到空白处
    private static final int CLICK_CANCEL = 1; // 点到取消
    private static final int CLICK_OK = 2;     // 点到确定

    private TextView titleMsg;
    private TextView hintMsg;
    private Button cancelButton;
    private Button okButton;

    /**
     * Called after hide() by the close button; it may stay null, in which case closing only hides
     * the popup.
     */
    private View.OnClickListener clickExitListener;

    public static PopupDialogComponent newInstance(boolean isFullScreen) {
        PopupDialogComponent fragment = new PopupDialogComponent();
        Bundle args = new Bundle();
        args.putBoolean("isFullScreen", isFullScreen);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments count as not fullscreen, so a fragment created without newInstance
        // gets the theme that keeps the status bar.
        boolean isFullScreen = getArguments() != null && getArguments().getBoolean("isFullScreen");

        int resId = android.R.style.Theme_Black_NoTitleBar_Fullscreen;
        if (!isFullScreen) {
            resId = android.R.style.Theme_Black_NoTitleBar;
        }
        setStyle(STYLE_NORMAL, resId);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImmersionBar.with(this).titleBar(R.id.mFyTop).init();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog peronalInfoDialog = super.onCreateDialog(savedInstanceState);
        peronalInfoDialog.setCanceledOnTouchOutside(true);
        peronalInfoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        peronalInfoDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        peronalInfoDialog.getWindow().setWindowAnimations(R.style.slide_shake_animation);
        peronalInfoDialog.getWindow().setGravity(Gravity.TOP);
        // Full width and content height, held at the top by the gravity set above.
        peronalInfoDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager
            .LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams  layoutParams = peronalInfoDialog.getWindow().getAttributes();
        // Dimming is switched off twice, by a zero amount here and by clearing the flag below, so
        // the screen behind stays fully visible.
        layoutParams.dimAmount = 0.0f;
        peronalInfoDialog.getWindow().setAttributes(layoutParams);
        peronalInfoDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        return peronalInfoDialog;
    }

    public void setExitClickListener(View.OnClickListener listener) {
        clickExitListener = listener;
    }

    public void show(FragmentManager manager, final String tag) {
        // A fragment already registered under this tag blocks a second add, so repeated calls with
        // the same tag do not stack popups.
        if (manager.findFragmentByTag(tag) != null) {
            return;
        }
        try {
            final FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            // Allowing state loss lets the add go through after the host has saved its state,
            // where a plain commit would throw; any failure is only logged and the popup is not
            // shown.
            ft.commitAllowingStateLoss();
        } catch (IllegalStateException ex) {
            MLog.error(TAG, "checkFragmentManager IllegalStateException " + ex);
        } catch (Exception ex) {
            MLog.error(TAG, "checkFragmentManager Exception " + ex);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((PersonalProfilePageLoadSampling)StatisticService.instance().get(PersonalProfilePageLoadSampling.class)).begin();
        // Starts a timer with this id and label, next to the sampling begun on the line above.
        PerfSDK.instance().start(50021, "personal_profile_page_load_timecost");

        View mRootView = LayoutInflater.from(getActivity()).inflate(
                R.layout.fragment_mobilelive_leave_popup_dialog, null);
        titleMsg = mRootView.findViewById(R.id.title_msg);
        hintMsg = mRootView.findViewById(R.id.hint_msg);
        long mCurrentOnlineCount = ICoreManagerBase.getCore(IMobileLiveCore.class).getCurrentOnlineCount();
        // The hint uses one less than the core's online count and is made visible only while that
        // is above zero. A count of 5 puts 4 into the text, while a count of 1 gives 0 and leaves
        // the hint at its layout visibility.
        mCurrentOnlineCount = mCurrentOnlineCount - 1;
        if (mCurrentOnlineCount > 0) {
            hintMsg.setVisibility(View.VISIBLE);
            Spanned text = Html.fromHtml(getString(R.string.vv_vivo_live_leave_title_tips, mCurrentOnlineCount));
            // The count is filled into an HTML-formatted string resource; a null parse result
            // falls back to empty text.
            hintMsg.setText(text != null ? text : "");

        }
        cancelButton = mRootView.findViewById(R.id.live_close);
        okButton = mRootView.findViewById(R.id.live_continue);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MLog.info(TAG, "stop live [关闭直播] button clicked");
                // The popup is hidden before the listener runs, so the listener always sees it
                // already hidden.
                hide();

                if (clickExitListener != null) {
                    clickExitListener.onClick(v);
                }
            }
        });

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MLog.info(TAG, "stop live [继续直播] button clicked");
                // Continue only closes the popup; no listener is told.
                hide();
            }
        });

        return mRootView;
    }

    private void userStopLive() {
    }
}
