package com.teldafen.mobile.yyanchor.setting.safecenter.presenter

/**
 * The logic of one safe-center section.
 */
interface SafeCenterPresenter
