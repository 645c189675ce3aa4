/*
 * Builds the LoginUi for the login graph: it asks fragmentProvider for the LoginFragment, hands
 * that fragment to LoginModule.ui and refuses a null result.
 */
package com.teldafen.mobile.yyanchor.login.di;

import com.teldafen.mobile.yyanchor.login.ui.LoginFragment;
import com.teldafen.mobile.yyanchor.login.ui.LoginUi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginModule_UiFactory implements Factory<LoginUi> {
  private final LoginModule module;

  /**
   * This provider is queried on every call to get, so the fragment is fetched only when a LoginUi
   * is requested.
   */
  private final Provider<LoginFragment> fragmentProvider;

  public LoginModule_UiFactory(LoginModule module, Provider<LoginFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LoginUi get() {
    return provideInstance(module, fragmentProvider);
  }

  public static LoginUi provideInstance(LoginModule module, Provider<LoginFragment> fragmentProvider) {
    return proxyUi(module, fragmentProvider.get());
  }

  public static LoginModule_UiFactory create(LoginModule module, Provider<LoginFragment> fragmentProvider) {
    return new LoginModule_UiFactory(module, fragmentProvider);
  }

  public static LoginUi proxyUi(LoginModule instance, LoginFragment fragment) {
    // If ui(fragment) returns null, a NullPointerException is raised here and the null never
    // reaches the presenters.
    return Preconditions.checkNotNull(instance.ui(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
