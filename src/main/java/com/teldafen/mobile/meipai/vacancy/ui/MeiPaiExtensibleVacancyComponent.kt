package com.teldafen.mobile.meipai.vacancy.ui

import com.yy.mobile.mvp.MvpPresenter
import com.yy.mobile.mvp.MvpView
import com.yy.mobile.ui.basicchanneltemplate.component.Component

/**
 * The room's extensible vacancy. The MeiPai room places it in its slot (ComponentsFactoryIpml_meipai); nothing else of it is called.
 */
class MeiPaiExtensibleVacancyComponent : Component<MvpPresenter<MvpView>, MvpView>()
