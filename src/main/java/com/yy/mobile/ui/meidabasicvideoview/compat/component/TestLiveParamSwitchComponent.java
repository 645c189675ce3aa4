package com.yy.mobile.ui.meidabasicvideoview.compat.component;

import com.yy.mobile.mvp.MvpPresenter;
import com.yy.mobile.mvp.MvpView;
import com.yy.mobile.ui.basicchanneltemplate.component.Component;

/**
 * The live-parameter switch of the vivo, MeiPai and OP rooms, placed in their
 * *_live_param_switch_component slots by TestLiveParamSwitchComponentWrapper. The plug-in gives it
 * no view of its own.
 */
public class TestLiveParamSwitchComponent extends Component<MvpPresenter<MvpView>, MvpView> {
}
