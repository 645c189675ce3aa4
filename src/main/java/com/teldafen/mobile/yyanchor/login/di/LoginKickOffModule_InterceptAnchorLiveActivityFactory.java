/*
 * Supplies the KickOffWhiteList element for the whitelist set. get calls
 * interceptAnchorLiveActivity on the module, which builds a new
 * YYAnchorLiveActivityLoginKickOffInterceptor, so each get returns a fresh interceptor. No
 * provider is needed, since the module method takes no arguments.
 */
package com.teldafen.mobile.yyanchor.login.di;

import com.teldafen.mobile.yyanchor.login.model.YYAnchorKickOffHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginKickOffModule_InterceptAnchorLiveActivityFactory implements Factory<YYAnchorKickOffHandler.KickOffWhiteList> {
  private final LoginKickOffModule module;

  public LoginKickOffModule_InterceptAnchorLiveActivityFactory(LoginKickOffModule module) {
    this.module = module;
  }

  @Override
  public YYAnchorKickOffHandler.KickOffWhiteList get() {
    return provideInstance(module);
  }

  public static YYAnchorKickOffHandler.KickOffWhiteList provideInstance(LoginKickOffModule module) {
    return proxyInterceptAnchorLiveActivity(module);
  }

  /**
   * create only stores the module; nothing is built until get.
   */
  public static LoginKickOffModule_InterceptAnchorLiveActivityFactory create(LoginKickOffModule module) {
    return new LoginKickOffModule_InterceptAnchorLiveActivityFactory(module);
  }

  public static YYAnchorKickOffHandler.KickOffWhiteList proxyInterceptAnchorLiveActivity(LoginKickOffModule instance) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNull(instance.interceptAnchorLiveActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
