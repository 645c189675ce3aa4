package com.teldafen.mobile.vivo.vavany

import com.yy.mobile.mvp.MvpPresenter
import com.yy.mobile.mvp.MvpView
import com.yy.mobile.ui.basicchanneltemplate.component.Component

/**
 * The vivo live's extensible vacancy (function extension slot). The live's factory places it in its slot; nothing else of it is called.
 */
open class VivoExtensibleVacancyComponent : Component<MvpPresenter<MvpView>, MvpView>()
