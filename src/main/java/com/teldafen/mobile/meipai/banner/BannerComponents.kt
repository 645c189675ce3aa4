package com.teldafen.mobile.meipai.banner

import com.yy.mobile.mvp.MvpPresenter
import com.yy.mobile.mvp.MvpView
import com.yy.mobile.ui.basicchanneltemplate.component.Component

/**
 * The room's banner info. The MeiPai room places it in its slot (ComponentsFactoryIpml_meipai); nothing else of it is called.
 */
class MeiPaiBannerInfoComponent : Component<MvpPresenter<MvpView>, MvpView>()

/**
 * A viewer's banner curtain. The MeiPai room places it in its slot (ComponentsFactoryIpml_meipai); nothing else of it is called.
 */
class MpBannerCurtainPlay : Component<MvpPresenter<MvpView>, MvpView>()

/**
 * The anchor's banner curtain. The MeiPai room places it in its slot (ComponentsFactoryIpml_meipai); nothing else of it is called.
 */
class MpAnchorBannerCurtainPlay : Component<MvpPresenter<MvpView>, MvpView>()

/**
 * The curtain over the room. The MeiPai room places it in its slot (ComponentsFactoryIpml_meipai); nothing else of it is called.
 */
class MpCurtainComponent : Component<MvpPresenter<MvpView>, MvpView>()
