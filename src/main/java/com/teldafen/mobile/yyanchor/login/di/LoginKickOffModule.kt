package com.teldafen.mobile.yyanchor.login.di

import com.garvato.core.auth.LoginKickOffHandler
import com.teldafen.mobile.yyanchor.login.model.YYAnchorKickOffHandler
import com.teldafen.mobile.yyanchor.login.model.YYAnchorLiveActivityLoginKickOffInterceptor
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

/**
 * The anchor's kick-off handler and its whitelist: a live in progress keeps its own kick-off dialog.
 */
@Module
class LoginKickOffModule {

    @Provides
    fun handler(handler: YYAnchorKickOffHandler): LoginKickOffHandler = handler

    @Provides
    @IntoSet
    fun interceptAnchorLiveActivity(): YYAnchorKickOffHandler.KickOffWhiteList = YYAnchorLiveActivityLoginKickOffInterceptor()
}
