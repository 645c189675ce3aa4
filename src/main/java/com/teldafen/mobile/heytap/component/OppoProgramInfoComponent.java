package com.teldafen.mobile.heytap.component;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvato.core.profile.EntUserInfo;
import com.yy.mobile.mvp.MvpPresenter;
import com.yy.mobile.mvp.MvpView;
import com.yy.mobile.ui.basicchanneltemplate.component.Component;
import com.yy.mobile.ui.programinfo.mvp.IProgramInfoPresenter;

/**
 * The anchor card of the OPPO live room. The presenter gets the card's lifecycle and a tap on the
 * avatar (tag "avatar"); subclasses fill mUid in onCreateAbstract and the lines in initOnlineAudienceNum.
 */
public class OppoProgramInfoComponent extends Component<MvpPresenter<MvpView>, MvpView> {

    protected long mUid;
    protected String iconUrlCache;
    protected EntUserInfo mEntUserInfo;
    protected TextView mAnchorName;
    protected TextView tvOnlineCount;
    private IProgramInfoPresenter programInfoPresenter;

    public void setProgramInfoPresenter(IProgramInfoPresenter presenter) {
        programInfoPresenter = presenter;
    }

    public void onCreateAbstract(Bundle savedInstanceState) {
    }

    public void initOnlineAudienceNum() {
    }

    public void setAnchorName(CharSequence anchorName) {
        mAnchorName.setText(anchorName);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreateAbstract(savedInstanceState);
        mEntUserInfo = new EntUserInfo();
        mEntUserInfo.uid = mUid;
        if (programInfoPresenter != null) programInfoPresenter.onCreate();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        ImageView avatar = new ImageView(context);
        avatar.setTag("avatar");
        avatar.setOnClickListener(v -> {
            if (programInfoPresenter != null) programInfoPresenter.clickAnchorInfo(mUid);
        });
        mAnchorName = new TextView(context);
        tvOnlineCount = new TextView(context);
        LinearLayout lines = new LinearLayout(context);
        lines.setOrientation(LinearLayout.VERTICAL);
        lines.addView(mAnchorName);
        lines.addView(tvOnlineCount);
        LinearLayout card = new LinearLayout(context);
        card.addView(avatar);
        card.addView(lines);
        return card;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initOnlineAudienceNum();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (programInfoPresenter != null) programInfoPresenter.onResume();
    }

    @Override
    public void onPause() {
        if (programInfoPresenter != null) programInfoPresenter.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (programInfoPresenter != null) programInfoPresenter.onDestroy();
        super.onDestroy();
    }
}
