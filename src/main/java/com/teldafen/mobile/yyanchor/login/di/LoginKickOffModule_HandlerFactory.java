/*
 * Supplies LoginKickOffHandler for injection. get goes through provideInstance to proxyHandler,
 * which passes a YYAnchorKickOffHandler from handlerProvider to LoginKickOffModule.handler and
 * returns that same object typed as the interface.
 */
package com.teldafen.mobile.yyanchor.login.di;

import com.garvato.core.auth.LoginKickOffHandler;
import com.teldafen.mobile.yyanchor.login.model.YYAnchorKickOffHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginKickOffModule_HandlerFactory implements Factory<LoginKickOffHandler> {
  private final LoginKickOffModule module;

  private final Provider<YYAnchorKickOffHandler> handlerProvider;

  public LoginKickOffModule_HandlerFactory(LoginKickOffModule module, Provider<YYAnchorKickOffHandler> handlerProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public LoginKickOffHandler get() {
    return provideInstance(module, handlerProvider);
  }

  public static LoginKickOffHandler provideInstance(LoginKickOffModule module, Provider<YYAnchorKickOffHandler> handlerProvider) {
    // Asks the provider anew on each get, so whether the handler is shared depends on that
    // provider's binding.
    return proxyHandler(module, handlerProvider.get());
  }

  public static LoginKickOffModule_HandlerFactory create(LoginKickOffModule module, Provider<YYAnchorKickOffHandler> handlerProvider) {
    return new LoginKickOffModule_HandlerFactory(module, handlerProvider);
  }

  public static LoginKickOffHandler proxyHandler(LoginKickOffModule instance, YYAnchorKickOffHandler handler) {
    // A null from the module method throws NullPointerException with this message rather than
    // reaching the injection point.
    return Preconditions.checkNotNull(instance.handler(handler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
